/*
 * Binds the single-year employee count card to typed references. inflate builds
 * R.layout.fragment_employee_count_year and hands it to bind. bind looks up the legend, year
 * chart, count text, min and max buttons, the included missing-information view and the year
 * labels in that order, and throws at the first absent one. On success getRoot returns the
 * MaterialCardView root, and each child is a final public field; the included view is exposed as
 * its own nested binding.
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

public final class FragmentEmployeeCountYearBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FlexboxLayout chartLegend;

  /**
   * Filled from R.id.chart_year; the field name drops the underscore.
   */
  @NonNull
  public final AAChartView chartYear;

  @NonNull
  public final MaterialTextView employeesCount;

  @NonNull
  public final DetailedButtonView maxValue;

  @NonNull
  public final DetailedButtonView minimumValue;

  @NonNull
  public final ViewMissingInformationBinding missingInfo;

  @NonNull
  public final MaterialTextView yearFromTo;

  @NonNull
  public final MaterialTextView yearlyAverage;

  private FragmentEmployeeCountYearBinding(@NonNull MaterialCardView rootView,
      @NonNull FlexboxLayout chartLegend, @NonNull AAChartView chartYear,
      @NonNull MaterialTextView employeesCount, @NonNull DetailedButtonView maxValue,
      @NonNull DetailedButtonView minimumValue, @NonNull ViewMissingInformationBinding missingInfo,
      @NonNull MaterialTextView yearFromTo, @NonNull MaterialTextView yearlyAverage) {
    this.rootView = rootView;
    this.chartLegend = chartLegend;
    this.chartYear = chartYear;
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
  public static FragmentEmployeeCountYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeCountYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the card itself; parent only helps produce
    // layout params.
    View root = inflater.inflate(R.layout.fragment_employee_count_year, parent, false);
    if (attachToParent) {
      // Assumes parent is non-null when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeCountYearBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching; a break jumps past the block and leaves id on the
    // view that failed. Example: if minimumValue is missing, the legend, chart, count and maxValue
    // were found and the error names R.id.minimumValue.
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
      // Only the include's top view is required here; its contents are handed to
      // ViewMissingInformationBinding.bind on the next line.
      View missingInfo = ViewBindings.findChildViewById(rootView, id);
      if (missingInfo == null) {
        break missingId;
      }
      // Called before the last two lookups, so the nested binding is built and then discarded if
      // yearFromTo or yearlyAverage turns out to be absent.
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

      // Requires the root to be a MaterialCardView; another root class causes ClassCastException
      // instead of the missing-view message.
      return new FragmentEmployeeCountYearBinding((MaterialCardView) rootView, chartLegend, chartYear,
          employeesCount, maxValue, minimumValue, binding_missingInfo, yearFromTo, yearlyAverage);
    }
    // Runs only after a break, when id holds the identifier of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
