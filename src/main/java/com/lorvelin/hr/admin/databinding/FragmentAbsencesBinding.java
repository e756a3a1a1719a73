/*
 * Binds the fragment_absences layout, a ConstraintLayout root containing an app bar with a
 * toolbar, a tab layout, a card, a scroll view, a divider view and a ViewPager2. inflate produces
 * the tree and bind resolves seven children by id, in a fixed order, before the private
 * constructor stores them. The root itself is also exposed under a second name,
 * absencesFragmentLayout. Any missing child stops construction, and the exception names that
 * child's resource id.
 */
package com.lorvelin.hr.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvelin.hr.admin.R;
import com.lorvelin.hr.core.ui.view.VerticalScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAbsencesBinding implements ViewBinding {
  /**
   * rootView and absencesFragmentLayout refer to the same object, so either can be used for the
   * layout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout absencesFragmentLayout;

  @NonNull
  public final MaterialCardView container;

  /**
   * Declared as a plain View because the layout element is only needed by id, not for any subclass
   * behaviour.
   */
  @NonNull
  public final View middleLine;

  @NonNull
  public final VerticalScrollView nestedScrollView;

  @NonNull
  public final TabLayout reportTabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout topAppBar;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentAbsencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout absencesFragmentLayout, @NonNull MaterialCardView container,
      @NonNull View middleLine, @NonNull VerticalScrollView nestedScrollView,
      @NonNull TabLayout reportTabLayout, @NonNull MaterialToolbar toolbar,
      @NonNull AppBarLayout topAppBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.absencesFragmentLayout = absencesFragmentLayout;
    this.container = container;
    this.middleLine = middleLine;
    this.nestedScrollView = nestedScrollView;
    this.reportTabLayout = reportTabLayout;
    this.toolbar = toolbar;
    this.topAppBar = topAppBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAbsencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAbsencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root; the parent, if given,
    // contributes only layout parameters.
    View root = inflater.inflate(R.layout.fragment_absences, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAbsencesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root carries this view itself, so it is taken directly from rootView instead of being
      // searched for among the root's descendants, and it needs no null check.
      ConstraintLayout absencesFragmentLayout = (ConstraintLayout) rootView;

      id = R.id.container;
      MaterialCardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The resource id is middle_line while the field is middleLine, so an error for this view
      // names middle_line.
      id = R.id.middle_line;
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      VerticalScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.reportTabLayout;
      TabLayout reportTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportTabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      AppBarLayout topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The same rootView is passed twice, once as the root returned by getRoot and once as
      // absencesFragmentLayout.
      return new FragmentAbsencesBinding((ConstraintLayout) rootView, absencesFragmentLayout,
          container, middleLine, nestedScrollView, reportTabLayout, toolbar, topAppBar, viewPager);
    }
    // Reached only through a break, with id set to the first lookup that returned null; the
    // message ends with its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
