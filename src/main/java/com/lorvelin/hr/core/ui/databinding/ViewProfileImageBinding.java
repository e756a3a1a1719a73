/*
 * Binds a FrameLayout holding a ShapeableImageView and a MaterialTextView, exposing both as typed
 * fields. The image and the text share one container, and the code here does not choose which is
 * shown. Inflating ends in bind, which finds the image and then the text, and throws naming the
 * first one absent. getRoot returns the FrameLayout.
 */
package com.lorvelin.hr.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.ui.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ViewProfileImageBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, so getRoot returns that type rather than a ConstraintLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView userImage;

  @NonNull
  public final MaterialTextView userInitials;

  private ViewProfileImageBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView userImage, @NonNull MaterialTextView userInitials) {
    this.rootView = rootView;
    this.userImage = userImage;
    this.userInitials = userInitials;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; a given parent only supplies layout params, and addView below attaches
    // it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_profile_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.userImage;
      // The image lookup runs first, so if both views are missing, only its ID appears in the
      // error.
      ShapeableImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userInitials;
      MaterialTextView userInitials = ViewBindings.findChildViewById(rootView, id);
      if (userInitials == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, or it throws ClassCastException.
      return new ViewProfileImageBinding((FrameLayout) rootView, userImage, userInitials);
    }
    // id holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
