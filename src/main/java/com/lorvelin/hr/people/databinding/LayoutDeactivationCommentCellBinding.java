/*
 * Binds the views of layout_deactivation_comment_cell, a tree rooted at a MaterialCardView, to
 * typed fields. inflate builds the tree and passes its root to bind, which looks up five children
 * by id in order. bind builds the binding only when all five are present, and otherwise throws
 * naming the first absent one.
 */
package com.lorvelin.hr.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.ui.view.HrLabel;
import com.lorvelin.hr.core.ui.view.HrTextInputLayout;
import com.lorvelin.hr.people.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutDeactivationCommentCellBinding implements ViewBinding {
  /**
   * The card at the root of the tree; getRoot returns it, and it is cast, not looked up, in bind.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final HrLabel commentLabel;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final LinearLayout commentsLinearLayout;

  @NonNull
  public final ImageView editImg;

  @NonNull
  public final HrTextInputLayout requestDetailsTextInputLayout;

  /**
   * Private, so every instance comes from bind with all five views non-null.
   */
  private LayoutDeactivationCommentCellBinding(@NonNull MaterialCardView rootView,
      @NonNull HrLabel commentLabel, @NonNull TextView commentText,
      @NonNull LinearLayout commentsLinearLayout, @NonNull ImageView editImg,
      @NonNull HrTextInputLayout requestDetailsTextInputLayout) {
    this.rootView = rootView;
    this.commentLabel = commentLabel;
    this.commentText = commentText;
    this.commentsLinearLayout = commentsLinearLayout;
    this.editImg = editImg;
    this.requestDetailsTextInputLayout = requestDetailsTextInputLayout;
  }

  /**
   * Gives ViewBinding callers the card root, so the whole tree can be added to a container or
   * returned from a view factory.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static LayoutDeactivationCommentCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeactivationCommentCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the card rather than the parent, and the
    // parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.layout_deactivation_comment_cell, parent, false);
    // A null parent with attachToParent true fails at addView, so callers attaching must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a MaterialCardView; the cast in the constructor call throws
   * ClassCastException otherwise, but only after every lookup succeeds.
   */
  @NonNull
  public static LayoutDeactivationCommentCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it pointing at the view that
      // returned null.
      id = R.id.commentLabel;
      HrLabel commentLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentLabel == null) {
        break missingId;
      }

      id = R.id.commentText;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.commentsLinearLayout;
      LinearLayout commentsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsLinearLayout == null) {
        break missingId;
      }

      id = R.id.editImg;
      ImageView editImg = ViewBindings.findChildViewById(rootView, id);
      if (editImg == null) {
        break missingId;
      }

      id = R.id.requestDetailsTextInputLayout;
      HrTextInputLayout requestDetailsTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestDetailsTextInputLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new LayoutDeactivationCommentCellBinding((MaterialCardView) rootView, commentLabel,
          commentText, commentsLinearLayout, editImg, requestDetailsTextInputLayout);
    }
    // The resource name, for example package:id/editImg, makes the exception message name the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
