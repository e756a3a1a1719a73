/*
 * Binds a row layout with two containers. The foregroundLayout container holds the location fields
 * bound by ItemDeletableForegroundLocationsBinding, and the backgroundLayout container is bound by
 * the shared background binding type. inflate inflates the layout and calls bind. bind looks up
 * both containers, hands each to the nested bind, and builds the instance only after both return.
 * Lookup order decides which missing container ID is reported.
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
 * A view binding class for the item_deletable_location layout file.
 */
public final class ItemDeletableLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemDeletableBackgroundGenericBinding backgroundLayout;

  /**
   * ItemDeletableForegroundLocationsBinding.bind requires the view found here to be a
   * ConstraintLayout containing guideline, the four location text views and separatorView, and it
   * throws otherwise.
   */
  @NonNull
  public final ItemDeletableForegroundLocationsBinding foregroundLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  private ItemDeletableLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemDeletableBackgroundGenericBinding backgroundLayout,
      @NonNull ItemDeletableForegroundLocationsBinding foregroundLayout,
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
  public static ItemDeletableLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeletableLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that only the addView below attaches it. attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_deletable_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeletableLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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
      // A failure inside this nested bind reports an inner ID such as locationCityTxt rather than
      // foregroundLayout, because that bind throws its own exception and nothing here catches it.
      ItemDeletableForegroundLocationsBinding binding_foregroundLayout = ItemDeletableForegroundLocationsBinding.bind(foregroundLayout);

      // Cast rather than looked up, because the root carries the rootLayout ID itself. It throws
      // ClassCastException if the root is another type.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ItemDeletableLocationBinding((ConstraintLayout) rootView, binding_backgroundLayout,
          binding_foregroundLayout, rootLayout);
    }
    // Reached only through a break, so id names whichever of the two containers was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
