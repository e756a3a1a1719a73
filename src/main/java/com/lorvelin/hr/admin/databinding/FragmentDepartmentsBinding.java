/*
 * Connects the departments screen layout to typed view references. Either inflate overload builds
 * the tree from R.layout.fragment_departments, can add it to a parent, and passes the root to
 * bind. bind finds each required child by id and throws if one is absent. A successful bind yields
 * an object whose final fields point at the root ConstraintLayout and at the add button, app bar,
 * list, search field, toolbar, progress bar and no-results view. The constructor is private, so
 * instances come only from bind.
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

public final class FragmentDepartmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addMoreDepartmentsFab;

  @NonNull
  public final AppBarLayout departmentsAppBar;

  @NonNull
  public final RecyclerView departmentsRv;

  @NonNull
  public final SearchView departmentsSearch;

  @NonNull
  public final MaterialToolbar departmentsToolbar;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final NoResultsView noResultsView;

  private FragmentDepartmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton addMoreDepartmentsFab,
      @NonNull AppBarLayout departmentsAppBar, @NonNull RecyclerView departmentsRv,
      @NonNull SearchView departmentsSearch, @NonNull MaterialToolbar departmentsToolbar,
      @NonNull ProgressBar loadingPb, @NonNull NoResultsView noResultsView) {
    this.rootView = rootView;
    this.addMoreDepartmentsFab = addMoreDepartmentsFab;
    this.departmentsAppBar = departmentsAppBar;
    this.departmentsRv = departmentsRv;
    this.departmentsSearch = departmentsSearch;
    this.departmentsToolbar = departmentsToolbar;
    this.loadingPb = loadingPb;
    this.noResultsView = noResultsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepartmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root element are not applied; use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepartmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the call returns the layout root rather than the
    // parent; when attaching is wanted, it is done separately below.
    View root = inflater.inflate(R.layout.fragment_departments, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with NullPointerException, so callers asking to
      // attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepartmentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup so that, after a break, it still names the view that was
    // missing; the block stops at the first absent child. Example: if departmentsRv is missing, id
    // holds R.id.departmentsRv and the exception names that resource.
    missingId: {
      id = R.id.addMoreDepartmentsFab;
      // The type comes from the assignment, so a view of another class under this id fails with
      // ClassCastException instead of breaking out.
      ExtendedFloatingActionButton addMoreDepartmentsFab = ViewBindings.findChildViewById(rootView, id);
      if (addMoreDepartmentsFab == null) {
        break missingId;
      }

      id = R.id.departmentsAppBar;
      AppBarLayout departmentsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (departmentsAppBar == null) {
        break missingId;
      }

      id = R.id.departmentsRv;
      RecyclerView departmentsRv = ViewBindings.findChildViewById(rootView, id);
      if (departmentsRv == null) {
        break missingId;
      }

      id = R.id.departmentsSearch;
      SearchView departmentsSearch = ViewBindings.findChildViewById(rootView, id);
      if (departmentsSearch == null) {
        break missingId;
      }

      id = R.id.departmentsToolbar;
      MaterialToolbar departmentsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (departmentsToolbar == null) {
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

      // Casting the root assumes the layout's top element is a ConstraintLayout; any other root
      // throws ClassCastException, and only after all children were found.
      return new FragmentDepartmentsBinding((ConstraintLayout) rootView, addMoreDepartmentsFab,
          departmentsAppBar, departmentsRv, departmentsSearch, departmentsToolbar, loadingPb,
          noResultsView);
    }
    // Reached only by a break; getResourceName gives the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
