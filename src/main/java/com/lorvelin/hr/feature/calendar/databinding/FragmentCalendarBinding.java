/*
 * Holds typed references to the root ConstraintLayout of the fragment_calendar layout and four of
 * its child views, so callers reach them without their own lookups. Both inflate overloads end in
 * bind. bind finds each child once and either returns a fully filled instance or throws, so a
 * returned binding never has a null field.
 */
package com.lorvelin.hr.feature.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.feature.calendar.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView calendarContainer;

  @NonNull
  public final RecyclerView calendarRV;

  @NonNull
  public final MaterialToolbar calendarToolbar;

  @NonNull
  public final AppBarLayout calendarTopAppBar;

  private FragmentCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView calendarContainer, @NonNull RecyclerView calendarRV,
      @NonNull MaterialToolbar calendarToolbar, @NonNull AppBarLayout calendarTopAppBar) {
    this.rootView = rootView;
    this.calendarContainer = calendarContainer;
    this.calendarRV = calendarRV;
    this.calendarToolbar = calendarToolbar;
    this.calendarTopAppBar = calendarTopAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no matching layout params at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent. A non-null parent still shapes the root's layout params, and attaching, when asked,
    // is done by addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found; when
    // several views are missing, the first in this order is reported.
    missingId: {
      id = R.id.calendarContainer;
      FragmentContainerView calendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainer == null) {
        break missingId;
      }

      id = R.id.calendarRV;
      RecyclerView calendarRV = ViewBindings.findChildViewById(rootView, id);
      if (calendarRV == null) {
        break missingId;
      }

      id = R.id.calendarToolbar;
      MaterialToolbar calendarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (calendarToolbar == null) {
        break missingId;
      }

      id = R.id.calendarTopAppBar;
      AppBarLayout calendarTopAppBar = ViewBindings.findChildViewById(rootView, id);
      if (calendarTopAppBar == null) {
        break missingId;
      }

      // The cast runs only after all four children are found, and throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentCalendarBinding((ConstraintLayout) rootView, calendarContainer,
          calendarRV, calendarToolbar, calendarTopAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
