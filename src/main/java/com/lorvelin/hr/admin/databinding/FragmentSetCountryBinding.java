/*
 * Wires the set-country screen: a SearchView and a RecyclerView for the country list, a
 * NoResultsView, a progress bar and a toolbar in an app bar, under a ConstraintLayout root.
 * inflate builds the view tree from the fragment_set_country layout and hands it to bind, which
 * finds the six children by id one after another. The private constructor runs only when all six
 * are found, so an instance never has a null field. Otherwise an exception names the first id that
 * was not found.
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

public final class FragmentSetCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final NoResultsView noResultsView;

  @NonNull
  public final AppBarLayout setCountryAppBar;

  @NonNull
  public final RecyclerView setCountryRv;

  @NonNull
  public final SearchView setCountrySearch;

  @NonNull
  public final MaterialToolbar setCountryToolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentSetCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingPb, @NonNull NoResultsView noResultsView,
      @NonNull AppBarLayout setCountryAppBar, @NonNull RecyclerView setCountryRv,
      @NonNull SearchView setCountrySearch, @NonNull MaterialToolbar setCountryToolbar) {
    this.rootView = rootView;
    this.loadingPb = loadingPb;
    this.noResultsView = noResultsView;
    this.setCountryAppBar = setCountryAppBar;
    this.setCountryRv = setCountryRv;
    this.setCountrySearch = setCountrySearch;
    this.setCountryToolbar = setCountryToolbar;
  }

  /**
   * Narrows the View return of ViewBinding to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned view is the layout root. When
    // attachToParent is true, parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_set_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetCountryBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.loadingPb;
      ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.noResultsView;
      // The lookup is generic and takes its type from this declaration, so a view of another class
      // under this id throws ClassCastException at the assignment.
      NoResultsView noResultsView = ViewBindings.findChildViewById(rootView, id);
      if (noResultsView == null) {
        break missingId;
      }

      id = R.id.setCountryAppBar;
      AppBarLayout setCountryAppBar = ViewBindings.findChildViewById(rootView, id);
      if (setCountryAppBar == null) {
        break missingId;
      }

      id = R.id.setCountryRv;
      RecyclerView setCountryRv = ViewBindings.findChildViewById(rootView, id);
      if (setCountryRv == null) {
        break missingId;
      }

      id = R.id.setCountrySearch;
      // This is the AppCompat SearchView; a layout holding a different SearchView class under this
      // id would fail at this assignment.
      SearchView setCountrySearch = ViewBindings.findChildViewById(rootView, id);
      if (setCountrySearch == null) {
        break missingId;
      }

      id = R.id.setCountryToolbar;
      MaterialToolbar setCountryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (setCountryToolbar == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type is only noticed after every child lookup
      // has succeeded.
      return new FragmentSetCountryBinding((ConstraintLayout) rootView, loadingPb, noResultsView,
          setCountryAppBar, setCountryRv, setCountrySearch, setCountryToolbar);
    }
    // Example: with only setCountrySearch absent, id was last set to R.id.setCountrySearch, and
    // the message carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
