/*
 * Binds a list header layout whose root is itself a MaterialTextView. There are no children to
 * search, so titleTxt and the root are the same object. bind only checks for null and casts, and
 * it has no missing-id path.
 */
package com.lorvelin.hr.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelin.hr.admin.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemAdminHeaderBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView titleTxt;

  private ItemAdminHeaderBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView titleTxt) {
    this.rootView = rootView;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_admin_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminHeaderBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null view would produce a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here, and the same reference is then
    // stored in both fields.
    MaterialTextView titleTxt = (MaterialTextView) rootView;

    return new ItemAdminHeaderBinding((MaterialTextView) rootView, titleTxt);
  }
}
