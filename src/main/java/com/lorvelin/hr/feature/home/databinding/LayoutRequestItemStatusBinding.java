/*
 * Gives typed access to the views of a request item's status layout, including a ConstraintLayout
 * Group and the error title and message text. inflate creates R.layout.layout_request_item_status
 * and delegates to bind, which looks up six children under the root in a fixed order. Construction
 * happens only after every child is found; otherwise a NullPointerException names the first
 * missing one. getRoot returns the ConstraintLayout root that bind was given.
 */
package com.lorvelin.hr.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.feature.home.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutRequestItemStatusBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; the six public fields are all found beneath
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final Group errorInformationGroup;

  @NonNull
  public final MaterialTextView errorMessage;

  @NonNull
  public final MaterialTextView errorTitle;

  @NonNull
  public final ImageView requestStatusImg;

  @NonNull
  public final MaterialButton retryBtn;

  /**
   * Private so that only bind creates instances, after its null checks.
   */
  private LayoutRequestItemStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelBtn, @NonNull Group errorInformationGroup,
      @NonNull MaterialTextView errorMessage, @NonNull MaterialTextView errorTitle,
      @NonNull ImageView requestStatusImg, @NonNull MaterialButton retryBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.errorInformationGroup = errorInformationGroup;
    this.errorMessage = errorMessage;
    this.errorTitle = errorTitle;
    this.requestStatusImg = requestStatusImg;
    this.retryBtn = retryBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRequestItemStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRequestItemStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches manually below, so the returned root is always
    // this layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_request_item_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRequestItemStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Because id is set just before each lookup, a break leaves it at the missing view; with
    // errorTitle and retryBtn both absent, the message names errorTitle.
    missingId: {
      id = R.id.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.errorInformationGroup;
      // A Group is a view inside the ConstraintLayout, so the same child lookup finds it.
      Group errorInformationGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorInformationGroup == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      MaterialTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      MaterialTextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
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

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutRequestItemStatusBinding((ConstraintLayout) rootView, cancelBtn,
          errorInformationGroup, errorMessage, errorTitle, requestStatusImg, retryBtn);
    }
    // Resolves the saved id to its resource name so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
