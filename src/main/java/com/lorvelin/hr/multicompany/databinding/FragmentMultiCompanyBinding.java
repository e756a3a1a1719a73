/*
 * Inflates the fragment_multi_company layout and holds typed references to its root
 * ConstraintLayout and seven child views, so callers reach views through fields instead of id
 * lookups. Both inflate overloads end in bind, which checks every child in a fixed order and fails
 * with the resource name of the first one absent. All fields are set once in the private
 * constructor, so a binding can only be obtained through inflate or bind.
 */
package com.lorvelin.hr.multicompany.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.multicompany.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentMultiCompanyBinding implements ViewBinding {
  /**
   * The layout root; bind casts the passed view to ConstraintLayout, so a view of any other type
   * fails there with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final RecyclerView companiesRecyclerView;

  public final MaterialButton continueButton;

  public final MaterialTextView multiCompanyTitleTxt;

  public final ImageView multicompanyBgImg;

  public final ProgressBar progressBar;

  public final AppBarLayout switchCompanyAppBar;

  public final MaterialToolbar switchCompanyToolbar;

  private FragmentMultiCompanyBinding(ConstraintLayout rootView,
      RecyclerView companiesRecyclerView, MaterialButton continueButton,
      MaterialTextView multiCompanyTitleTxt, ImageView multicompanyBgImg,
      ProgressBar progressBar, AppBarLayout switchCompanyAppBar,
      MaterialToolbar switchCompanyToolbar) {
    this.rootView = rootView;
    this.companiesRecyclerView = companiesRecyclerView;
    this.continueButton = continueButton;
    this.multiCompanyTitleTxt = multiCompanyTitleTxt;
    this.multicompanyBgImg = multicompanyBgImg;
    this.progressBar = progressBar;
    this.switchCompanyAppBar = switchCompanyAppBar;
    this.switchCompanyToolbar = switchCompanyToolbar;
  }

  /**
   * Returns the same view that inflate produced or bind received, typed as ConstraintLayout.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container and nothing is attached.
   */
  public static FragmentMultiCompanyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMultiCompanyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root itself,
    // which bind needs. The parent still supplies layout params, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.fragment_multi_company, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMultiCompanyBinding bind(View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    // Labelled block: any break skips the return and falls to the error path, with id still
    // holding the id of the lookup that failed.
    missingId: {
      id = R.id.companiesRecyclerView;
      RecyclerView companiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (companiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.multiCompanyTitleTxt;
      MaterialTextView multiCompanyTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (multiCompanyTitleTxt == null) {
        break missingId;
      }

      id = R.id.multicompanyBgImg;
      ImageView multicompanyBgImg = ViewBindings.findChildViewById(rootView, id);
      if (multicompanyBgImg == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.switchCompanyAppBar;
      AppBarLayout switchCompanyAppBar = ViewBindings.findChildViewById(rootView, id);
      if (switchCompanyAppBar == null) {
        break missingId;
      }

      id = R.id.switchCompanyToolbar;
      MaterialToolbar switchCompanyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (switchCompanyToolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new FragmentMultiCompanyBinding((ConstraintLayout) rootView, companiesRecyclerView,
          continueButton, multiCompanyTitleTxt, multicompanyBgImg, progressBar, switchCompanyAppBar,
          switchCompanyToolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required id therefore fails at bind time, not later at the first use of a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
