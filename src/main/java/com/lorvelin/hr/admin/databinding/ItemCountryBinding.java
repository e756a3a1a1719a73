/*
 * Binds a country list row whose ConstraintLayout root holds a country text and a separator view.
 * The root is stored twice: privately as rootView_, which getRoot returns, and publicly as
 * rootView. bind casts the same root for both. Only the two children are looked up by id,
 * countryTxt first.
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

public final class ItemCountryBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this apart from the public rootView field, and both hold the
   * same view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final MaterialTextView countryTxt;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View separatorLine;

  private ItemCountryBinding(@NonNull ConstraintLayout rootView_,
      @NonNull MaterialTextView countryTxt, @NonNull ConstraintLayout rootView,
      @NonNull View separatorLine) {
    this.rootView_ = rootView_;
    this.countryTxt = countryTxt;
    this.rootView = rootView;
    this.separatorLine = separatorLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.countryTxt;
      MaterialTextView countryTxt = ViewBindings.findChildViewById(rootView, id);
      if (countryTxt == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A missing countryTxt is therefore reported before a
      // wrong root type, and a wrong root type fails with ClassCastException before separatorLine
      // is checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.separatorLine;
      // Declared as a plain View, so a view of any class under this id binds.
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      // The local rootView_ goes into the constructor's rootView parameter and the cast argument
      // into rootView_, so the names cross, but both are the same instance.
      return new ItemCountryBinding((ConstraintLayout) rootView, countryTxt, rootView_,
          separatorLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
