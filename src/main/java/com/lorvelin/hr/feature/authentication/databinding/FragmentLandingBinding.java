/*
 * Exposes the views of the fragment_landing layout as typed fields: a card, an inner container
 * layout, two images, two text views and two buttons. The ConstraintLayout root is exposed both as
 * landingFragment and through getRoot. The inflate overloads build the tree from that layout and
 * pass it to bind. bind checks eight children in a fixed order and casts the root after the fourth
 * lookup. bottomContainerLayout is a separate ConstraintLayout found by id, not the root, so it
 * and landingFragment are different objects. A missing child ends bind with an exception naming
 * that child's resource id.
 */
package com.lorvelin.hr.feature.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.feature.authentication.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView bottomCard;

  @NonNull
  public final MaterialTextView bottomContainerDescriptionTxt;

  /**
   * A ConstraintLayout nested inside the root and found by id. Unlike landingFragment, it is a
   * separate view from getRoot.
   */
  @NonNull
  public final ConstraintLayout bottomContainerLayout;

  @NonNull
  public final ImageView imageBg;

  /**
   * The same instance as the private rootView, stored under a public name, so code may reach the
   * root either through this field or through getRoot.
   */
  @NonNull
  public final ConstraintLayout landingFragment;

  @NonNull
  public final MaterialTextView landingLogoDescription;

  @NonNull
  public final ImageView landingLogoImg;

  @NonNull
  public final MaterialButton logInButton;

  @NonNull
  public final MaterialButton registerButton;

  private FragmentLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView bottomCard, @NonNull MaterialTextView bottomContainerDescriptionTxt,
      @NonNull ConstraintLayout bottomContainerLayout, @NonNull ImageView imageBg,
      @NonNull ConstraintLayout landingFragment,
      @NonNull MaterialTextView landingLogoDescription, @NonNull ImageView landingLogoImg,
      @NonNull MaterialButton logInButton, @NonNull MaterialButton registerButton) {
    // The constructor only assigns fields, and bind has already checked that each value is
    // non-null. Adding a view means extending this signature, the fields and bind together.
    this.rootView = rootView;
    this.bottomCard = bottomCard;
    this.bottomContainerDescriptionTxt = bottomContainerDescriptionTxt;
    this.bottomContainerLayout = bottomContainerLayout;
    this.imageBg = imageBg;
    this.landingFragment = landingFragment;
    this.landingLogoDescription = landingLogoDescription;
    this.landingLogoImg = landingLogoImg;
    this.logInButton = logInButton;
    this.registerButton = registerButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies only layout parameters here, because the attach argument is
    // fixed at false.
    View root = inflater.inflate(R.layout.fragment_landing, parent, false);
    if (attachToParent) {
      // Adding the view is done here, not by the inflater, and it dereferences parent, so a true
      // flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order sets which id is reported when several are missing. For example, with
      // both bottomCard and registerButton absent, only bottomCard is named.
      id = R.id.bottomCard;
      MaterialCardView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.bottomContainerDescriptionTxt;
      MaterialTextView bottomContainerDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerDescriptionTxt == null) {
        break missingId;
      }

      id = R.id.bottomContainerLayout;
      // findChildViewById returns the type of the variable it is assigned to, so this child must
      // be a ConstraintLayout in the layout file.
      ConstraintLayout bottomContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerLayout == null) {
        break missingId;
      }

      id = R.id.imageBg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      // The root is cast here, after four children have been found. A root of another type fails
      // with a ClassCastException only once those four lookups have succeeded.
      ConstraintLayout landingFragment = (ConstraintLayout) rootView;

      id = R.id.landingLogoDescription;
      MaterialTextView landingLogoDescription = ViewBindings.findChildViewById(rootView, id);
      if (landingLogoDescription == null) {
        break missingId;
      }

      id = R.id.landingLogoImg;
      ImageView landingLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (landingLogoImg == null) {
        break missingId;
      }

      // The two buttons are checked last, so a binding is never built unless both are present
      // along with everything before them.
      id = R.id.logInButton;
      MaterialButton logInButton = ViewBindings.findChildViewById(rootView, id);
      if (logInButton == null) {
        break missingId;
      }

      id = R.id.registerButton;
      MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // Ten references reach the constructor, with the root supplied twice: once cast for rootView
      // and once as landingFragment.
      return new FragmentLandingBinding((ConstraintLayout) rootView, bottomCard,
          bottomContainerDescriptionTxt, bottomContainerLayout, imageBg, landingFragment,
          landingLogoDescription, landingLogoImg, logInButton, registerButton);
    }
    // id holds the last assignment made before the break. That value becomes a resource name of
    // the form package:id/entry in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
