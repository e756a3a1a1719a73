/*
 * Wraps the inflated fragment_base_error layout and keeps direct references to its required child
 * views. Both inflate overloads hand the new root to bind. bind looks up each child by ID in a
 * fixed order and builds the binding only when every lookup succeeds; the first missing view stops
 * the search and raises NullPointerException naming that ID. The root ConstraintLayout is held
 * twice: privately for getRoot and publicly as baseErrorRootView.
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
 * Base Error Layout
 *
 * */
public final class FragmentBaseErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private rootView: bind casts the root once and passes it for both
   * constructor parameters.
   */
  @NonNull
  public final ConstraintLayout baseErrorRootView;

  @NonNull
  public final ProgressBar defaultErrorProgressBar;

  @NonNull
  public final MaterialTextView descriptionTxt;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final MaterialTextView titleTxt;

  private FragmentBaseErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseErrorRootView, @NonNull ProgressBar defaultErrorProgressBar,
      @NonNull MaterialTextView descriptionTxt, @NonNull ImageView errorImage,
      @NonNull MaterialButton negativeButton, @NonNull MaterialButton positiveButton,
      @NonNull MaterialTextView titleTxt) {
    this.rootView = rootView;
    this.baseErrorRootView = baseErrorRootView;
    this.defaultErrorProgressBar = defaultErrorProgressBar;
    this.descriptionTxt = descriptionTxt;
    this.errorImage = errorImage;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given, so the returned view is the layout root rather
    // than the parent. The parent still supplies layout params, and attaching happens explicitly
    // below.
    View root = inflater.inflate(R.layout.fragment_base_error, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseErrorBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break out of the labelled block the error names the
    // view that was not found.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException first.
      ConstraintLayout baseErrorRootView = (ConstraintLayout) rootView;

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

      id = R.id.titleTxt;
      MaterialTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      return new FragmentBaseErrorBinding((ConstraintLayout) rootView, baseErrorRootView,
          defaultErrorProgressBar, descriptionTxt, errorImage, negativeButton, positiveButton,
          titleTxt);
    }
    // Example: if negativeButton is absent, the three earlier lookups pass and id still equals
    // R.id.negativeButton. The message then ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
