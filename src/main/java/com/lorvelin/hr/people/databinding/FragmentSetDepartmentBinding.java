/*
 * Binds the fragment_set_department layout, giving typed access to seven views: a SearchView, a
 * RecyclerView, a ProgressBar, a NoResultsView, an app bar, a toolbar and an extended floating
 * action button. inflate builds the tree and hands it to bind, which looks the IDs up one by one
 * and constructs the binding only when all seven exist. Otherwise it throws, naming the first ID
 * it could not find.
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

public final class FragmentSetDepartmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addMoreDepartmentsFab;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final NoResultsView noResultsView;

  @NonNull
  public final AppBarLayout setDepartmentsAppBar;

  @NonNull
  public final RecyclerView setDepartmentsRv;

  @NonNull
  public final SearchView setDepartmentsSearch;

  @NonNull
  public final MaterialToolbar setDepartmentsToolbar;

  private FragmentSetDepartmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton addMoreDepartmentsFab, @NonNull ProgressBar loadingPb,
      @NonNull NoResultsView noResultsView, @NonNull AppBarLayout setDepartmentsAppBar,
      @NonNull RecyclerView setDepartmentsRv, @NonNull SearchView setDepartmentsSearch,
      @NonNull MaterialToolbar setDepartmentsToolbar) {
    this.rootView = rootView;
    this.addMoreDepartmentsFab = addMoreDepartmentsFab;
    this.loadingPb = loadingPb;
    this.noResultsView = noResultsView;
    this.setDepartmentsAppBar = setDepartmentsAppBar;
    this.setDepartmentsRv = setDepartmentsRv;
    this.setDepartmentsSearch = setDepartmentsSearch;
    this.setDepartmentsToolbar = setDepartmentsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params at this step. The root is added by hand just after, and
    // that call needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_set_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetDepartmentBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the error path after this block with id still set to the ID that
    // failed.
    missingId: {
      id = R.id.addMoreDepartmentsFab;
      // The typed assignment throws ClassCastException if a view with this ID exists but is not an
      // ExtendedFloatingActionButton.
      ExtendedFloatingActionButton addMoreDepartmentsFab = ViewBindings.findChildViewById(rootView, id);
      if (addMoreDepartmentsFab == null) {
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

      id = R.id.setDepartmentsAppBar;
      AppBarLayout setDepartmentsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (setDepartmentsAppBar == null) {
        break missingId;
      }

      id = R.id.setDepartmentsRv;
      RecyclerView setDepartmentsRv = ViewBindings.findChildViewById(rootView, id);
      if (setDepartmentsRv == null) {
        break missingId;
      }

      id = R.id.setDepartmentsSearch;
      SearchView setDepartmentsSearch = ViewBindings.findChildViewById(rootView, id);
      if (setDepartmentsSearch == null) {
        break missingId;
      }

      id = R.id.setDepartmentsToolbar;
      MaterialToolbar setDepartmentsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (setDepartmentsToolbar == null) {
        break missingId;
      }

      // Only reached once all seven views were found; the root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentSetDepartmentBinding((ConstraintLayout) rootView, addMoreDepartmentsFab,
          loadingPb, noResultsView, setDepartmentsAppBar, setDepartmentsRv, setDepartmentsSearch,
          setDepartmentsToolbar);
    }
    // Example: if setDepartmentsRv is absent, the first four lookups pass and the fifth breaks
    // out. The message then ends in the resource name of that ID, of the form
    // package:id/setDepartmentsRv, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
