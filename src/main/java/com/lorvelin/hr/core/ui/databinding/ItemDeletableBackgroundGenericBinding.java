/*
 * Binds the item_deletable_background_generic layout, whose only bound view is its root
 * ConstraintLayout. The root is exposed twice, through getRoot() and through rootLayout, because
 * bind has no children to look up. Apart from a null root or a root of the wrong type, this
 * binding cannot fail.
 */
package com.lorvelin.hr.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvelin.hr.core.ui.R;

public final class ItemDeletableBackgroundGenericBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  private ItemDeletableBackgroundGenericBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeletableBackgroundGenericBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item is detached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeletableBackgroundGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the item's own root, not the parent, is what gets bound.
    // Attachment, if requested, is done by hand just below.
    View root = inflater.inflate(R.layout.item_deletable_background_generic, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeletableBackgroundGenericBinding bind(@NonNull View rootView) {
    // Without any child lookups, this explicit check is the only place where a null root is
    // reported with a clear message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the rootLayout, so both constructor arguments are the same object. The
    // cast throws a ClassCastException if the layout root is not a ConstraintLayout.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    return new ItemDeletableBackgroundGenericBinding((ConstraintLayout) rootView, rootLayout);
  }
}
