/*
 * Gives typed access to the views of the onboarding bottom card layout: two query labels, a text
 * input with its layout, a next button, a progress bar and a block of four password requirement
 * labels. Callers either inflate the layout through one of the two inflate methods or pass an
 * existing view to bind. Both routes end in bind, which looks up each child by id and fails on the
 * first one absent. The root must be a MaterialCardView, which getRoot returns and which is also
 * exposed as rootCard.
 */
package com.lorvelin.hr.feature.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.ui.view.HrTextInputLayout;
import com.lorvelin.hr.feature.authentication.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutBottomComponentOnboardingBinding implements ViewBinding {
  /**
   * Root of the inflated layout; the same object is also held in rootCard.
   */
  private final MaterialCardView rootView;

  public final MaterialTextView changeFlowQueryTxt;

  public final TextInputEditText inputEditText;

  public final HrTextInputLayout inputEditTextLayout;

  public final MaterialButton nextButton;

  public final LinearLayout passwordRequirementsLayout;

  public final ProgressBar progressIndicator;

  public final MaterialTextView queryTxt;

  public final MaterialTextView requirementCharactersTxt;

  public final MaterialTextView requirementNumberTxt;

  public final MaterialTextView requirementSymbolTxt;

  public final MaterialTextView requirementUpperCaseTxt;

  /**
   * Alias of the root card, set in bind from the same cast of the root view, so it and getRoot
   * always refer to one object.
   */
  public final MaterialCardView rootCard;

  /**
   * Private, so instances come only from bind, which has already checked that every child view is
   * non-null.
   */
  private LayoutBottomComponentOnboardingBinding(MaterialCardView rootView,
      MaterialTextView changeFlowQueryTxt, TextInputEditText inputEditText,
      HrTextInputLayout inputEditTextLayout, MaterialButton nextButton,
      LinearLayout passwordRequirementsLayout, ProgressBar progressIndicator,
      MaterialTextView queryTxt, MaterialTextView requirementCharactersTxt,
      MaterialTextView requirementNumberTxt,
      MaterialTextView requirementSymbolTxt,
      MaterialTextView requirementUpperCaseTxt, MaterialCardView rootCard) {
    this.rootView = rootView;
    this.changeFlowQueryTxt = changeFlowQueryTxt;
    this.inputEditText = inputEditText;
    this.inputEditTextLayout = inputEditTextLayout;
    this.nextButton = nextButton;
    this.passwordRequirementsLayout = passwordRequirementsLayout;
    this.progressIndicator = progressIndicator;
    this.queryTxt = queryTxt;
    this.requirementCharactersTxt = requirementCharactersTxt;
    this.requirementNumberTxt = requirementNumberTxt;
    this.requirementSymbolTxt = requirementSymbolTxt;
    this.requirementUpperCaseTxt = requirementUpperCaseTxt;
    this.rootCard = rootCard;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's own layout params are not applied and the view is not
   * attached anywhere; the caller must add it to a container itself.
   */
  public static LayoutBottomComponentOnboardingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutBottomComponentOnboardingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root's layout params are built for that
    // parent, while attaching happens below only when asked. If attachToParent is true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.layout_bottom_component_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutBottomComponentOnboardingBinding bind(View rootView) {
    // Each lookup records its id first so a missing child can be named in the exception.
    int id;
    missingId: {
      id = R.id.changeFlowQueryTxt;
      // Lookups run in a fixed order, and the first null ends the scan through the labeled break,
      // skipping the remaining lookups.
      MaterialTextView changeFlowQueryTxt = ViewBindings.findChildViewById(rootView, id);
      if (changeFlowQueryTxt == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.inputEditTextLayout;
      HrTextInputLayout inputEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputEditTextLayout == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.passwordRequirementsLayout;
      LinearLayout passwordRequirementsLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordRequirementsLayout == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.queryTxt;
      MaterialTextView queryTxt = ViewBindings.findChildViewById(rootView, id);
      if (queryTxt == null) {
        break missingId;
      }

      id = R.id.requirementCharactersTxt;
      MaterialTextView requirementCharactersTxt = ViewBindings.findChildViewById(rootView, id);
      if (requirementCharactersTxt == null) {
        break missingId;
      }

      id = R.id.requirementNumberTxt;
      MaterialTextView requirementNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (requirementNumberTxt == null) {
        break missingId;
      }

      id = R.id.requirementSymbolTxt;
      MaterialTextView requirementSymbolTxt = ViewBindings.findChildViewById(rootView, id);
      if (requirementSymbolTxt == null) {
        break missingId;
      }

      id = R.id.requirementUpperCaseTxt;
      MaterialTextView requirementUpperCaseTxt = ViewBindings.findChildViewById(rootView, id);
      if (requirementUpperCaseTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view handed to bind is not a MaterialCardView.
      MaterialCardView rootCard = (MaterialCardView) rootView;

      return new LayoutBottomComponentOnboardingBinding((MaterialCardView) rootView,
          changeFlowQueryTxt, inputEditText, inputEditTextLayout, nextButton,
          passwordRequirementsLayout, progressIndicator, queryTxt, requirementCharactersTxt,
          requirementNumberTxt, requirementSymbolTxt, requirementUpperCaseTxt, rootCard);
    }
    // Reached only through a break, where id still holds the id of the first missing view. With
    // both inputEditText and nextButton absent, for example, the message names inputEditText.
    // getResourceName turns the id into a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
