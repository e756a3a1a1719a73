/*
 * Holds typed references to the views of the locations list layout, so a screen can reach them
 * without its own id lookups. inflate inflates the layout and passes its root to bind, and bind
 * can also be used on a view that already exists. bind resolves the seven child views by id in a
 * fixed order and throws on the first that is missing; otherwise the final fields stay tied to
 * that one set of views.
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentLocationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addMoreLocationsFab;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final AppBarLayout locationsAppBar;

  @NonNull
  public final RecyclerView locationsRv;

  @NonNull
  public final SearchView locationsSearch;

  @NonNull
  public final MaterialToolbar locationsToolbar;

  @NonNull
  public final NoResultsView noResultsView;

  /**
   * Private so instances only come out of bind, after each argument passed its null check.
   */
  private FragmentLocationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton addMoreLocationsFab, @NonNull ProgressBar loadingPb,
      @NonNull AppBarLayout locationsAppBar, @NonNull RecyclerView locationsRv,
      @NonNull SearchView locationsSearch, @NonNull MaterialToolbar locationsToolbar,
      @NonNull NoResultsView noResultsView) {
    this.rootView = rootView;
    this.addMoreLocationsFab = addMoreLocationsFab;
    this.loadingPb = loadingPb;
    this.locationsAppBar = locationsAppBar;
    this.locationsRv = locationsRv;
    this.locationsSearch = locationsSearch;
    this.locationsToolbar = locationsToolbar;
    this.noResultsView = noResultsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root; a given parent
    // only builds that root's layout params, and addView below attaches it.
    View root = inflater.inflate(R.layout.fragment_locations, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block past the return, and because id is set before
    // every lookup it still holds the id that failed.
    missingId: {
      id = R.id.addMoreLocationsFab;
      // The result is cast to the declared type on assignment, so a view with this id but another
      // class fails here with ClassCastException.
      ExtendedFloatingActionButton addMoreLocationsFab = ViewBindings.findChildViewById(rootView, id);
      if (addMoreLocationsFab == null) {
        break missingId;
      }

      id = R.id.loadingPb;
      ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.locationsAppBar;
      AppBarLayout locationsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (locationsAppBar == null) {
        break missingId;
      }

      id = R.id.locationsRv;
      RecyclerView locationsRv = ViewBindings.findChildViewById(rootView, id);
      if (locationsRv == null) {
        break missingId;
      }

      id = R.id.locationsSearch;
      SearchView locationsSearch = ViewBindings.findChildViewById(rootView, id);
      if (locationsSearch == null) {
        break missingId;
      }

      id = R.id.locationsToolbar;
      MaterialToolbar locationsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (locationsToolbar == null) {
        break missingId;
      }

      id = R.id.noResultsView;
      NoResultsView noResultsView = ViewBindings.findChildViewById(rootView, id);
      if (noResultsView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new FragmentLocationsBinding((ConstraintLayout) rootView, addMoreLocationsFab,
          loadingPb, locationsAppBar, locationsRv, locationsSearch, locationsToolbar,
          noResultsView);
    }
    // If locationsRv were missing, this would name its id, and locationsSearch, locationsToolbar
    // and noResultsView would never be looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
