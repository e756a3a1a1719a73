/*
 * Holds typed references to thirteen views of the time attendance layout, including two
 * app-defined view classes, under a ConstraintLayout root. `inflate` creates the hierarchy from
 * the layout resource and passes the root to `bind`. `bind` resolves every required id beneath
 * that root in a fixed order. If all are present, `bind` passes them to the private constructor.
 * Otherwise it throws a NullPointerException naming the first id it could not find. The fields are
 * final, so a holder stays tied to the hierarchy it was built from, and callers reach the root
 * only through `getRoot`.
 */
package com.lorvelin.hr.feature.timeattendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.ui.view.ClockInOutChronometerView;
import com.lorvelin.hr.feature.timeattendance.R;
import com.lorvelin.hr.feature.timeattendance.customview.ClockInOutListView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentTimeAttendanceBinding implements ViewBinding {
  /**
   * Kept private and exposed through `getRoot`, which returns it with its concrete
   * ConstraintLayout type rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout attendanceHistoryLayout;

  @NonNull
  public final MaterialButton clockInOutButton;

  @NonNull
  public final MaterialCardView clockInOutButtonCardView;

  /**
   * An app-defined view found by id like the rest; bind checks only that a view with this id
   * exists and is of this class.
   */
  @NonNull
  public final ClockInOutListView clockInOutListLayoutView;

  @NonNull
  public final FrameLayout companyLocationProgressLayout;

  @NonNull
  public final ProgressBar locationProgressBar;

  @NonNull
  public final MaterialTextView locationStatusText;

  @NonNull
  public final ImageView seeFullHistoryImageView;

  @NonNull
  public final TextView seeFullHistoryTextView;

  @NonNull
  public final AppBarLayout timeAttendanceAppBar;

  /**
   * Another app-defined view; a layout that puts a different class under this id makes bind throw
   * ClassCastException at the assignment.
   */
  @NonNull
  public final ClockInOutChronometerView timeAttendanceChronometer;

  @NonNull
  public final TextView timeAttendanceDayText;

  @NonNull
  public final MaterialToolbar timeAttendanceToolbar;

  /**
   * The arguments follow the same order as the field declarations and bind's lookups. Every
   * argument must be non-null, which bind ensures by returning only after each lookup succeeds.
   */
  private FragmentTimeAttendanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout attendanceHistoryLayout, @NonNull MaterialButton clockInOutButton,
      @NonNull MaterialCardView clockInOutButtonCardView,
      @NonNull ClockInOutListView clockInOutListLayoutView,
      @NonNull FrameLayout companyLocationProgressLayout, @NonNull ProgressBar locationProgressBar,
      @NonNull MaterialTextView locationStatusText, @NonNull ImageView seeFullHistoryImageView,
      @NonNull TextView seeFullHistoryTextView, @NonNull AppBarLayout timeAttendanceAppBar,
      @NonNull ClockInOutChronometerView timeAttendanceChronometer,
      @NonNull TextView timeAttendanceDayText, @NonNull MaterialToolbar timeAttendanceToolbar) {
    this.rootView = rootView;
    this.attendanceHistoryLayout = attendanceHistoryLayout;
    this.clockInOutButton = clockInOutButton;
    this.clockInOutButtonCardView = clockInOutButtonCardView;
    this.clockInOutListLayoutView = clockInOutListLayoutView;
    this.companyLocationProgressLayout = companyLocationProgressLayout;
    this.locationProgressBar = locationProgressBar;
    this.locationStatusText = locationStatusText;
    this.seeFullHistoryImageView = seeFullHistoryImageView;
    this.seeFullHistoryTextView = seeFullHistoryTextView;
    this.timeAttendanceAppBar = timeAttendanceAppBar;
    this.timeAttendanceChronometer = timeAttendanceChronometer;
    this.timeAttendanceDayText = timeAttendanceDayText;
    this.timeAttendanceToolbar = timeAttendanceToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false yields a root with no parent layout params that the caller must
    // attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when asked. The parent only supplies layout params,
    // and attaching is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_time_attendance, parent, false);
    if (attachToParent) {
      // addView runs only when attachToParent is true, so that case requires a non-null parent or
      // it throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeAttendanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup assigns id first, so when a break leaves the block id still names the view
      // that failed. Because lookups stop at the first miss, a layout lacking both
      // attendanceHistoryLayout and timeAttendanceToolbar reports only attendanceHistoryLayout.
      id = R.id.attendanceHistoryLayout;
      LinearLayout attendanceHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendanceHistoryLayout == null) {
        break missingId;
      }

      id = R.id.clockInOutButton;
      MaterialButton clockInOutButton = ViewBindings.findChildViewById(rootView, id);
      if (clockInOutButton == null) {
        break missingId;
      }

      id = R.id.clockInOutButtonCardView;
      MaterialCardView clockInOutButtonCardView = ViewBindings.findChildViewById(rootView, id);
      if (clockInOutButtonCardView == null) {
        break missingId;
      }

      id = R.id.clockInOutListLayoutView;
      // The generic lookup result is cast to ClockInOutListView on assignment, so a view of
      // another class under this id throws ClassCastException, not the missing-id exception.
      ClockInOutListView clockInOutListLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (clockInOutListLayoutView == null) {
        break missingId;
      }

      id = R.id.companyLocationProgressLayout;
      FrameLayout companyLocationProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyLocationProgressLayout == null) {
        break missingId;
      }

      id = R.id.locationProgressBar;
      ProgressBar locationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (locationProgressBar == null) {
        break missingId;
      }

      id = R.id.locationStatusText;
      MaterialTextView locationStatusText = ViewBindings.findChildViewById(rootView, id);
      if (locationStatusText == null) {
        break missingId;
      }

      id = R.id.seeFullHistoryImageView;
      ImageView seeFullHistoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (seeFullHistoryImageView == null) {
        break missingId;
      }

      id = R.id.seeFullHistoryTextView;
      TextView seeFullHistoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeFullHistoryTextView == null) {
        break missingId;
      }

      id = R.id.timeAttendanceAppBar;
      AppBarLayout timeAttendanceAppBar = ViewBindings.findChildViewById(rootView, id);
      if (timeAttendanceAppBar == null) {
        break missingId;
      }

      id = R.id.timeAttendanceChronometer;
      ClockInOutChronometerView timeAttendanceChronometer = ViewBindings.findChildViewById(rootView, id);
      if (timeAttendanceChronometer == null) {
        break missingId;
      }

      id = R.id.timeAttendanceDayText;
      TextView timeAttendanceDayText = ViewBindings.findChildViewById(rootView, id);
      if (timeAttendanceDayText == null) {
        break missingId;
      }

      id = R.id.timeAttendanceToolbar;
      MaterialToolbar timeAttendanceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (timeAttendanceToolbar == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded. The root cast still fails with
      // ClassCastException if the bound view is not a ConstraintLayout.
      return new FragmentTimeAttendanceBinding((ConstraintLayout) rootView,
          attendanceHistoryLayout, clockInOutButton, clockInOutButtonCardView,
          clockInOutListLayoutView, companyLocationProgressLayout, locationProgressBar,
          locationStatusText, seeFullHistoryImageView, seeFullHistoryTextView, timeAttendanceAppBar,
          timeAttendanceChronometer, timeAttendanceDayText, timeAttendanceToolbar);
    }
    // Reached only through a break. getResourceName expands the stored id into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
