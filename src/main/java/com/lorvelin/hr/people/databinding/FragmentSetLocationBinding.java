/*
 * Binds the fragment_set_location layout and exposes seven of its views as final fields, with the
 * same structure as the department binding but its own IDs for the list, search field, app bar and
 * toolbar. Either inflate overload hands the new tree to bind, which checks each ID in order and
 * builds the binding only if none is missing. Otherwise it throws with the first missing ID's
 * name.
 */
package com.lorvelin.hr.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.ui.view.NoResultsView;
import com.lorvelin.hr.people.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentSetLocationBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, the type bind casts the passed root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addMoreLocationsFab;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final NoResultsView noResultsView;

  @NonNull
  public final AppBarLayout setLocationAppBar;

  @NonNull
  public final RecyclerView setLocationRv;

  @NonNull
  public final SearchView setLocationSearch;

  @NonNull
  public final MaterialToolbar setLocationToolbar;

  /**
   * Reached only through bind, so every argument has already been checked for null.
   */
  private FragmentSetLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton addMoreLocationsFab, @NonNull ProgressBar loadingPb,
      @NonNull NoResultsView noResultsView, @NonNull AppBarLayout setLocationAppBar,
      @NonNull RecyclerView setLocationRv, @NonNull SearchView setLocationSearch,
      @NonNull MaterialToolbar setLocationToolbar) {
    this.rootView = rootView;
    this.addMoreLocationsFab = addMoreLocationsFab;
    this.loadingPb = loadingPb;
    this.noResultsView = noResultsView;
    this.setLocationAppBar = setLocationAppBar;
    this.setLocationRv = setLocationRv;
    this.setLocationSearch = setLocationSearch;
    this.setLocationToolbar = setLocationToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the root unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give root layout params from the parent without
    // attaching it. Attaching is done by addView below, so a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.fragment_set_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each null result jumps out of this block to the throw below, skipping the remaining lookups.
    missingId: {
      id = R.id.addMoreLocationsFab;
      ExtendedFloatingActionButton addMoreLocationsFab = ViewBindings.findChildViewById(rootView, id);
      if (addMoreLocationsFab == null) {
        break missingId;
      }

      id = R.id.loadingPb;
      ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.noResultsView;
      NoResultsView noResultsView = ViewBindings.findChildViewById(rootView, id);
      if (noResultsView == null) {
        break missingId;
      }

      id = R.id.setLocationAppBar;
      AppBarLayout setLocationAppBar = ViewBindings.findChildViewById(rootView, id);
      if (setLocationAppBar == null) {
        break missingId;
      }

      id = R.id.setLocationRv;
      RecyclerView setLocationRv = ViewBindings.findChildViewById(rootView, id);
      if (setLocationRv == null) {
        break missingId;
      }

      id = R.id.setLocationSearch;
      // The assignment requires the view with this ID to be the AppCompat SearchView; a view of
      // another class causes a ClassCastException.
      SearchView setLocationSearch = ViewBindings.findChildViewById(rootView, id);
      if (setLocationSearch == null) {
        break missingId;
      }

      id = R.id.setLocationToolbar;
      MaterialToolbar setLocationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (setLocationToolbar == null) {
        break missingId;
      }

      // All seven views were found; the cast of rootView throws if the layout's top view is not a
      // ConstraintLayout.
      return new FragmentSetLocationBinding((ConstraintLayout) rootView, addMoreLocationsFab,
          loadingPb, noResultsView, setLocationAppBar, setLocationRv, setLocationSearch,
          setLocationToolbar);
    }
    // Example: if only setLocationToolbar is missing, six lookups succeed and the seventh breaks
    // out. The message then names that ID as package:id/setLocationToolbar via getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
