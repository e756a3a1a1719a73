/*
 * Holds typed references to the views of the job titles layout, so a screen can reach them without
 * doing its own id lookups. An instance comes from bind, either called on an already inflated view
 * or reached through inflate, which inflates the layout first and then hands its root to bind.
 * bind finds each of the seven child views by id and either builds the holder or throws, naming
 * the first id it could not find.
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

public final class FragmentJobTitlesBinding implements ViewBinding {
  /**
   * The layout root that bind searched, kept after a cast to ConstraintLayout and handed back by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addMoreFab;

  @NonNull
  public final AppBarLayout jobTitlesAppBar;

  @NonNull
  public final RecyclerView jobTitlesRv;

  @NonNull
  public final SearchView jobTitlesSearch;

  @NonNull
  public final MaterialToolbar jobTitlesToolbar;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final NoResultsView noResultsView;

  private FragmentJobTitlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton addMoreFab, @NonNull AppBarLayout jobTitlesAppBar,
      @NonNull RecyclerView jobTitlesRv, @NonNull SearchView jobTitlesSearch,
      @NonNull MaterialToolbar jobTitlesToolbar, @NonNull ProgressBar loadingPb,
      @NonNull NoResultsView noResultsView) {
    this.rootView = rootView;
    this.addMoreFab = addMoreFab;
    this.jobTitlesAppBar = jobTitlesAppBar;
    this.jobTitlesRv = jobTitlesRv;
    this.jobTitlesSearch = jobTitlesSearch;
    this.jobTitlesToolbar = jobTitlesToolbar;
    this.loadingPb = loadingPb;
    this.noResultsView = noResultsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobTitlesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes in the XML are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: the parent only supplies layout params, and the
    // addView below does the attaching, so bind always gets the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_job_titles, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobTitlesBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, and a null result breaks out of this labeled block past
    // the return, so the code after the block still holds the id that failed.
    missingId: {
      id = R.id.addMoreFab;
      ExtendedFloatingActionButton addMoreFab = ViewBindings.findChildViewById(rootView, id);
      if (addMoreFab == null) {
        break missingId;
      }

      id = R.id.jobTitlesAppBar;
      AppBarLayout jobTitlesAppBar = ViewBindings.findChildViewById(rootView, id);
      if (jobTitlesAppBar == null) {
        break missingId;
      }

      id = R.id.jobTitlesRv;
      RecyclerView jobTitlesRv = ViewBindings.findChildViewById(rootView, id);
      if (jobTitlesRv == null) {
        break missingId;
      }

      id = R.id.jobTitlesSearch;
      SearchView jobTitlesSearch = ViewBindings.findChildViewById(rootView, id);
      if (jobTitlesSearch == null) {
        break missingId;
      }

      id = R.id.jobTitlesToolbar;
      MaterialToolbar jobTitlesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (jobTitlesToolbar == null) {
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

      return new FragmentJobTitlesBinding((ConstraintLayout) rootView, addMoreFab, jobTitlesAppBar,
          jobTitlesRv, jobTitlesSearch, jobTitlesToolbar, loadingPb, noResultsView);
    }
    // Only reached through a break: if jobTitlesRv were absent, the message would name its id and
    // the four views after it would never be searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
