/*
 * Binds the breakdown_item tree, a ConstraintLayout with two MaterialTextViews, amountTextView and
 * dayTextView, to an object with typed fields. The inflate overloads produce the tree and call
 * bind, which looks up both text views by ID, then builds the binding or throws naming the missing
 * one.
 */
package com.lorvelin.hr.core.timeoffpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.timeoffpicker.R;
import com.google.android.material.textview.MaterialTextView;

public final class BreakdownItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialTextView amountTextView;

  @NonNull
  public final MaterialTextView dayTextView;

  /**
   * Holds the same object as root: bind casts the one bound view for both fields, so getRoot and
   * rootView give the same view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private BreakdownItemBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialTextView amountTextView, @NonNull MaterialTextView dayTextView,
      @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.amountTextView = amountTextView;
    this.dayTextView = dayTextView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BreakdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BreakdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so the returned View is the item's own root, with layout
    // parameters from parent when one is given.
    View root = inflater.inflate(R.layout.breakdown_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreakdownItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    missingId: {
      id = R.id.amountTextView;
      MaterialTextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.dayTextView;
      MaterialTextView dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      // Filled from the bound view itself rather than from a child lookup, so no ID check is made
      // for it; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new BreakdownItemBinding((ConstraintLayout) rootView, amountTextView, dayTextView,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
