/*
 * Binds the employee count screen to typed references: a ConstraintLayout with an app bar,
 * toolbar, tab layout, card, divider view, scroll view and ViewPager2. Both inflate overloads
 * build the tree from R.layout.fragment_employee_count and pass it to bind. bind resolves each
 * child by id and throws at the first one missing. The root is stored twice: privately as rootView
 * for getRoot, and publicly as employeeCountFragmentLayout.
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

public final class FragmentEmployeeCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final ConstraintLayout employeeCountFragmentLayout;

  /**
   * Typed only as View, so a view of any class under R.id.middle_line satisfies the lookup.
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

  private FragmentEmployeeCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView container,
      @NonNull ConstraintLayout employeeCountFragmentLayout, @NonNull View middleLine,
      @NonNull VerticalScrollView nestedScrollView, @NonNull TabLayout reportTabLayout,
      @NonNull MaterialToolbar toolbar, @NonNull AppBarLayout topAppBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.employeeCountFragmentLayout = employeeCountFragmentLayout;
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
  public static FragmentEmployeeCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, root-element layout_ attributes are not applied until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so that the call returns this layout's root, not the parent;
    // attaching is a separate step below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_employee_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeCountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always names the lookup in progress, so a break leaves it on the absent view for the
    // error message; checks stop at the first failure.
    missingId: {
      id = R.id.container;
      MaterialCardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root itself is this view, so it is taken by casting rootView instead of by a lookup;
      // no id is assigned and no null check is needed, though a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout employeeCountFragmentLayout = (ConstraintLayout) rootView;

      // The id is middle_line in the layout, while the field is middleLine.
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

      // rootView is cast again and passed as both the root and employeeCountFragmentLayout, so the
      // two fields refer to the same view.
      return new FragmentEmployeeCountBinding((ConstraintLayout) rootView, container,
          employeeCountFragmentLayout, middleLine, nestedScrollView, reportTabLayout, toolbar,
          topAppBar, viewPager);
    }
    // getResourceName turns the failed id into package:type/name text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
