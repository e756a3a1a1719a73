/*
 * Gives typed access to the icon and label of one upload dialog action row, built either by
 * inflating its layout or by binding a root that is already inflated. bind looks up the icon first
 * and then the name, and throws naming the first one it cannot find.
 */
package com.lorvelin.hr.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.ui.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemUploadDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView uploadDialogActionIcon;

  @NonNull
  public final MaterialTextView uploadDialogActionName;

  private ItemUploadDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView uploadDialogActionIcon,
      @NonNull MaterialTextView uploadDialogActionName) {
    this.rootView = rootView;
    this.uploadDialogActionIcon = uploadDialogActionIcon;
    this.uploadDialogActionName = uploadDialogActionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only supplies layout params, and attaching
    // happens in addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_upload_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.uploadDialogActionIcon;
      // If both views are missing, only the icon's ID is reported, because the first failed lookup
      // ends the block.
      ImageView uploadDialogActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (uploadDialogActionIcon == null) {
        break missingId;
      }

      id = R.id.uploadDialogActionName;
      MaterialTextView uploadDialogActionName = ViewBindings.findChildViewById(rootView, id);
      if (uploadDialogActionName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemUploadDialogBinding((ConstraintLayout) rootView, uploadDialogActionIcon,
          uploadDialogActionName);
    }
    // id still holds the lookup that returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
