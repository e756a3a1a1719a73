/*
 * Binds the bottom_sheet_header_actions layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up each required child by id and throws as soon as one is
 * missing. The resulting object holds the root together with a title text and three action
 * buttons, two of them text buttons and one an image button, for the caller to configure.
 */
package com.lorvelin.hr.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.ui.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class BottomSheetHeaderActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton endActionButton;

  @NonNull
  public final ImageButton startActionImgBtn;

  @NonNull
  public final MaterialButton startActionTextButton;

  @NonNull
  public final MaterialTextView titleText;

  private BottomSheetHeaderActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton endActionButton, @NonNull ImageButton startActionImgBtn,
      @NonNull MaterialButton startActionTextButton, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.endActionButton = endActionButton;
    this.startActionImgBtn = startActionImgBtn;
    this.startActionTextButton = startActionTextButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHeaderActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied and the view is left
    // detached. The caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHeaderActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root gets layout params suited to it. Attachment is
    // done by hand below with attachToRoot false, because attaching during inflation would return
    // the parent instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.bottom_sheet_header_actions, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHeaderActionsBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is reported in the exception below.
    int id;
    // Each lookup stores its id before searching. Breaking out of this labelled block therefore
    // leaves id naming the first missing child. Children are checked in the order endActionButton,
    // startActionImgBtn, startActionTextButton, titleText.
    missingId: {
      id = R.id.endActionButton;
      MaterialButton endActionButton = ViewBindings.findChildViewById(rootView, id);
      if (endActionButton == null) {
        break missingId;
      }

      id = R.id.startActionImgBtn;
      ImageButton startActionImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (startActionImgBtn == null) {
        break missingId;
      }

      id = R.id.startActionTextButton;
      MaterialButton startActionTextButton = ViewBindings.findChildViewById(rootView, id);
      if (startActionTextButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new BottomSheetHeaderActionsBinding((ConstraintLayout) rootView, endActionButton,
          startActionImgBtn, startActionTextButton, titleText);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // child that is missing. For example, a layout without titleText is reported by that id's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
