/*
 * Holds typed references to the views of the fragment_first_name_screen layout: the onboarding
 * bottom component, two text views and the ConstraintLayout root. Both inflate overloads inflate
 * the layout and return bind's result. bind looks up the children one at a time in a set order, so
 * at most one missing id is reported per call. The root is reused as firstNameScreenLayout, so
 * that field and getRoot return the same instance. If any required child cannot be found under the
 * root, bind throws instead of returning a partly filled binding.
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

public final class FragmentFirstNameScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OnboardingBottomComponentView firstNameBottomComponentView;

  @NonNull
  public final MaterialTextView firstNameCompanyName;

  @NonNull
  public final ConstraintLayout firstNameScreenLayout;

  @NonNull
  public final MaterialTextView firstNameTitleTxt;

  private FragmentFirstNameScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull OnboardingBottomComponentView firstNameBottomComponentView,
      @NonNull MaterialTextView firstNameCompanyName,
      @NonNull ConstraintLayout firstNameScreenLayout, @NonNull MaterialTextView firstNameTitleTxt) {
    // rootView stays private and is exposed through getRoot, while the same object is also public
    // as firstNameScreenLayout.
    this.rootView = rootView;
    this.firstNameBottomComponentView = firstNameBottomComponentView;
    this.firstNameCompanyName = firstNameCompanyName;
    this.firstNameScreenLayout = firstNameScreenLayout;
    this.firstNameTitleTxt = firstNameTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstNameScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and no attaching, so the root is created without layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstNameScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false here, so the inflater returns the layout root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_first_name_screen, parent, false);
    if (attachToParent) {
      // addView is called on parent only in this branch, so a caller that sets attachToParent to
      // true must pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstNameScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.firstNameBottomComponentView;
      OnboardingBottomComponentView firstNameBottomComponentView = ViewBindings.findChildViewById(rootView, id);
      if (firstNameBottomComponentView == null) {
        break missingId;
      }

      id = R.id.firstNameCompanyName;
      MaterialTextView firstNameCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (firstNameCompanyName == null) {
        break missingId;
      }

      // The root is taken as the layout by casting it, with no lookup. A root that is not a
      // ConstraintLayout throws a ClassCastException before the title lookup.
      ConstraintLayout firstNameScreenLayout = (ConstraintLayout) rootView;

      id = R.id.firstNameTitleTxt;
      MaterialTextView firstNameTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTitleTxt == null) {
        break missingId;
      }

      // Nothing is returned until all three lookups have succeeded, so the constructor never
      // receives a null child.
      return new FragmentFirstNameScreenBinding((ConstraintLayout) rootView,
          firstNameBottomComponentView, firstNameCompanyName, firstNameScreenLayout,
          firstNameTitleTxt);
    }
    // The id left from the failed step is turned into its resource name. For example, a missing
    // title gives a message that ends with a name of the form package:id/firstNameTitleTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
