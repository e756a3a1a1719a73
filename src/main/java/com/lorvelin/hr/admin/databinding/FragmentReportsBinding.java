/*
 * Holds typed references to the reports screen's views: a progress bar, a RecyclerView for the
 * list, and a toolbar inside an app bar, all under a ConstraintLayout root. Both inflate overloads
 * lead into bind, which resolves every view by id in a fixed order before the private constructor
 * stores them as final fields. Binding either returns a complete holder or throws, so each field
 * is non-null once an instance exists.
 */
package com.lorvelin.hr.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.admin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentReportsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final RecyclerView reports;

  @NonNull
  public final MaterialToolbar reportsToolbar;

  @NonNull
  public final AppBarLayout reportsTopAppBar;

  private FragmentReportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingPb, @NonNull RecyclerView reports,
      @NonNull MaterialToolbar reportsToolbar, @NonNull AppBarLayout reportsTopAppBar) {
    this.rootView = rootView;
    this.loadingPb = loadingPb;
    this.reports = reports;
    this.reportsToolbar = reportsToolbar;
    this.reportsTopAppBar = reportsTopAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation that leaves placing the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the root pick up the parent's layout params
    // and still be the view returned. The root is added to parent only when the caller asks.
    View root = inflater.inflate(R.layout.fragment_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, loadingPb first. If both loadingPb and reports were absent,
      // only loadingPb would be reported, because the first failure leaves the block.
      id = R.id.loadingPb;
      ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.reports;
      RecyclerView reports = ViewBindings.findChildViewById(rootView, id);
      if (reports == null) {
        break missingId;
      }

      id = R.id.reportsToolbar;
      MaterialToolbar reportsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (reportsToolbar == null) {
        break missingId;
      }

      id = R.id.reportsTopAppBar;
      AppBarLayout reportsTopAppBar = ViewBindings.findChildViewById(rootView, id);
      if (reportsTopAppBar == null) {
        break missingId;
      }

      // rootView is cast, not looked up, so a root of another type fails here with
      // ClassCastException rather than with the missing-view error.
      return new FragmentReportsBinding((ConstraintLayout) rootView, loadingPb, reports,
          reportsToolbar, reportsTopAppBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
