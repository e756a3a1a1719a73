/*
 * Binds the report legend layout, a ConstraintLayout root holding a ShapeableImageView circle and
 * a MaterialTextView name. inflate inflates detached, adds the view to the parent only when asked,
 * then delegates to bind. bind finds circle and then name, and throws NullPointerException naming
 * the first missing id.
 */
package com.lorvelin.hr.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.admin.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ViewReportLegendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView circle;

  @NonNull
  public final MaterialTextView name;

  private ViewReportLegendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView circle, @NonNull MaterialTextView name) {
    this.rootView = rootView;
    this.circle = circle;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the legend's own root, which bind casts; true
    // would hand back the parent.
    View root = inflater.inflate(R.layout.view_report_legend, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportLegendBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it set to the view that was not
    // found, for example R.id.name when only circle exists.
    missingId: {
      id = R.id.circle;
      ShapeableImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the root has another type.
      return new ViewReportLegendBinding((ConstraintLayout) rootView, circle, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
