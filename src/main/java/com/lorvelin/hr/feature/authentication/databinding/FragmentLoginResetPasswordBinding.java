/*
 * Binds the views of the reset-password login layout to typed fields so callers can reach them
 * without their own lookups. Both inflate overloads build the tree from
 * R.layout.fragment_login_reset_password and pass its root to bind. bind looks up each required
 * child by id, uses the root itself as the ConstraintLayout, and either returns a fully populated
 * instance or throws, naming the first id it could not find. After construction the instance only
 * holds these fixed references.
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

import com.lorvelin.hr.core.ui.view.HrTextInputLayout;
import com.lorvelin.hr.feature.authentication.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentLoginResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView loginResetPasswordChangeFlowQueryText;

  @NonNull
  public final MaterialButton loginResetPasswordConfirmButton;

  @NonNull
  public final MaterialTextView loginResetPasswordDescription;

  @NonNull
  public final TextInputEditText loginResetPasswordInputEditText;

  @NonNull
  public final HrTextInputLayout loginResetPasswordInputEditTextLayout;

  /**
   * This field is not looked up by id: bind fills it with the root view, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout loginResetPasswordLayout;

  @NonNull
  public final ProgressBar loginResetPasswordProgressBar;

  @NonNull
  public final MaterialTextView loginResetPasswordTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has succeeded; that is what keeps the non-null annotations true.
   */
  private FragmentLoginResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView loginResetPasswordChangeFlowQueryText,
      @NonNull MaterialButton loginResetPasswordConfirmButton,
      @NonNull MaterialTextView loginResetPasswordDescription,
      @NonNull TextInputEditText loginResetPasswordInputEditText,
      @NonNull HrTextInputLayout loginResetPasswordInputEditTextLayout,
      @NonNull ConstraintLayout loginResetPasswordLayout,
      @NonNull ProgressBar loginResetPasswordProgressBar,
      @NonNull MaterialTextView loginResetPasswordTitle) {
    this.rootView = rootView;
    this.loginResetPasswordChangeFlowQueryText = loginResetPasswordChangeFlowQueryText;
    this.loginResetPasswordConfirmButton = loginResetPasswordConfirmButton;
    this.loginResetPasswordDescription = loginResetPasswordDescription;
    this.loginResetPasswordInputEditText = loginResetPasswordInputEditText;
    this.loginResetPasswordInputEditTextLayout = loginResetPasswordInputEditTextLayout;
    this.loginResetPasswordLayout = loginResetPasswordLayout;
    this.loginResetPasswordProgressBar = loginResetPasswordProgressBar;
    this.loginResetPasswordTitle = loginResetPasswordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from any container and comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params matching it are generated for the root.
    // Attaching is always left false here and done by addView below, so attachToParent true with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_login_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginResetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks straight out of this labeled block to the error path. Because id is
    // assigned before each lookup, after a break it still holds the id of the view that was not
    // found, and since checks run in the order written, only the first missing view is reported.
    missingId: {
      id = R.id.loginResetPasswordChangeFlowQueryText;
      // The lookup searches the root's descendants and yields null when none has this id; a view
      // of another type would fail the assignment with ClassCastException instead.
      MaterialTextView loginResetPasswordChangeFlowQueryText = ViewBindings.findChildViewById(rootView, id);
      if (loginResetPasswordChangeFlowQueryText == null) {
        break missingId;
      }

      id = R.id.loginResetPasswordConfirmButton;
      MaterialButton loginResetPasswordConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (loginResetPasswordConfirmButton == null) {
        break missingId;
      }

      id = R.id.loginResetPasswordDescription;
      MaterialTextView loginResetPasswordDescription = ViewBindings.findChildViewById(rootView, id);
      if (loginResetPasswordDescription == null) {
        break missingId;
      }

      id = R.id.loginResetPasswordInputEditText;
      TextInputEditText loginResetPasswordInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginResetPasswordInputEditText == null) {
        break missingId;
      }

      id = R.id.loginResetPasswordInputEditTextLayout;
      HrTextInputLayout loginResetPasswordInputEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginResetPasswordInputEditTextLayout == null) {
        break missingId;
      }

      // The root is cast with no id check, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout loginResetPasswordLayout = (ConstraintLayout) rootView;

      id = R.id.loginResetPasswordProgressBar;
      ProgressBar loginResetPasswordProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loginResetPasswordProgressBar == null) {
        break missingId;
      }

      id = R.id.loginResetPasswordTitle;
      MaterialTextView loginResetPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginResetPasswordTitle == null) {
        break missingId;
      }

      return new FragmentLoginResetPasswordBinding((ConstraintLayout) rootView,
          loginResetPasswordChangeFlowQueryText, loginResetPasswordConfirmButton,
          loginResetPasswordDescription, loginResetPasswordInputEditText,
          loginResetPasswordInputEditTextLayout, loginResetPasswordLayout,
          loginResetPasswordProgressBar, loginResetPasswordTitle);
    }
    // For example, if the title is the first lookup to return null, id still equals
    // R.id.loginResetPasswordTitle, and getResourceName turns it into that id's full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
