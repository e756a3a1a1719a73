/*
 * Binds a row layout made of two nested sub-layouts and exposes each as its own binding object
 * alongside the root ConstraintLayout. bind finds the container views with IDs backgroundLayout
 * and foregroundLayout, passes each to the bind method of the matching binding type, and stores
 * the results. The inflate methods inflate the row and then route through bind. A lookup that
 * returns null ends in a NullPointerException naming that ID.
 */
package com.lorvelin.hr.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.admin.R;
import com.lorvelin.hr.core.ui.databinding.ItemDeletableBackgroundGenericBinding;

/**
 * A view binding class for the item_deletable_generic layout file.
 */
public final class ItemDeletableGenericBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by passing the view found under backgroundLayout to the bind method of a binding type
   * from the core UI package.
   */
  @NonNull
  public final ItemDeletableBackgroundGenericBinding backgroundLayout;

  @NonNull
  public final ItemDeletableForegroundGenericBinding foregroundLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  private ItemDeletableGenericBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemDeletableBackgroundGenericBinding backgroundLayout,
      @NonNull ItemDeletableForegroundGenericBinding foregroundLayout,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.foregroundLayout = foregroundLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeletableGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeletableGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached, so addView below is the only place it joins parent. Passing
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_deletable_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeletableGenericBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The nested bind for backgroundLayout runs before the foregroundLayout lookup, so any
      // exception from it surfaces first. Nothing here catches it.
      id = R.id.backgroundLayout;
      View backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }
      ItemDeletableBackgroundGenericBinding binding_backgroundLayout = ItemDeletableBackgroundGenericBinding.bind(backgroundLayout);

      id = R.id.foregroundLayout;
      View foregroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (foregroundLayout == null) {
        break missingId;
      }
      ItemDeletableForegroundGenericBinding binding_foregroundLayout = ItemDeletableForegroundGenericBinding.bind(foregroundLayout);

      // rootLayout is the root's own ID, so the root is cast and stored twice: once as rootView
      // for getRoot and once as the public rootLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ItemDeletableGenericBinding((ConstraintLayout) rootView,
          binding_backgroundLayout, binding_foregroundLayout, rootLayout);
    }
    // id still holds the ID of the lookup that returned null. For example, it is
    // R.id.foregroundLayout when only the background container exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
