/*
 * Connects the fragment_last_name_screen layout to typed fields for its bottom component, two text
 * views and its ConstraintLayout root. Both inflate overloads inflate the layout, optionally
 * attach it to a parent, and return bind's result. bind resolves the children in a fixed order,
 * casting the root between the second and third lookups. The root also appears as
 * lastNameScreenLayout, so that field and getRoot give the same object. When a required child is
 * absent, bind throws an exception naming its resource id rather than returning a binding.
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

public final class FragmentLastNameScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OnboardingBottomComponentView lastNameBottomComponentView;

  @NonNull
  public final MaterialTextView lastNameCompanyName;

  @NonNull
  public final ConstraintLayout lastNameScreenLayout;

  @NonNull
  public final MaterialTextView lastNameTitleTxt;

  private FragmentLastNameScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull OnboardingBottomComponentView lastNameBottomComponentView,
      @NonNull MaterialTextView lastNameCompanyName,
      @NonNull ConstraintLayout lastNameScreenLayout, @NonNull MaterialTextView lastNameTitleTxt) {
    // Values come only from bind through this private constructor, and bind has already checked
    // them for null.
    this.rootView = rootView;
    this.lastNameBottomComponentView = lastNameBottomComponentView;
    this.lastNameCompanyName = lastNameCompanyName;
    this.lastNameScreenLayout = lastNameScreenLayout;
    this.lastNameTitleTxt = lastNameTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLastNameScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false flag give a detached root with no layout parameters taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLastNameScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the inflater returns the layout's own root, which bind then casts.
    View root = inflater.inflate(R.layout.fragment_last_name_screen, parent, false);
    if (attachToParent) {
      // Adding the view here dereferences parent, so attachToParent set to true requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLastNameScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lastNameBottomComponentView;
      OnboardingBottomComponentView lastNameBottomComponentView = ViewBindings.findChildViewById(rootView, id);
      if (lastNameBottomComponentView == null) {
        break missingId;
      }

      id = R.id.lastNameCompanyName;
      MaterialTextView lastNameCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (lastNameCompanyName == null) {
        break missingId;
      }

      // The root is the layout, so it is cast rather than looked up. A root that is not a
      // ConstraintLayout throws a ClassCastException before lastNameTitleTxt is searched for.
      ConstraintLayout lastNameScreenLayout = (ConstraintLayout) rootView;

      id = R.id.lastNameTitleTxt;
      MaterialTextView lastNameTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTitleTxt == null) {
        break missingId;
      }

      // The root is passed twice, once freshly cast as rootView and once as the earlier
      // lastNameScreenLayout value.
      return new FragmentLastNameScreenBinding((ConstraintLayout) rootView,
          lastNameBottomComponentView, lastNameCompanyName, lastNameScreenLayout, lastNameTitleTxt);
    }
    // The failing step's id is turned into a readable resource name. For example, a missing
    // lastNameCompanyName ends the message with its name, and the title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
