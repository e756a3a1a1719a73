/*
 * Wraps the inflated home screen layout in one object with direct, non-null references to its app
 * bar, calendar container, list, progress bar, swipe-refresh container, toolbar and profile image.
 * Both inflate methods inflate the layout and then hand the root to bind, and bind can also be
 * called on a root that is already inflated. bind resolves each of the seven looked-up children
 * once, in a fixed order, and passes them to the private constructor. If any of them is absent,
 * bind throws a NullPointerException that names that ID, so a returned binding has every field
 * set.
 */
package com.lorvelin.hr.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.ui.view.ProfileImageView;
import com.lorvelin.hr.feature.home.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same object as homeLayout, because bind passes the root
   * view for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutHome;

  @NonNull
  public final FrameLayout homeCalendarContainer;

  @NonNull
  public final CoordinatorLayout homeLayout;

  @NonNull
  public final RecyclerView homeRv;

  @NonNull
  public final ProgressBar progressBarHome;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ProfileImageView userImageHome;

  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayoutHome, @NonNull FrameLayout homeCalendarContainer,
      @NonNull CoordinatorLayout homeLayout, @NonNull RecyclerView homeRv,
      @NonNull ProgressBar progressBarHome, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MaterialToolbar toolbar, @NonNull ProfileImageView userImageHome) {
    this.rootView = rootView;
    this.appBarLayoutHome = appBarLayoutHome;
    this.homeCalendarContainer = homeCalendarContainer;
    this.homeLayout = homeLayout;
    this.homeRv = homeRv;
    this.progressBarHome = progressBarHome;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.userImageHome = userImageHome;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, because the root is added to it with
   * addView.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent, while
    // a non-null parent still supplies layout params; attaching is done separately so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing ID leaves the block.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still names the ID that was not
      // found.
      id = R.id.appBarLayoutHome;
      AppBarLayout appBarLayoutHome = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutHome == null) {
        break missingId;
      }

      id = R.id.homeCalendarContainer;
      FrameLayout homeCalendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeCalendarContainer == null) {
        break missingId;
      }

      // The root itself is this view, so it is cast instead of being searched for among the
      // children, and it has no missing-ID check; a root of another type throws ClassCastException
      // here.
      CoordinatorLayout homeLayout = (CoordinatorLayout) rootView;

      id = R.id.homeRv;
      RecyclerView homeRv = ViewBindings.findChildViewById(rootView, id);
      if (homeRv == null) {
        break missingId;
      }

      id = R.id.progressBarHome;
      ProgressBar progressBarHome = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHome == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userImageHome;
      ProfileImageView userImageHome = ViewBindings.findChildViewById(rootView, id);
      if (userImageHome == null) {
        break missingId;
      }

      return new FragmentHomeBinding((CoordinatorLayout) rootView, appBarLayoutHome,
          homeCalendarContainer, homeLayout, homeRv, progressBarHome, swipeRefreshLayout, toolbar,
          userImageHome);
    }
    // getResourceName returns the full package:type/entry name, so a missing toolbar, for example,
    // is reported as the prefix followed by package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
