/*
 * Binds the activity_main layout to typed fields for its bottom navigation bar, navigation host
 * container and progress bar. inflate builds the view tree without attaching it and adds it to the
 * parent only on request, then bind looks up each child by id. If any child is absent, bind
 * throws, so a returned binding never holds a null view.
 */
package com.lorvelin.hr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BottomNavigationView bvBottomNavigation;

  /**
   * This is the same object as the root view, because bind casts the root to ConstraintLayout for
   * this field and for rootView.
   */
  public final ConstraintLayout mainActivityRootView;

  public final FragmentContainerView navHostContainer;

  public final ProgressBar progressBar;

  private ActivityMainBinding(ConstraintLayout rootView,
      BottomNavigationView bvBottomNavigation,
      ConstraintLayout mainActivityRootView,
      FragmentContainerView navHostContainer, ProgressBar progressBar) {
    this.rootView = rootView;
    this.bvBottomNavigation = bvBottomNavigation;
    this.mainActivityRootView = mainActivityRootView;
    this.navHostContainer = navHostContainer;
    this.progressBar = progressBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so the inflated root, not the
    // parent, is returned. attachToParent true needs a non-null parent, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.bv_bottom_navigation;
      BottomNavigationView bvBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bvBottomNavigation == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type throws ClassCastException
      // here.
      ConstraintLayout mainActivityRootView = (ConstraintLayout) rootView;

      id = R.id.nav_host_container;
      FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bvBottomNavigation,
          mainActivityRootView, navHostContainer, progressBar);
    }
    // Reached only through break missingId, with id still holding the last id looked up. If
    // nav_host_container is absent, for example, the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
