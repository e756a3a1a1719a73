/*
 * Gives typed access to the views of the fragment_email_login_screen layout. The two inflate
 * overloads build the view tree and pass it to bind, which looks up the bottom component and the
 * title text, casts the root, and builds the binding. The FrameLayout root fills both rootView and
 * emailLoginLayout, so those two references never differ. If a lookup returns null, bind does not
 * return a binding and throws an exception that names the missing resource id.
 */
package com.lorvelin.hr.feature.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.feature.authentication.R;
import com.lorvelin.hr.feature.authentication.bottomcomponent.OnboardingBottomComponentView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentEmailLoginScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OnboardingBottomComponentView emailLoginBottomComponentView;

  @NonNull
  public final FrameLayout emailLoginLayout;

  @NonNull
  public final MaterialTextView emailLoginTitleTxt;

  private FragmentEmailLoginScreenBinding(@NonNull FrameLayout rootView,
      @NonNull OnboardingBottomComponentView emailLoginBottomComponentView,
      @NonNull FrameLayout emailLoginLayout, @NonNull MaterialTextView emailLoginTitleTxt) {
    this.rootView = rootView;
    this.emailLoginBottomComponentView = emailLoginBottomComponentView;
    this.emailLoginLayout = emailLoginLayout;
    this.emailLoginTitleTxt = emailLoginTitleTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailLoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailLoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only supplies layout parameters to the inflated root.
    // This keeps attaching under the control of the flag below.
    View root = inflater.inflate(R.layout.fragment_email_login_screen, parent, false);
    if (attachToParent) {
      // addView is called on parent only when the flag is set, which makes a non-null parent a
      // precondition of attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailLoginScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emailLoginBottomComponentView;
      OnboardingBottomComponentView emailLoginBottomComponentView = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginBottomComponentView == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so a root that is not a FrameLayout throws a
      // ClassCastException after the bottom component is found but before the title is searched
      // for.
      FrameLayout emailLoginLayout = (FrameLayout) rootView;

      id = R.id.emailLoginTitleTxt;
      MaterialTextView emailLoginTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginTitleTxt == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the value behind getRoot and once as the
      // emailLoginLayout field.
      return new FragmentEmailLoginScreenBinding((FrameLayout) rootView,
          emailLoginBottomComponentView, emailLoginLayout, emailLoginTitleTxt);
    }
    // id names whichever lookup broke out. If the bottom component is absent, the title is never
    // searched, and the message reports only the bottom component's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
