/*
 * Binds the generic profile row layout: an icon, a title, a description, a status text and an
 * arrow indicator under a ConstraintLayout root. The inflate overloads inflate the layout, attach
 * it only on request, and pass the root to bind. bind looks up all five children by id in
 * alphabetical order of their ids and stops at the first missing one, throwing a
 * NullPointerException with that id's resource name. A returned binding therefore has every field
 * set.
 */
package com.lorvelin.hr.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.people.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemProfileGenericBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView profileItemArrowIndicator;

  @NonNull
  public final MaterialTextView profileItemDescription;

  @NonNull
  public final ImageView profileItemIcon;

  @NonNull
  public final MaterialTextView profileItemStatus;

  @NonNull
  public final MaterialTextView profileItemTitle;

  /**
   * Private, so instances come only from bind after all five lookups succeed.
   */
  private ItemProfileGenericBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView profileItemArrowIndicator,
      @NonNull MaterialTextView profileItemDescription, @NonNull ImageView profileItemIcon,
      @NonNull MaterialTextView profileItemStatus, @NonNull MaterialTextView profileItemTitle) {
    this.rootView = rootView;
    this.profileItemArrowIndicator = profileItemArrowIndicator;
    this.profileItemDescription = profileItemDescription;
    this.profileItemIcon = profileItemIcon;
    this.profileItemStatus = profileItemStatus;
    this.profileItemTitle = profileItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true with a null parent makes the addView call below throw, so a
   * container must be passed whenever attaching.
   */
  @NonNull
  public static ItemProfileGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params to the root here even though attaching is deferred to addView
    // below.
    View root = inflater.inflate(R.layout.item_profile_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileGenericBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the constructor parameters; if both description and status are
    // missing, for example, id holds the description id when the block is left, so that is the one
    // reported.
    missingId: {
      id = R.id.profileItemArrowIndicator;
      ImageView profileItemArrowIndicator = ViewBindings.findChildViewById(rootView, id);
      if (profileItemArrowIndicator == null) {
        break missingId;
      }

      id = R.id.profileItemDescription;
      MaterialTextView profileItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (profileItemDescription == null) {
        break missingId;
      }

      id = R.id.profileItemIcon;
      ImageView profileItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileItemIcon == null) {
        break missingId;
      }

      id = R.id.profileItemStatus;
      MaterialTextView profileItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (profileItemStatus == null) {
        break missingId;
      }

      id = R.id.profileItemTitle;
      MaterialTextView profileItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileItemTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; all five children were found beneath it by the
      // time this runs.
      return new ItemProfileGenericBinding((ConstraintLayout) rootView, profileItemArrowIndicator,
          profileItemDescription, profileItemIcon, profileItemStatus, profileItemTitle);
    }
    // Only reached via a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
