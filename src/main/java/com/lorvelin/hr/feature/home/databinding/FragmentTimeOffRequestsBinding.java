/*
 * Holds non-null references to the time-off requests screen's loading indicator, app bar, list and
 * toolbar, and to the root layout. Both inflate methods inflate the layout and then call bind,
 * which can also be used on an existing root. bind looks up the four child IDs in order, uses the
 * root itself as timeOffRequestsLayout, and throws a NullPointerException naming the first missing
 * ID.
 */
package com.lorvelin.hr.feature.home.databinding;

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

import com.lorvelin.hr.feature.home.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentTimeOffRequestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final AppBarLayout timeOffRequestsAppBar;

  /**
   * Same object as the private root returned by getRoot, because bind passes the root view for
   * both.
   */
  @NonNull
  public final ConstraintLayout timeOffRequestsLayout;

  @NonNull
  public final RecyclerView timeOffRequestsRv;

  @NonNull
  public final MaterialToolbar timeOffRequestsToolbar;

  private FragmentTimeOffRequestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingPb, @NonNull AppBarLayout timeOffRequestsAppBar,
      @NonNull ConstraintLayout timeOffRequestsLayout, @NonNull RecyclerView timeOffRequestsRv,
      @NonNull MaterialToolbar timeOffRequestsToolbar) {
    this.rootView = rootView;
    this.loadingPb = loadingPb;
    this.timeOffRequestsAppBar = timeOffRequestsAppBar;
    this.timeOffRequestsLayout = timeOffRequestsLayout;
    this.timeOffRequestsRv = timeOffRequestsRv;
    this.timeOffRequestsToolbar = timeOffRequestsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeOffRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeOffRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params without attaching the root; when attachToParent is
    // true the root is added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_time_off_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeOffRequestsBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing ID leaves the block.
    int id;
    missingId: {
      // The first null in this order is the one reported; for example, a layout that lacks both
      // the list and the toolbar reports timeOffRequestsRv.
      id = R.id.loadingPb;
      ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.timeOffRequestsAppBar;
      AppBarLayout timeOffRequestsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (timeOffRequestsAppBar == null) {
        break missingId;
      }

      // The root is used as this field without a lookup, so it has no missing-ID check; a root
      // that is not a ConstraintLayout throws ClassCastException here, after the first two lookups
      // succeed.
      ConstraintLayout timeOffRequestsLayout = (ConstraintLayout) rootView;

      id = R.id.timeOffRequestsRv;
      RecyclerView timeOffRequestsRv = ViewBindings.findChildViewById(rootView, id);
      if (timeOffRequestsRv == null) {
        break missingId;
      }

      id = R.id.timeOffRequestsToolbar;
      MaterialToolbar timeOffRequestsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (timeOffRequestsToolbar == null) {
        break missingId;
      }

      return new FragmentTimeOffRequestsBinding((ConstraintLayout) rootView, loadingPb,
          timeOffRequestsAppBar, timeOffRequestsLayout, timeOffRequestsRv, timeOffRequestsToolbar);
    }
    // id still holds the ID that failed, and getResourceName expands it to its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
