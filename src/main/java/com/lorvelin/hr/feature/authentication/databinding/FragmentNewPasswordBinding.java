/*
 * Binds the new-password layout's progress indicator, bottom component and two text views to typed
 * fields. The inflate overloads create the tree from R.layout.fragment_new_password and pass its
 * root to bind. bind finds each child by id in a fixed order and builds the instance only when all
 * four exist; otherwise it throws, naming the missing id. The root is reachable only through
 * getRoot, not through a separate field.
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

public final class FragmentNewPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar cpiNewPasswordProgressIndicator;

  @NonNull
  public final OnboardingBottomComponentView newPasswordBottomComponentView;

  @NonNull
  public final MaterialTextView tvNewPasswordInstructions;

  @NonNull
  public final MaterialTextView tvNewPasswordTitle;

  /**
   * Only bind calls this, and only after all four lookups have returned non-null views.
   */
  private FragmentNewPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar cpiNewPasswordProgressIndicator,
      @NonNull OnboardingBottomComponentView newPasswordBottomComponentView,
      @NonNull MaterialTextView tvNewPasswordInstructions,
      @NonNull MaterialTextView tvNewPasswordTitle) {
    this.rootView = rootView;
    this.cpiNewPasswordProgressIndicator = cpiNewPasswordProgressIndicator;
    this.newPasswordBottomComponentView = newPasswordBottomComponentView;
    this.tvNewPasswordInstructions = tvNewPasswordInstructions;
    this.tvNewPasswordTitle = tvNewPasswordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching returns a free-standing root whose layout params the caller
    // must supply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to the addView call below, so the parent only shapes layout
    // params here; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the view that
    // was missing.
    missingId: {
      // This id is checked first, so if several views are absent this one is reported ahead of the
      // others.
      id = R.id.cpi_new_password_progress_indicator;
      ProgressBar cpiNewPasswordProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cpiNewPasswordProgressIndicator == null) {
        break missingId;
      }

      id = R.id.newPasswordBottomComponentView;
      OnboardingBottomComponentView newPasswordBottomComponentView = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordBottomComponentView == null) {
        break missingId;
      }

      id = R.id.tv_new_password_instructions;
      MaterialTextView tvNewPasswordInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPasswordInstructions == null) {
        break missingId;
      }

      id = R.id.tv_new_password_title;
      MaterialTextView tvNewPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPasswordTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups; a root of another type
      // throws ClassCastException at this point.
      return new FragmentNewPasswordBinding((ConstraintLayout) rootView,
          cpiNewPasswordProgressIndicator, newPasswordBottomComponentView,
          tvNewPasswordInstructions, tvNewPasswordTitle);
    }
    // If, say, only the title is missing, id is R.id.tv_new_password_title when control reaches
    // here, and its resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
