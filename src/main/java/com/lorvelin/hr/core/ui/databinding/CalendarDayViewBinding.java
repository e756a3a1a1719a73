/*
 * Binds the calendar_day_view layout. inflate creates the tree, and bind resolves six required
 * children into typed fields: the day text, a dot view, and four selector background views, a full
 * and a shorter one on each side. If any child is missing, binding stops with an exception naming
 * it. The root must be a ConstraintLayout.
 */
package com.lorvelin.hr.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.ui.R;

public final class CalendarDayViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView calendarDayTextView;

  @NonNull
  public final View dotView;

  @NonNull
  public final View leftSelectorBackground;

  @NonNull
  public final View leftShorterSelectorBg;

  @NonNull
  public final View rightSelectorBackground;

  @NonNull
  public final View rightShorterSelectorBg;

  private CalendarDayViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView calendarDayTextView, @NonNull View dotView,
      @NonNull View leftSelectorBackground, @NonNull View leftShorterSelectorBg,
      @NonNull View rightSelectorBackground, @NonNull View rightShorterSelectorBg) {
    this.rootView = rootView;
    this.calendarDayTextView = calendarDayTextView;
    this.dotView = dotView;
    this.leftSelectorBackground = leftSelectorBackground;
    this.leftShorterSelectorBg = leftShorterSelectorBg;
    this.rightSelectorBackground = rightSelectorBackground;
    this.rightShorterSelectorBg = rightShorterSelectorBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the day view's own root rather than the
    // parent. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.calendar_day_view, parent, false);
    if (attachToParent) {
      // Adding the root by hand keeps the return value pointing at the inflated root. A null
      // parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayViewBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is reported in the exception below.
    int id;
    // Before each search, id is set to the child being looked for, so the exception below reports
    // the first absent view. The order is the text, then the dot, then the left full and shorter
    // backgrounds, then the right full and shorter backgrounds.
    missingId: {
      id = R.id.calendarDayTextView;
      TextView calendarDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayTextView == null) {
        break missingId;
      }

      id = R.id.dotView;
      // The dot and the four selector backgrounds are bound as plain View, so callers can rely
      // only on View methods for them.
      View dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.leftSelectorBackground;
      View leftSelectorBackground = ViewBindings.findChildViewById(rootView, id);
      if (leftSelectorBackground == null) {
        break missingId;
      }

      id = R.id.leftShorterSelectorBg;
      View leftShorterSelectorBg = ViewBindings.findChildViewById(rootView, id);
      if (leftShorterSelectorBg == null) {
        break missingId;
      }

      id = R.id.rightSelectorBackground;
      View rightSelectorBackground = ViewBindings.findChildViewById(rootView, id);
      if (rightSelectorBackground == null) {
        break missingId;
      }

      id = R.id.rightShorterSelectorBg;
      View rightShorterSelectorBg = ViewBindings.findChildViewById(rootView, id);
      if (rightShorterSelectorBg == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with a ClassCastException if bind receives a root of
      // any other type.
      return new CalendarDayViewBinding((ConstraintLayout) rootView, calendarDayTextView, dotView,
          leftSelectorBackground, leftShorterSelectorBg, rightSelectorBackground,
          rightShorterSelectorBg);
    }
    // The numeric id is turned into its resource name so the message names the missing view
    // instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
