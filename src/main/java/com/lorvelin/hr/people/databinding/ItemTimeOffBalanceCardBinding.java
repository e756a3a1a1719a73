/*
 * Inflates or wraps the time-off balance card, whose root is a MaterialCardView holding an
 * included header and a linear layout. bind finds the header's root view, wraps it in the header's
 * own binding, then finds the linear layout, and throws naming the first child that is missing.
 */
package com.lorvelin.hr.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.ui.databinding.PartialSimpleCardHeaderBinding;
import com.lorvelin.hr.people.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemTimeOffBalanceCardBinding implements ViewBinding {
  private final MaterialCardView rootView;

  /**
   * A nested binding rather than a view; the header's children are reached through it.
   */
  public final PartialSimpleCardHeaderBinding cardHeaderPartialView;

  public final LinearLayout linearLayout;

  private ItemTimeOffBalanceCardBinding(MaterialCardView rootView,
      PartialSimpleCardHeaderBinding cardHeaderPartialView, LinearLayout linearLayout) {
    this.rootView = rootView;
    this.cardHeaderPartialView = cardHeaderPartialView;
    this.linearLayout = linearLayout;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ItemTimeOffBalanceCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTimeOffBalanceCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the card root is returned for bind; addView below attaches it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_time_off_balance_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTimeOffBalanceCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cardHeaderPartialView;
      // Found as a plain View because only the header's root is needed here; its children are
      // bound by the next call.
      View cardHeaderPartialView = ViewBindings.findChildViewById(rootView, id);
      if (cardHeaderPartialView == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates as-is, since only a break leads to the
      // missing-view message below.
      PartialSimpleCardHeaderBinding binding_cardHeaderPartialView = PartialSimpleCardHeaderBinding.bind(cardHeaderPartialView);

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException here, after both children
      // are found.
      return new ItemTimeOffBalanceCardBinding((MaterialCardView) rootView,
          binding_cardHeaderPartialView, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
