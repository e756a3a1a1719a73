/*
 * Binds the item_time_off_card layout, whose root is a MaterialCardView. bind finds the card's
 * header as a nested PartialSimpleCardHeaderBinding and also finds a LinearLayout. Child lookups
 * go through the same missing-id check as the other bindings, but the header's own children are
 * checked by its nested bind.
 */
package com.lorvelin.hr.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.ui.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemTimeOffCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is a binding object, not a view. Callers reach the header's views through it, and its
   * getRoot() is the included header view.
   */
  @NonNull
  public final PartialSimpleCardHeaderBinding cardHeaderPartialView;

  @NonNull
  public final LinearLayout linearLayout;

  private ItemTimeOffCardBinding(@NonNull MaterialCardView rootView,
      @NonNull PartialSimpleCardHeaderBinding cardHeaderPartialView,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.cardHeaderPartialView = cardHeaderPartialView;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeOffCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is detached and has no layout params from a container
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeOffCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the card itself and not the parent. Attachment
    // is handled just below.
    View root = inflater.inflate(R.layout.item_time_off_card, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeOffCardBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is reported in the exception below.
    int id;
    // id is set before each lookup, so the exception names the first missing child.
    // cardHeaderPartialView is checked before linearLayout.
    missingId: {
      id = R.id.cardHeaderPartialView;
      // The header is found as a plain View because its typed wrapper is built on the next step
      // from that view.
      View cardHeaderPartialView = ViewBindings.findChildViewById(rootView, id);
      if (cardHeaderPartialView == null) {
        break missingId;
      }
      // The nested bind checks the header's own children and throws its own exception for any
      // missing one. That exception is not caught here, so it escapes before linearLayout is even
      // looked up.
      PartialSimpleCardHeaderBinding binding_cardHeaderPartialView = PartialSimpleCardHeaderBinding.bind(cardHeaderPartialView);

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the root passed to bind is a MaterialCardView.
      return new ItemTimeOffCardBinding((MaterialCardView) rootView, binding_cardHeaderPartialView,
          linearLayout);
    }
    // Only missing children of the card itself reach this message. A missing view inside the
    // header is reported by the nested binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
