/*
 * Binds the views of the time_off_date_picker_header layout to typed fields. inflate builds the
 * view tree and passes its root to bind. bind looks up two MaterialButtons, a LinearLayout, a
 * MaterialButtonToggleGroup and a MaterialTextView under that root and hands them to the private
 * constructor. The public final fields are set once, and getRoot returns the ConstraintLayout
 * root. bind stops at the first required id it cannot find and throws a NullPointerException
 * naming it.
 */
package com.lorvelin.hr.core.timeoffpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.timeoffpicker.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textview.MaterialTextView;

public final class TimeOffDatePickerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnMonth;

  @NonNull
  public final MaterialButton btnWeek;

  @NonNull
  public final LinearLayout llLegend;

  @NonNull
  public final MaterialButtonToggleGroup mbtgCalendarView;

  @NonNull
  public final MaterialTextView tvCalendarInfo;

  private TimeOffDatePickerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnMonth, @NonNull MaterialButton btnWeek,
      @NonNull LinearLayout llLegend, @NonNull MaterialButtonToggleGroup mbtgCalendarView,
      @NonNull MaterialTextView tvCalendarInfo) {
    this.rootView = rootView;
    this.btnMonth = btnMonth;
    this.btnWeek = btnWeek;
    this.llLegend = llLegend;
    this.mbtgCalendarView = mbtgCalendarView;
    this.tvCalendarInfo = tvCalendarInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeOffDatePickerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeOffDatePickerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while leaving
    // attachment to the explicit addView. When attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.time_off_date_picker_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeOffDatePickerHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block is left by break as soon as one lookup returns null, and id still holds
    // the id that failed. For example, if both buttons are found but ll_legend is absent, id is
    // R.id.ll_legend and the message names that resource.
    missingId: {
      id = R.id.btnMonth;
      MaterialButton btnMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnMonth == null) {
        break missingId;
      }

      id = R.id.btnWeek;
      MaterialButton btnWeek = ViewBindings.findChildViewById(rootView, id);
      if (btnWeek == null) {
        break missingId;
      }

      id = R.id.ll_legend;
      LinearLayout llLegend = ViewBindings.findChildViewById(rootView, id);
      if (llLegend == null) {
        break missingId;
      }

      id = R.id.mbtgCalendarView;
      MaterialButtonToggleGroup mbtgCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (mbtgCalendarView == null) {
        break missingId;
      }

      id = R.id.tvCalendarInfo;
      MaterialTextView tvCalendarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarInfo == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new TimeOffDatePickerHeaderBinding((ConstraintLayout) rootView, btnMonth, btnWeek,
          llLegend, mbtgCalendarView, tvCalendarInfo);
    }
    // getResourceName gives the full package:type/entry name, so the message shows a name rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
