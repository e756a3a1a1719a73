/*
 * Binds the time_off_error_view layout, an ImageView with title and description MaterialTextViews
 * under a ConstraintLayout root, to public final fields. inflate builds the view tree and hands
 * its root to bind. bind can also be called directly on a view inflated elsewhere, as long as that
 * view holds all three ids.
 */
package com.lorvelin.hr.core.timeoffpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.timeoffpicker.R;
import com.google.android.material.textview.MaterialTextView;

public final class TimeOffErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView timeOffRequestErrorImg;

  @NonNull
  public final MaterialTextView tvErrorDescription;

  @NonNull
  public final MaterialTextView tvErrorTitle;

  private TimeOffErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView timeOffRequestErrorImg, @NonNull MaterialTextView tvErrorDescription,
      @NonNull MaterialTextView tvErrorTitle) {
    this.rootView = rootView;
    this.timeOffRequestErrorImg = timeOffRequestErrorImg;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeOffErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeOffErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means the returned view is the layout root rather than the parent, so
    // bind searches the right tree. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.time_off_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeOffErrorViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in image, description, title order, and the first null leaves the block with id
    // set to that view. For example, a missing title with the other two present reports
    // tv_error_title.
    missingId: {
      id = R.id.timeOffRequestErrorImg;
      ImageView timeOffRequestErrorImg = ViewBindings.findChildViewById(rootView, id);
      if (timeOffRequestErrorImg == null) {
        break missingId;
      }

      id = R.id.tv_error_description;
      MaterialTextView tvErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDescription == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      MaterialTextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      // Built only after all three views are found to be non-null, which is why the fields can be
      // declared @NonNull.
      return new TimeOffErrorViewBinding((ConstraintLayout) rootView, timeOffRequestErrorImg,
          tvErrorDescription, tvErrorTitle);
    }
    // Reached only through break; getResourceName turns the int id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
