/*
 * Binds the password screen's bottom component, company-name and title text, and root layout to
 * typed fields. The inflate overloads build the tree from R.layout.fragment_password_screen and
 * pass its root to bind. bind checks the three children by id in order and throws, naming the
 * first missing one, before any instance exists.
 */
package com.lorvelin.hr.feature.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.feature.authentication.R;
import com.lorvelin.hr.feature.authentication.bottomcomponent.OnboardingBottomComponentView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentPasswordScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OnboardingBottomComponentView passwordBottomComponentView;

  @NonNull
  public final MaterialTextView passwordCompanyName;

  /**
   * The same object as the root returned by getRoot; bind assigns it by casting the root, not by
   * lookup.
   */
  @NonNull
  public final ConstraintLayout passwordScreenLayout;

  @NonNull
  public final MaterialTextView passwordTitleTxt;

  /**
   * Called only from bind, after the three lookups have all succeeded.
   */
  private FragmentPasswordScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull OnboardingBottomComponentView passwordBottomComponentView,
      @NonNull MaterialTextView passwordCompanyName,
      @NonNull ConstraintLayout passwordScreenLayout,
      @NonNull MaterialTextView passwordTitleTxt) {
    this.rootView = rootView;
    this.passwordBottomComponentView = passwordBottomComponentView;
    this.passwordCompanyName = passwordCompanyName;
    this.passwordScreenLayout = passwordScreenLayout;
    this.passwordTitleTxt = passwordTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params; attaching happens through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_password_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned just before each lookup, breaking out keeps the id of the failed view
    // for the message.
    missingId: {
      id = R.id.passwordBottomComponentView;
      OnboardingBottomComponentView passwordBottomComponentView = ViewBindings.findChildViewById(rootView, id);
      if (passwordBottomComponentView == null) {
        break missingId;
      }

      id = R.id.passwordCompanyName;
      MaterialTextView passwordCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (passwordCompanyName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view exception.
      ConstraintLayout passwordScreenLayout = (ConstraintLayout) rootView;

      id = R.id.passwordTitleTxt;
      MaterialTextView passwordTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (passwordTitleTxt == null) {
        break missingId;
      }

      return new FragmentPasswordScreenBinding((ConstraintLayout) rootView,
          passwordBottomComponentView, passwordCompanyName, passwordScreenLayout, passwordTitleTxt);
    }
    // If the title lookup fails, id is R.id.passwordTitleTxt here, and its resource name becomes
    // part of the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
