/*
 * Binds a generic list row made of a main text and a separator view inside a ConstraintLayout
 * root, with the root also exposed as rootLayout. bind looks up mainText, casts the root for
 * rootLayout, then looks up separatorView. A failed lookup throws with the id's resource name, and
 * a wrong root type throws ClassCastException. getRoot and rootLayout return the same object.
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
import com.google.android.material.textview.MaterialTextView;

public final class ItemDeletableForegroundGenericBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView mainText;

  /**
   * Same instance as the private rootView, exposed publicly under this name.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View separatorView;

  private ItemDeletableForegroundGenericBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView mainText, @NonNull ConstraintLayout rootLayout,
      @NonNull View separatorView) {
    this.rootView = rootView;
    this.mainText = mainText;
    this.rootLayout = rootLayout;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeletableForegroundGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeletableForegroundGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, so the returned view is the row's root. A requested
    // attach needs a non-null parent.
    View root = inflater.inflate(R.layout.item_deletable_foreground_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeletableForegroundGenericBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.mainText;
      MaterialTextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      // The root itself, obtained by cast, so there is no id to check. It is cast only after
      // mainText was found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.separatorView;
      // Plain View type, so the separator may be any view class.
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      return new ItemDeletableForegroundGenericBinding((ConstraintLayout) rootView, mainText,
          rootLayout, separatorView);
    }
    // Example: if separatorView is absent, id is R.id.separatorView at this point, and the message
    // ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
