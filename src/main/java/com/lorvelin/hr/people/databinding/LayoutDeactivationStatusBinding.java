/*
 * Binds the views of the layout_deactivation_status layout, rooted at a ConstraintLayout, to typed
 * fields. inflate builds the tree and passes its root to bind. bind looks up six children by id in
 * order, constructs the binding when all are found, and otherwise throws naming the first absent
 * one. An instance only references views of the tree it was bound to.
 */
package com.lorvelin.hr.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.people.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutDeactivationStatusBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts it from its argument rather than looking it
   * up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final LinearLayout informationLayout;

  @NonNull
  public final ImageView requestStatusImg;

  @NonNull
  public final MaterialButton retryBtn;

  @NonNull
  public final MaterialTextView subtitleView;

  @NonNull
  public final MaterialTextView titleView;

  /**
   * Only bind calls this, after its null checks. cancelBtn and retryBtn are both MaterialButton,
   * and subtitleView and titleView are both MaterialTextView, so a swapped argument order would
   * compile and wire the wrong views.
   */
  private LayoutDeactivationStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelBtn, @NonNull LinearLayout informationLayout,
      @NonNull ImageView requestStatusImg, @NonNull MaterialButton retryBtn,
      @NonNull MaterialTextView subtitleView, @NonNull MaterialTextView titleView) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.informationLayout = informationLayout;
    this.requestStatusImg = requestStatusImg;
    this.retryBtn = retryBtn;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeactivationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is detached and its root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeactivationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the ConstraintLayout root that bind expects; with
    // true the inflater would return the parent.
    View root = inflater.inflate(R.layout.layout_deactivation_status, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout from this layout; another root type passes the lookups and
   * then throws ClassCastException at the constructor call.
   */
  @NonNull
  public static LayoutDeactivationStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup lets a break report exactly the view that was not found.
      id = R.id.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.informationLayout;
      LinearLayout informationLayout = ViewBindings.findChildViewById(rootView, id);
      if (informationLayout == null) {
        break missingId;
      }

      id = R.id.requestStatusImg;
      ImageView requestStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (requestStatusImg == null) {
        break missingId;
      }

      id = R.id.retryBtn;
      MaterialButton retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      MaterialTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      MaterialTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all six views were found, so every field is non-null.
      return new LayoutDeactivationStatusBinding((ConstraintLayout) rootView, cancelBtn,
          informationLayout, requestStatusImg, retryBtn, subtitleView, titleView);
    }
    // Turns the id into a name such as package:id/retryBtn for the exception message, so a failed
    // bind names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
