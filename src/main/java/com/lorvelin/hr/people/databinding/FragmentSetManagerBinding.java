/*
 * Binds the fragment_set_manager layout, holding a list, a search field, a progress bar, an
 * empty-results view, an app bar, a toolbar and a SwipeRefreshLayout as final fields. Callers
 * either use one of the two inflate methods, which forward the new tree to bind, or call bind on
 * an existing tree. bind looks the seven IDs up in order and returns a binding only when every
 * view is present.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.ui.view.NoResultsView;
import com.lorvelin.hr.people.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentSetManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar managersProgressBar;

  @NonNull
  public final RecyclerView managersRv;

  @NonNull
  public final NoResultsView noResultsView;

  @NonNull
  public final SearchView setManagerSearch;

  @NonNull
  public final MaterialToolbar setManagerToolbar;

  @NonNull
  public final AppBarLayout setManagerTopAppBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private; bind calls it once all lookups have returned non-null views, and it only stores them.
   */
  private FragmentSetManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar managersProgressBar, @NonNull RecyclerView managersRv,
      @NonNull NoResultsView noResultsView, @NonNull SearchView setManagerSearch,
      @NonNull MaterialToolbar setManagerToolbar, @NonNull AppBarLayout setManagerTopAppBar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.managersProgressBar = managersProgressBar;
    this.managersRv = managersRv;
    this.noResultsView = noResultsView;
    this.setManagerSearch = setManagerSearch;
    this.setManagerToolbar = setManagerToolbar;
    this.setManagerTopAppBar = setManagerTopAppBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the returned root is the layout's own top view. When
    // attachToParent is true the root is added here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_set_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetManagerBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so that the error path after the labeled block can name the
    // one that was missing.
    int id;
    missingId: {
      id = R.id.managersProgressBar;
      ProgressBar managersProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (managersProgressBar == null) {
        break missingId;
      }

      id = R.id.managersRv;
      RecyclerView managersRv = ViewBindings.findChildViewById(rootView, id);
      if (managersRv == null) {
        break missingId;
      }

      id = R.id.noResultsView;
      NoResultsView noResultsView = ViewBindings.findChildViewById(rootView, id);
      if (noResultsView == null) {
        break missingId;
      }

      id = R.id.setManagerSearch;
      SearchView setManagerSearch = ViewBindings.findChildViewById(rootView, id);
      if (setManagerSearch == null) {
        break missingId;
      }

      id = R.id.setManagerToolbar;
      MaterialToolbar setManagerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (setManagerToolbar == null) {
        break missingId;
      }

      id = R.id.setManagerTopAppBar;
      AppBarLayout setManagerTopAppBar = ViewBindings.findChildViewById(rootView, id);
      if (setManagerTopAppBar == null) {
        break missingId;
      }

      // Checked last, so when only this view is missing, all six earlier lookups run first and
      // their results are dropped by the throw.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires the root passed to bind to be a
      // ConstraintLayout.
      return new FragmentSetManagerBinding((ConstraintLayout) rootView, managersProgressBar,
          managersRv, noResultsView, setManagerSearch, setManagerToolbar, setManagerTopAppBar,
          swipeRefreshLayout);
    }
    // Example: a layout without managersRv passes the first lookup and fails the second. The
    // message then carries that ID's full resource name, of the form package:id/managersRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
