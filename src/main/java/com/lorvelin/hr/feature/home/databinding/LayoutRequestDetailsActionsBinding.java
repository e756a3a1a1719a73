/*
 * Binds the request-details action card, which holds accept, cancel-request and decline buttons.
 * bind finds the three buttons by id in order, and the first missing one raises an exception
 * naming it. The card itself is taken from the root rather than looked up, so
 * requestDetailsActionsCard and getRoot refer to the same view.
 */
package com.lorvelin.hr.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.feature.home.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class LayoutRequestDetailsActionsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton acceptBtn;

  @NonNull
  public final MaterialButton cancelRequestBtn;

  @NonNull
  public final MaterialButton declineBtn;

  /**
   * Same object as getRoot(); it is set from the bound root, not from a child lookup.
   */
  @NonNull
  public final MaterialCardView requestDetailsActionsCard;

  private LayoutRequestDetailsActionsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton acceptBtn, @NonNull MaterialButton cancelRequestBtn,
      @NonNull MaterialButton declineBtn, @NonNull MaterialCardView requestDetailsActionsCard) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.cancelRequestBtn = cancelRequestBtn;
    this.declineBtn = declineBtn;
    this.requestDetailsActionsCard = requestDetailsActionsCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRequestDetailsActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRequestDetailsActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the card is returned, then attaches it only on request;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_request_details_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRequestDetailsActionsBinding bind(@NonNull View rootView) {
    int id;
    // Buttons are checked in the order accept, cancel, decline, so with several missing, only the
    // first is reported.
    missingId: {
      id = R.id.acceptBtn;
      MaterialButton acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.cancelRequestBtn;
      MaterialButton cancelRequestBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelRequestBtn == null) {
        break missingId;
      }

      id = R.id.declineBtn;
      MaterialButton declineBtn = ViewBindings.findChildViewById(rootView, id);
      if (declineBtn == null) {
        break missingId;
      }

      // Taken from the root by a cast because findChildViewById only searches below the root and
      // could not return the card itself.
      MaterialCardView requestDetailsActionsCard = (MaterialCardView) rootView;

      return new LayoutRequestDetailsActionsBinding((MaterialCardView) rootView, acceptBtn,
          cancelRequestBtn, declineBtn, requestDetailsActionsCard);
    }
    // Example: if only declineBtn is absent, the first two lookups succeed and the message carries
    // the resource name of declineBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
