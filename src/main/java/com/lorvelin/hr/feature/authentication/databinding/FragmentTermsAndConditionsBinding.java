/*
 * Binds the terms-and-conditions layout's two switch views, register button, illustration,
 * progress bar, title and root to typed fields. The inflate overloads build the tree from
 * R.layout.fragment_terms_and_conditions and pass its root to bind. bind resolves each child by
 * id, creating an instance only when all exist and otherwise throwing with the first missing id.
 * The root is held in two fields that point to the same view.
 */
package com.lorvelin.hr.feature.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.feature.authentication.R;
import com.lorvelin.hr.feature.authentication.termsandconditions.partialviews.TextSwitchView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextSwitchView dataProcessingView;

  @NonNull
  public final MaterialButton registerButton;

  /**
   * Filled by bind with the root view itself, so it is the very object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView termsAndConditionsIllustration;

  @NonNull
  public final ProgressBar termsAndConditionsProgressBar;

  @NonNull
  public final MaterialTextView termsAndConditionsTitle;

  @NonNull
  public final TextSwitchView termsAndPrivacyView;

  /**
   * Both ConstraintLayout parameters receive the same root object from bind, so rootView_ and
   * rootView never differ.
   */
  private FragmentTermsAndConditionsBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TextSwitchView dataProcessingView, @NonNull MaterialButton registerButton,
      @NonNull ConstraintLayout rootView, @NonNull ImageView termsAndConditionsIllustration,
      @NonNull ProgressBar termsAndConditionsProgressBar,
      @NonNull MaterialTextView termsAndConditionsTitle, @NonNull TextSwitchView termsAndPrivacyView) {
    this.rootView_ = rootView_;
    this.dataProcessingView = dataProcessingView;
    this.registerButton = registerButton;
    this.rootView = rootView;
    this.termsAndConditionsIllustration = termsAndConditionsIllustration;
    this.termsAndConditionsProgressBar = termsAndConditionsProgressBar;
    this.termsAndConditionsTitle = termsAndConditionsTitle;
    this.termsAndPrivacyView = termsAndPrivacyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id holding the id whose lookup returned null, because each id is stored
    // before its search.
    missingId: {
      id = R.id.dataProcessingView;
      TextSwitchView dataProcessingView = ViewBindings.findChildViewById(rootView, id);
      if (dataProcessingView == null) {
        break missingId;
      }

      id = R.id.registerButton;
      MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // This local is the root cast once, with no id check; a root of another type throws
      // ClassCastException here.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.termsAndConditionsIllustration;
      ImageView termsAndConditionsIllustration = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsIllustration == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsProgressBar;
      ProgressBar termsAndConditionsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsProgressBar == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsTitle;
      MaterialTextView termsAndConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTitle == null) {
        break missingId;
      }

      id = R.id.termsAndPrivacyView;
      TextSwitchView termsAndPrivacyView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndPrivacyView == null) {
        break missingId;
      }

      // The first argument casts the parameter again, and the fourth passes the local cast above,
      // so both are one object.
      return new FragmentTermsAndConditionsBinding((ConstraintLayout) rootView,
          dataProcessingView, registerButton, rootView_, termsAndConditionsIllustration,
          termsAndConditionsProgressBar, termsAndConditionsTitle, termsAndPrivacyView);
    }
    // For example, if only termsAndPrivacyView is missing, the last check breaks with id equal to
    // R.id.termsAndPrivacyView, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
