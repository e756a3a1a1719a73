/*
 * Binds the password-login screen's bottom component, email and title text, progress bar and root
 * layout to typed fields. The inflate overloads build the tree from
 * R.layout.fragment_password_login_screen and pass its root to bind. bind resolves each child by
 * id and aborts with a NullPointerException naming the first absent one. The root is exposed
 * twice: through getRoot and through passwordLoginLayout.
 */
package com.lorvelin.hr.feature.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.feature.authentication.R;
import com.lorvelin.hr.feature.authentication.bottomcomponent.OnboardingBottomComponentView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentPasswordLoginScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OnboardingBottomComponentView passwordLoginBottomComponentView;

  @NonNull
  public final MaterialTextView passwordLoginEmailTxt;

  /**
   * Holds the root itself, not a child, so it and getRoot refer to one view.
   */
  @NonNull
  public final ConstraintLayout passwordLoginLayout;

  @NonNull
  public final MaterialTextView passwordLoginTitleTxt;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Reached only from bind once every required view is found, so no field is ever null.
   */
  private FragmentPasswordLoginScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull OnboardingBottomComponentView passwordLoginBottomComponentView,
      @NonNull MaterialTextView passwordLoginEmailTxt,
      @NonNull ConstraintLayout passwordLoginLayout,
      @NonNull MaterialTextView passwordLoginTitleTxt,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.passwordLoginBottomComponentView = passwordLoginBottomComponentView;
    this.passwordLoginEmailTxt = passwordLoginEmailTxt;
    this.passwordLoginLayout = passwordLoginLayout;
    this.passwordLoginTitleTxt = passwordLoginTitleTxt;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordLoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordLoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; with attachToParent true the root is added to parent
    // afterwards, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_password_login_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordLoginScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break skips the constructor and lands on the error path with id still set to the lookup
    // that failed.
    missingId: {
      id = R.id.passwordLoginBottomComponentView;
      OnboardingBottomComponentView passwordLoginBottomComponentView = ViewBindings.findChildViewById(rootView, id);
      if (passwordLoginBottomComponentView == null) {
        break missingId;
      }

      id = R.id.passwordLoginEmailTxt;
      MaterialTextView passwordLoginEmailTxt = ViewBindings.findChildViewById(rootView, id);
      if (passwordLoginEmailTxt == null) {
        break missingId;
      }

      // Taken straight from the root by cast, with no id check; a non-ConstraintLayout root throws
      // ClassCastException here, before the later lookups run.
      ConstraintLayout passwordLoginLayout = (ConstraintLayout) rootView;

      id = R.id.passwordLoginTitleTxt;
      MaterialTextView passwordLoginTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (passwordLoginTitleTxt == null) {
        break missingId;
      }

      // This is the last lookup, so its id is reported only when every earlier view was found.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentPasswordLoginScreenBinding((ConstraintLayout) rootView,
          passwordLoginBottomComponentView, passwordLoginEmailTxt, passwordLoginLayout,
          passwordLoginTitleTxt, progressBar);
    }
    // For example, a missing email view leaves id at R.id.passwordLoginEmailTxt, and that name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
