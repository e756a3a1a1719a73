/*
 * Binds an admin list row built on a ConstraintLayout holding two images, two text views and a
 * LinearLayout, with the root also exposed as itemAdminLayout. bind takes itemAdminLayout directly
 * from the root by casting and finds the other five views by id, in order. The first one missing
 * ends binding with an exception that names it. getRoot and itemAdminLayout return the same
 * object.
 */
package com.lorvelin.hr.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.admin.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemAdminSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as the private rootView, kept as a public field so callers can reach the row's
   * layout by this name.
   */
  @NonNull
  public final ConstraintLayout itemAdminLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView nextImg;

  @NonNull
  public final ImageView optionImg;

  @NonNull
  public final MaterialTextView optionTxt;

  @NonNull
  public final MaterialTextView optionValueTxt;

  private ItemAdminSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemAdminLayout, @NonNull LinearLayout linearLayout,
      @NonNull ImageView nextImg, @NonNull ImageView optionImg,
      @NonNull MaterialTextView optionTxt, @NonNull MaterialTextView optionValueTxt) {
    this.rootView = rootView;
    this.itemAdminLayout = itemAdminLayout;
    this.linearLayout = linearLayout;
    this.nextImg = nextImg;
    this.optionImg = optionImg;
    this.optionTxt = optionTxt;
    this.optionValueTxt = optionValueTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and returned as its own root. It is attached only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_admin_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminSectionBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Taken from the root by cast rather than by lookup, so it can never raise the missing-view
      // error; a root that is not a ConstraintLayout throws ClassCastException here, before any
      // lookup.
      ConstraintLayout itemAdminLayout = (ConstraintLayout) rootView;

      // Lookups go linearLayout, nextImg, optionImg, optionTxt, then optionValueTxt. If optionImg
      // is the first one absent, id is left at R.id.optionImg when the block is left.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nextImg;
      ImageView nextImg = ViewBindings.findChildViewById(rootView, id);
      if (nextImg == null) {
        break missingId;
      }

      id = R.id.optionImg;
      ImageView optionImg = ViewBindings.findChildViewById(rootView, id);
      if (optionImg == null) {
        break missingId;
      }

      id = R.id.optionTxt;
      MaterialTextView optionTxt = ViewBindings.findChildViewById(rootView, id);
      if (optionTxt == null) {
        break missingId;
      }

      id = R.id.optionValueTxt;
      MaterialTextView optionValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (optionValueTxt == null) {
        break missingId;
      }

      // The root is cast again for the constructor, so the first and second arguments are the same
      // object.
      return new ItemAdminSectionBinding((ConstraintLayout) rootView, itemAdminLayout, linearLayout,
          nextImg, optionImg, optionTxt, optionValueTxt);
    }
    // getResourceName gives the id's package:type/entry form, and it throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
