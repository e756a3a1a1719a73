/*
 * Binds one contact row: name, email, a second email field, invite status text, a profile image
 * and an arrow indicator, all children of a ConstraintLayout root. inflate produces the row's view
 * tree, and bind resolves the six children by ID. bind returns a binding only when every child is
 * found and otherwise throws with the missing view's resource name.
 */
package com.lorvelin.hr.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.ui.view.ProfileImageView;
import com.lorvelin.hr.feature.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemContactsPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView contactEmail;

  @NonNull
  public final ImageView contactItemArrowIndicator;

  @NonNull
  public final MaterialTextView contactName;

  @NonNull
  public final MaterialTextView contactNewEmail;

  @NonNull
  public final MaterialTextView inviteUserStatus;

  @NonNull
  public final ProfileImageView profileImg;

  /**
   * Reached only through bind, so all six view fields are non-null once the binding is
   * constructed.
   */
  private ItemContactsPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView contactEmail, @NonNull ImageView contactItemArrowIndicator,
      @NonNull MaterialTextView contactName, @NonNull MaterialTextView contactNewEmail,
      @NonNull MaterialTextView inviteUserStatus, @NonNull ProfileImageView profileImg) {
    this.rootView = rootView;
    this.contactEmail = contactEmail;
    this.contactItemArrowIndicator = contactItemArrowIndicator;
    this.contactName = contactName;
    this.contactNewEmail = contactNewEmail;
    this.inviteUserStatus = inviteUserStatus;
    this.profileImg = profileImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the layout, so the returned view is the row root that
    // bind expects.
    View root = inflater.inflate(R.layout.item_contacts_person, parent, false);
    // Attaches by hand; parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsPersonBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the view being searched for. The checks run
    // in this order: contactEmail, contactItemArrowIndicator, contactName, contactNewEmail,
    // inviteUserStatus, profileImg.
    missingId: {
      id = R.id.contactEmail;
      MaterialTextView contactEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactEmail == null) {
        break missingId;
      }

      id = R.id.contactItemArrowIndicator;
      ImageView contactItemArrowIndicator = ViewBindings.findChildViewById(rootView, id);
      if (contactItemArrowIndicator == null) {
        break missingId;
      }

      id = R.id.contactName;
      MaterialTextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contactNewEmail;
      MaterialTextView contactNewEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactNewEmail == null) {
        break missingId;
      }

      id = R.id.inviteUserStatus;
      MaterialTextView inviteUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserStatus == null) {
        break missingId;
      }

      id = R.id.profileImg;
      // If the view under this ID is not a ProfileImageView, the assignment throws
      // ClassCastException rather than yielding null.
      ProfileImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a row whose root has another type fails with
      // ClassCastException.
      return new ItemContactsPersonBinding((ConstraintLayout) rootView, contactEmail,
          contactItemArrowIndicator, contactName, contactNewEmail, inviteUserStatus, profileImg);
    }
    // Example: a row layout lacking contactNewEmail gives a message ending in id/contactNewEmail,
    // and inviteUserStatus and profileImg are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
