/*
 * Wraps the inflated fragment_default_error layout and keeps direct references to its required
 * child views, including a fullWidthButton beside the positive and negative buttons. inflate hands
 * the new root to bind. bind checks each child ID in turn and builds the binding only when all are
 * found; otherwise it throws NullPointerException with the first missing ID's resource name. The
 * root ConstraintLayout appears twice: privately as rootLayout for getRoot and publicly as
 * rootView.
 */
package com.lorvelin.hr.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.common.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Default Error Layout
 *
 * */
public final class FragmentDefaultErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar defaultErrorProgressBar;

  @NonNull
  public final MaterialTextView descriptionTxt;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final MaterialButton fullWidthButton;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton positiveButton;

  /**
   * Public alias of the root, not a child view: bind passes the same cast root view both here and
   * as rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView titleTxt;

  private FragmentDefaultErrorBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ProgressBar defaultErrorProgressBar, @NonNull MaterialTextView descriptionTxt,
      @NonNull ImageView errorImage, @NonNull MaterialButton fullWidthButton,
      @NonNull MaterialButton negativeButton, @NonNull MaterialButton positiveButton,
      @NonNull ConstraintLayout rootView, @NonNull MaterialTextView titleTxt) {
    this.rootLayout = rootLayout;
    this.defaultErrorProgressBar = defaultErrorProgressBar;
    this.descriptionTxt = descriptionTxt;
    this.errorImage = errorImage;
    this.fullWidthButton = fullWidthButton;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.rootView = rootView;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentDefaultErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDefaultErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given, so the returned view is the layout root rather
    // than the parent. The parent still supplies layout params, and attaching happens explicitly
    // below.
    View root = inflater.inflate(R.layout.fragment_default_error, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefaultErrorBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break out of the labelled block the error names the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.defaultErrorProgressBar;
      ProgressBar defaultErrorProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (defaultErrorProgressBar == null) {
        break missingId;
      }

      id = R.id.descriptionTxt;
      MaterialTextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxt == null) {
        break missingId;
      }

      id = R.id.errorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.fullWidthButton;
      MaterialButton fullWidthButton = ViewBindings.findChildViewById(rootView, id);
      if (fullWidthButton == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      MaterialButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // The root is cast only after six child lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.titleTxt;
      MaterialTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      return new FragmentDefaultErrorBinding((ConstraintLayout) rootView,
          defaultErrorProgressBar, descriptionTxt, errorImage, fullWidthButton, negativeButton,
          positiveButton, rootView2, titleTxt);
    }
    // Example: if fullWidthButton is absent, the first three lookups pass, id holds
    // R.id.fullWidthButton and the remaining lookups are skipped. The message then ends with that
    // ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
