/*
 * Binds the item_company layout, whose root is a MaterialCardView, to typed fields for one company
 * row: the card, its name text and its radio button. inflate delegates to bind, which resolves the
 * two children and fails naming the first missing id.
 */
package com.lorvelin.hr.multicompany.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.multicompany.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ItemCompanyBinding implements ViewBinding {
  private final MaterialCardView rootView;

  /**
   * Refers to the same object as rootView, so the root card is reachable both here and through
   * getRoot.
   */
  public final MaterialCardView companyCardRoot;

  public final TextView companyNameTxt;

  public final MaterialRadioButton companyRadioButton;

  private ItemCompanyBinding(MaterialCardView rootView,
      MaterialCardView companyCardRoot, TextView companyNameTxt,
      MaterialRadioButton companyRadioButton) {
    this.rootView = rootView;
    this.companyCardRoot = companyCardRoot;
    this.companyNameTxt = companyNameTxt;
    this.companyRadioButton = companyRadioButton;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ItemCompanyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCompanyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the card itself. When attachToParent is true it is
    // added afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCompanyBinding bind(View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The root is the card, so no lookup is needed and it can never be reported missing; a root
      // of another type throws ClassCastException here instead.
      MaterialCardView companyCardRoot = (MaterialCardView) rootView;

      id = R.id.companyNameTxt;
      TextView companyNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTxt == null) {
        break missingId;
      }

      id = R.id.companyRadioButton;
      MaterialRadioButton companyRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (companyRadioButton == null) {
        break missingId;
      }

      return new ItemCompanyBinding((MaterialCardView) rootView, companyCardRoot, companyNameTxt,
          companyRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
