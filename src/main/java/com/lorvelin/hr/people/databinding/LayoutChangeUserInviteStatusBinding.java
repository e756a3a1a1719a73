/*
 * Binds the views of the layout_change_user_invite_status layout, whose root is a
 * MaterialCardView. The inflate overloads build the tree and hand its root to bind. bind looks up
 * five children by id in order, constructs the binding if all of them exist, and otherwise throws
 * naming the first absent one.
 */
package com.lorvelin.hr.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.people.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutChangeUserInviteStatusBinding implements ViewBinding {
  /**
   * The card at the root of the tree; getRoot returns it, and bind casts it from the view passed
   * in.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView changeUserInviteDescriptionTxt;

  @NonNull
  public final ImageView changeUserInviteIcon;

  @NonNull
  public final MaterialTextView changeUserInviteTitleTxt;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton positiveButton;

  /**
   * Only bind calls this, after its null checks. The two MaterialTextView and the two
   * MaterialButton parameters share types, so their order must stay aligned with bind's call.
   */
  private LayoutChangeUserInviteStatusBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView changeUserInviteDescriptionTxt,
      @NonNull ImageView changeUserInviteIcon, @NonNull MaterialTextView changeUserInviteTitleTxt,
      @NonNull MaterialButton negativeButton, @NonNull MaterialButton positiveButton) {
    this.rootView = rootView;
    this.changeUserInviteDescriptionTxt = changeUserInviteDescriptionTxt;
    this.changeUserInviteIcon = changeUserInviteIcon;
    this.changeUserInviteTitleTxt = changeUserInviteTitleTxt;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the root's layout params come only from
   * the layout.
   */
  @NonNull
  public static LayoutChangeUserInviteStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeUserInviteStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the card itself, which bind
    // needs; the parent only provides layout params.
    View root = inflater.inflate(R.layout.layout_change_user_invite_status, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a MaterialCardView, or the cast at the constructor call throws
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static LayoutChangeUserInviteStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup so that a break leaves it naming the missing view.
      id = R.id.changeUserInviteDescriptionTxt;
      MaterialTextView changeUserInviteDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (changeUserInviteDescriptionTxt == null) {
        break missingId;
      }

      id = R.id.changeUserInviteIcon;
      ImageView changeUserInviteIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeUserInviteIcon == null) {
        break missingId;
      }

      id = R.id.changeUserInviteTitleTxt;
      MaterialTextView changeUserInviteTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (changeUserInviteTitleTxt == null) {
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

      // Reached only when all five views were found.
      return new LayoutChangeUserInviteStatusBinding((MaterialCardView) rootView,
          changeUserInviteDescriptionTxt, changeUserInviteIcon, changeUserInviteTitleTxt,
          negativeButton, positiveButton);
    }
    // getResourceName gives a name like package:id/positiveButton, which goes into the exception
    // message in place of the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
