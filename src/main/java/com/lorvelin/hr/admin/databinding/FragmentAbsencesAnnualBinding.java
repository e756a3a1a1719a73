/*
 * Gives typed access to the views of the fragment_absences_annual layout, whose root is a
 * MaterialCardView holding a chart, its legend, a description area and four value views. inflate
 * creates the view tree unattached, optionally adds it to a parent, and then defers to bind. bind
 * checks seven required children one after another and stops at the first one that is absent, so
 * an error only ever names a single missing id. No binding object is created unless every lookup
 * succeeds.
 */
package com.lorvelin.hr.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.admin.R;
import com.lorvelin.hr.admin.employeecount.view.DetailedButtonView;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The fields mirror the all-time binding except that the chart is looked up under the id chart
 * rather than chart_year, so the two layouts cannot share one binding class.
 */
public final class FragmentAbsencesAnnualBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AAChartView chart;

  @NonNull
  public final FlexboxLayout chartLegend;

  @NonNull
  public final FlexboxLayout descriptionLayout;

  @NonNull
  public final DetailedButtonView maxValue;

  @NonNull
  public final DetailedButtonView minimumValue;

  @NonNull
  public final MaterialTextView yearFromTo;

  @NonNull
  public final MaterialTextView yearlyAverage;

  private FragmentAbsencesAnnualBinding(@NonNull MaterialCardView rootView,
      @NonNull AAChartView chart, @NonNull FlexboxLayout chartLegend,
      @NonNull FlexboxLayout descriptionLayout, @NonNull DetailedButtonView maxValue,
      @NonNull DetailedButtonView minimumValue, @NonNull MaterialTextView yearFromTo,
      @NonNull MaterialTextView yearlyAverage) {
    this.rootView = rootView;
    this.chart = chart;
    this.chartLegend = chartLegend;
    this.descriptionLayout = descriptionLayout;
    this.maxValue = maxValue;
    this.minimumValue = minimumValue;
    this.yearFromTo = yearFromTo;
    this.yearlyAverage = yearlyAverage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAbsencesAnnualBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root receives no layout parameters from a
    // container and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAbsencesAnnualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the step below, because attaching during inflation would make
    // LayoutInflater return the parent, not the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_absences_annual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAbsencesAnnualBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in field order; if, say, both maxValue and yearFromTo are absent, only
    // maxValue is reported, because the first break ends the block.
    missingId: {
      id = R.id.chart;
      AAChartView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chartLegend;
      FlexboxLayout chartLegend = ViewBindings.findChildViewById(rootView, id);
      if (chartLegend == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      FlexboxLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.maxValue;
      DetailedButtonView maxValue = ViewBindings.findChildViewById(rootView, id);
      if (maxValue == null) {
        break missingId;
      }

      id = R.id.minimumValue;
      DetailedButtonView minimumValue = ViewBindings.findChildViewById(rootView, id);
      if (minimumValue == null) {
        break missingId;
      }

      id = R.id.yearFromTo;
      MaterialTextView yearFromTo = ViewBindings.findChildViewById(rootView, id);
      if (yearFromTo == null) {
        break missingId;
      }

      id = R.id.yearlyAverage;
      MaterialTextView yearlyAverage = ViewBindings.findChildViewById(rootView, id);
      if (yearlyAverage == null) {
        break missingId;
      }

      // The root is cast here, after the child checks, so a root of the wrong type fails with
      // ClassCastException only once every child has been found.
      return new FragmentAbsencesAnnualBinding((MaterialCardView) rootView, chart, chartLegend,
          descriptionLayout, maxValue, minimumValue, yearFromTo, yearlyAverage);
    }
    // id still holds the lookup that failed, and its resource name (package:id/entry) becomes the
    // suffix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
