/*
 * Binds the fragment_email_screen layout to typed fields for its bottom component, two text views
 * and its ConstraintLayout root. inflate creates the view tree, attaches it only when asked, and
 * delegates to bind. bind runs three child lookups in a fixed order and casts the root between the
 * second and third. The root is stored both as rootView and as emailScreenLayout, so the field and
 * getRoot share one object. The first lookup that returns null ends bind with an exception
 * carrying that view's resource name, and no binding is built.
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

public final class FragmentEmailScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OnboardingBottomComponentView emailBottomComponentView;

  @NonNull
  public final MaterialTextView emailCompanyName;

  @NonNull
  public final ConstraintLayout emailScreenLayout;

  @NonNull
  public final MaterialTextView emailTitleTxt;

  private FragmentEmailScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull OnboardingBottomComponentView emailBottomComponentView,
      @NonNull MaterialTextView emailCompanyName, @NonNull ConstraintLayout emailScreenLayout,
      @NonNull MaterialTextView emailTitleTxt) {
    // The constructor only stores references; bind has already checked them, so none of the fields
    // is null after construction.
    this.rootView = rootView;
    this.emailBottomComponentView = emailBottomComponentView;
    this.emailCompanyName = emailCompanyName;
    this.emailScreenLayout = emailScreenLayout;
    this.emailTitleTxt = emailTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout parameters suited to it, while false
    // defers adding the view to the attachToParent branch.
    View root = inflater.inflate(R.layout.fragment_email_screen, parent, false);
    if (attachToParent) {
      // A true flag with a null parent would reach addView on null, so attaching requires a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emailBottomComponentView;
      OnboardingBottomComponentView emailBottomComponentView = ViewBindings.findChildViewById(rootView, id);
      if (emailBottomComponentView == null) {
        break missingId;
      }

      id = R.id.emailCompanyName;
      MaterialTextView emailCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (emailCompanyName == null) {
        break missingId;
      }

      // The root is cast rather than searched for because it is the layout itself. This cast
      // happens only after both text and component lookups before it have succeeded.
      ConstraintLayout emailScreenLayout = (ConstraintLayout) rootView;

      id = R.id.emailTitleTxt;
      MaterialTextView emailTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTitleTxt == null) {
        break missingId;
      }

      // Arguments follow the constructor order, with the root cast again for rootView and the
      // earlier cast value reused for emailScreenLayout.
      return new FragmentEmailScreenBinding((ConstraintLayout) rootView, emailBottomComponentView,
          emailCompanyName, emailScreenLayout, emailTitleTxt);
    }
    // Because each lookup first assigns id and then breaks on null, id here matches the first view
    // not found. For example, when emailCompanyName is missing, the message ends with its name and
    // emailTitleTxt is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
