/*
 * Binds the report header layout, a LinearLayout root with three text views for a time-off type's
 * dot, name and value. Both inflate overloads inflate without attaching, optionally add the root
 * to the given parent, and pass it to bind. bind finds the three children in order and throws
 * NullPointerException with the resource name of the first one missing.
 */
package com.lorvelin.hr.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.admin.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewReportHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView timeOffTypeDot;

  @NonNull
  public final MaterialTextView timeOffTypeName;

  @NonNull
  public final MaterialTextView timeOffTypeValue;

  private ViewReportHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView timeOffTypeDot, @NonNull MaterialTextView timeOffTypeName,
      @NonNull MaterialTextView timeOffTypeValue) {
    this.rootView = rootView;
    this.timeOffTypeDot = timeOffTypeDot;
    this.timeOffTypeName = timeOffTypeName;
    this.timeOffTypeValue = timeOffTypeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here so that the inflater returns the header's root rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.view_report_header, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run dot, name, value; the first null breaks out with id still naming that view, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.timeOffTypeDot;
      MaterialTextView timeOffTypeDot = ViewBindings.findChildViewById(rootView, id);
      if (timeOffTypeDot == null) {
        break missingId;
      }

      id = R.id.timeOffTypeName;
      MaterialTextView timeOffTypeName = ViewBindings.findChildViewById(rootView, id);
      if (timeOffTypeName == null) {
        break missingId;
      }

      id = R.id.timeOffTypeValue;
      MaterialTextView timeOffTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeOffTypeValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root has another type throws
      // ClassCastException.
      return new ViewReportHeaderBinding((LinearLayout) rootView, timeOffTypeDot, timeOffTypeName,
          timeOffTypeValue);
    }
    // Reached only when a lookup breaks out; getResourceName resolves the int id to its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
