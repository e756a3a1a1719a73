/*
 * Wraps the views of the fragment_company_screen layout so callers reach them through typed fields
 * instead of repeated id lookups. Both inflate overloads end in bind, which finds the required
 * child views by id and passes them to the private constructor. Callers that already hold an
 * inflated root can call bind directly. The root is a FrameLayout that is also stored as
 * companyScreenLayout, so getRoot and that field return the same object. A missing child stops
 * construction with an exception that names its resource id.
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

public final class FragmentCompanyScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OnboardingBottomComponentView companyBottomComponentView;

  @NonNull
  public final FrameLayout companyScreenLayout;

  @NonNull
  public final MaterialTextView companyTitleTxt;

  private FragmentCompanyScreenBinding(@NonNull FrameLayout rootView,
      @NonNull OnboardingBottomComponentView companyBottomComponentView,
      @NonNull FrameLayout companyScreenLayout, @NonNull MaterialTextView companyTitleTxt) {
    this.rootView = rootView;
    this.companyBottomComponentView = companyBottomComponentView;
    this.companyScreenLayout = companyScreenLayout;
    this.companyTitleTxt = companyTitleTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent with attach set to false, so it can use the parent for the
    // root's layout parameters without adding the view. Attaching, if requested, happens in the
    // next step instead.
    View root = inflater.inflate(R.layout.fragment_company_screen, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a caller who asks to attach must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.companyBottomComponentView;
      OnboardingBottomComponentView companyBottomComponentView = ViewBindings.findChildViewById(rootView, id);
      if (companyBottomComponentView == null) {
        break missingId;
      }

      // The root is the layout itself rather than a child, so it is cast instead of looked up. A
      // root of any other type fails here with a ClassCastException before the title lookup runs.
      FrameLayout companyScreenLayout = (FrameLayout) rootView;

      id = R.id.companyTitleTxt;
      MaterialTextView companyTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (companyTitleTxt == null) {
        break missingId;
      }

      return new FragmentCompanyScreenBinding((FrameLayout) rootView, companyBottomComponentView,
          companyScreenLayout, companyTitleTxt);
    }
    // id still holds the last value assigned before the break. For example, a missing title gives
    // a message ending in a resource name of the form package:id/companyTitleTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
