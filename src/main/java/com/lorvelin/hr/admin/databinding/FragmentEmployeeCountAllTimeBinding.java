/*
 * Binds the all-time employee count card layout to typed references. inflate builds
 * R.layout.fragment_employee_count_all_time and defers to bind. bind checks each required child in
 * turn and wraps the included missing-information view in its own binding. It either returns a
 * complete object or throws naming the first absent id. The root is a MaterialCardView, exposed
 * through getRoot; the chart, its legend, the count, the min and max buttons and the year labels
 * are public fields.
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

public final class FragmentEmployeeCountAllTimeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AAChartView chart;

  @NonNull
  public final FlexboxLayout chartLegend;

  @NonNull
  public final MaterialTextView employeesCount;

  @NonNull
  public final DetailedButtonView maxValue;

  @NonNull
  public final DetailedButtonView minimumValue;

  /**
   * Holds a nested binding for the included layout, not the View found under R.id.missingInfo.
   */
  @NonNull
  public final ViewMissingInformationBinding missingInfo;

  @NonNull
  public final MaterialTextView yearFromTo;

  @NonNull
  public final MaterialTextView yearlyAverage;

  private FragmentEmployeeCountAllTimeBinding(@NonNull MaterialCardView rootView,
      @NonNull AAChartView chart, @NonNull FlexboxLayout chartLegend,
      @NonNull MaterialTextView employeesCount, @NonNull DetailedButtonView maxValue,
      @NonNull DetailedButtonView minimumValue, @NonNull ViewMissingInformationBinding missingInfo,
      @NonNull MaterialTextView yearFromTo, @NonNull MaterialTextView yearlyAverage) {
    this.rootView = rootView;
    this.chart = chart;
    this.chartLegend = chartLegend;
    this.employeesCount = employeesCount;
    this.maxValue = maxValue;
    this.minimumValue = minimumValue;
    this.missingInfo = missingInfo;
    this.yearFromTo = yearFromTo;
    this.yearlyAverage = yearlyAverage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeeCountAllTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeCountAllTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachToRoot stays false so the
    // returned view is the card itself, and any attaching happens next.
    View root = inflater.inflate(R.layout.fragment_employee_count_all_time, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeCountAllTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and the first missing one breaks out with id still holding its
    // identifier; later views are never searched. Example: with chartLegend absent, id is
    // R.id.chartLegend and chart has already been found.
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

      id = R.id.employeesCount;
      MaterialTextView employeesCount = ViewBindings.findChildViewById(rootView, id);
      if (employeesCount == null) {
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

      id = R.id.missingInfo;
      // Looked up as a plain View because only its root is checked here; checking the views inside
      // it is left to ViewMissingInformationBinding.bind.
      View missingInfo = ViewBindings.findChildViewById(rootView, id);
      if (missingInfo == null) {
        break missingId;
      }
      // Runs before yearFromTo and yearlyAverage are checked, so the nested bind takes place even
      // when a later view of this layout is missing.
      ViewMissingInformationBinding binding_missingInfo = ViewMissingInformationBinding.bind(missingInfo);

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

      // The cast requires the inflated layout's root to be a MaterialCardView; a different root
      // throws ClassCastException rather than the missing-view error.
      return new FragmentEmployeeCountAllTimeBinding((MaterialCardView) rootView, chart, chartLegend,
          employeesCount, maxValue, minimumValue, binding_missingInfo, yearFromTo, yearlyAverage);
    }
    // Only reached through a break, so id is the identifier of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
