/*
 * Wraps the view tree of the fragment_absences_all_time layout in an object whose fields give
 * typed access to seven named views. Both inflate overloads build the tree and pass its root to
 * bind. bind looks each view up in a fixed order and builds the binding only after all of them are
 * found. The first view that cannot be found ends the search and is reported by resource name. The
 * layout root must be a MaterialCardView, because bind casts it without a check.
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
 * The constructor is private and is called only from bind after every lookup has succeeded, so
 * each public field is non-null and points into the tree that getRoot returns.
 */
public final class FragmentAbsencesAllTimeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FlexboxLayout chartLegend;

  @NonNull
  public final AAChartView chartYear;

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

  private FragmentAbsencesAllTimeBinding(@NonNull MaterialCardView rootView,
      @NonNull FlexboxLayout chartLegend, @NonNull AAChartView chartYear,
      @NonNull FlexboxLayout descriptionLayout, @NonNull DetailedButtonView maxValue,
      @NonNull DetailedButtonView minimumValue, @NonNull MaterialTextView yearFromTo,
      @NonNull MaterialTextView yearlyAverage) {
    this.rootView = rootView;
    this.chartLegend = chartLegend;
    this.chartYear = chartYear;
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
  public static FragmentAbsencesAllTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAbsencesAllTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, because with true LayoutInflater would return
    // the parent instead of the layout root and bind would search the wrong view; a non-null
    // parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_absences_all_time, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException, so a
      // caller that asks to attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAbsencesAllTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labeled block and skips the return, so control reaches
    // the error below with id holding the lookup that just failed.
    missingId: {
      id = R.id.chartLegend;
      FlexboxLayout chartLegend = ViewBindings.findChildViewById(rootView, id);
      if (chartLegend == null) {
        break missingId;
      }

      id = R.id.chart_year;
      AAChartView chartYear = ViewBindings.findChildViewById(rootView, id);
      if (chartYear == null) {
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

      // Runs only when all seven views were found; a root that is not a MaterialCardView makes
      // this cast throw ClassCastException.
      return new FragmentAbsencesAllTimeBinding((MaterialCardView) rootView, chartLegend, chartYear,
          descriptionLayout, maxValue, minimumValue, yearFromTo, yearlyAverage);
    }
    // getResourceName gives the package:type/entry form, so a missing chart_year produces a
    // message ending in ":id/chart_year".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
