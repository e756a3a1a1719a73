/*
 * Binds the time-zone list screen: a search field, a RecyclerView of time zones, a progress bar, a
 * NoResultsView, and a toolbar inside an app bar, all under a ConstraintLayout root. Either
 * inflate overload builds the fragment_time_zones_list layout and passes its root to bind. bind
 * resolves the six children by id in a fixed sequence and returns a holder only if all of them are
 * present. A failed lookup ends in a NullPointerException naming the id, and a wrongly typed view
 * in a ClassCastException.
 */
package com.lorvelin.hr.admin.databinding;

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

import com.lorvelin.hr.admin.R;
import com.lorvelin.hr.core.ui.view.NoResultsView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentTimeZonesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoResultsView noResultsView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView timeZonesRv;

  @NonNull
  public final SearchView timeZonesSearch;

  @NonNull
  public final MaterialToolbar timeZonesToolbar;

  @NonNull
  public final AppBarLayout timeZonesTopAppBar;

  /**
   * Only bind calls this, after every view passed in has been checked for null.
   */
  private FragmentTimeZonesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoResultsView noResultsView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView timeZonesRv, @NonNull SearchView timeZonesSearch,
      @NonNull MaterialToolbar timeZonesToolbar, @NonNull AppBarLayout timeZonesTopAppBar) {
    this.rootView = rootView;
    this.noResultsView = noResultsView;
    this.progressBar = progressBar;
    this.timeZonesRv = timeZonesRv;
    this.timeZonesSearch = timeZonesSearch;
    this.timeZonesToolbar = timeZonesToolbar;
    this.timeZonesTopAppBar = timeZonesTopAppBar;
  }

  /**
   * Returns the root as a ConstraintLayout rather than the plain View that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeZonesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeZonesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the result is the layout root itself. Attaching happens by hand
    // only if requested, and a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_time_zones_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeZonesListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Checks start with noResultsView. If it and timeZonesRv were both missing, the error would
      // name noResultsView only.
      id = R.id.noResultsView;
      NoResultsView noResultsView = ViewBindings.findChildViewById(rootView, id);
      if (noResultsView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.timeZonesRv;
      RecyclerView timeZonesRv = ViewBindings.findChildViewById(rootView, id);
      if (timeZonesRv == null) {
        break missingId;
      }

      id = R.id.timeZonesSearch;
      SearchView timeZonesSearch = ViewBindings.findChildViewById(rootView, id);
      if (timeZonesSearch == null) {
        break missingId;
      }

      id = R.id.timeZonesToolbar;
      MaterialToolbar timeZonesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (timeZonesToolbar == null) {
        break missingId;
      }

      id = R.id.timeZonesTopAppBar;
      AppBarLayout timeZonesTopAppBar = ViewBindings.findChildViewById(rootView, id);
      if (timeZonesTopAppBar == null) {
        break missingId;
      }

      // The root is cast, not looked up, and a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentTimeZonesListBinding((ConstraintLayout) rootView, noResultsView,
          progressBar, timeZonesRv, timeZonesSearch, timeZonesToolbar, timeZonesTopAppBar);
    }
    // Reached only through a break, with id set to the failed lookup, and getResourceName turns
    // that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
