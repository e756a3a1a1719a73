/*
 * Binds the fragment_admin layout, whose ConstraintLayout root holds an app bar with a toolbar, a
 * RecyclerView, a ProgressBar and a SwipeRefreshLayout. inflate creates the tree unattached,
 * attaches it to a parent if asked, and passes it to bind. bind finds the five children in order
 * and hands them to the private constructor only when none is missing. The first absent child is
 * reported by resource name.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.admin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Every field is final and non-null, because the only way to obtain an instance is a bind call in
 * which all five lookups succeeded.
 */
public final class FragmentAdminBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar adminPanelToolbar;

  @NonNull
  public final AppBarLayout adminPanelTopAppBar;

  @NonNull
  public final RecyclerView adminSettingsRv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentAdminBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar adminPanelToolbar, @NonNull AppBarLayout adminPanelTopAppBar,
      @NonNull RecyclerView adminSettingsRv, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.adminPanelToolbar = adminPanelToolbar;
    this.adminPanelTopAppBar = adminPanelTopAppBar;
    this.adminSettingsRv = adminSettingsRv;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters come from no container, and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so this call returns the layout root rather than the
    // parent; a non-null parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_admin, parent, false);
    if (attachToParent) {
      // A caller that passes attachToParent true must also pass a non-null parent, or this throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdminBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any check below leaves this block with id set to the view that was not found
    // and continues to the exception.
    missingId: {
      id = R.id.adminPanelToolbar;
      MaterialToolbar adminPanelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (adminPanelToolbar == null) {
        break missingId;
      }

      id = R.id.adminPanelTopAppBar;
      AppBarLayout adminPanelTopAppBar = ViewBindings.findChildViewById(rootView, id);
      if (adminPanelTopAppBar == null) {
        break missingId;
      }

      id = R.id.adminSettingsRv;
      RecyclerView adminSettingsRv = ViewBindings.findChildViewById(rootView, id);
      if (adminSettingsRv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // All five children were found; casting the root throws ClassCastException if the layout's
      // top element is not a ConstraintLayout.
      return new FragmentAdminBinding((ConstraintLayout) rootView, adminPanelToolbar,
          adminPanelTopAppBar, adminSettingsRv, progressBar, swipeRefreshLayout);
    }
    // The resource name has the package:id/entry form, so a missing swipeRefreshLayout yields a
    // message ending in ":id/swipeRefreshLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
