/*
 * Binds the time_off_date_picker_view layout: a CalendarView, a nested header and a
 * LottieAnimationView found under a ConstraintLayout root. bind finds the header view and passes
 * it to TimeOffDatePickerHeaderBinding.bind, so one call wires both levels, and the header's
 * widgets are reached through the header field. A required view missing at either level ends
 * binding with a NullPointerException naming its id.
 */
package com.lorvelin.hr.core.timeoffpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvelin.hr.core.timeoffpicker.R;
import com.kizitonwose.calendarview.CalendarView;

public final class TimeOffDatePickerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendar;

  /**
   * Holds a nested binding, not a view; its getRoot is the header view found under this root.
   */
  @NonNull
  public final TimeOffDatePickerHeaderBinding header;

  @NonNull
  public final LottieAnimationView lottieCalendarView;

  private TimeOffDatePickerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendar, @NonNull TimeOffDatePickerHeaderBinding header,
      @NonNull LottieAnimationView lottieCalendarView) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.header = header;
    this.lottieCalendarView = lottieCalendarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeOffDatePickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeOffDatePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time_off_date_picker_view, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeOffDatePickerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.calendar;
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // This runs before the lottie lookup. If a view is missing inside the header, the nested
      // bind throws with the header child's id, and lottieCalendarView is never searched.
      TimeOffDatePickerHeaderBinding binding_header = TimeOffDatePickerHeaderBinding.bind(header);

      id = R.id.lottieCalendarView;
      LottieAnimationView lottieCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (lottieCalendarView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other type
      // raises ClassCastException.
      return new TimeOffDatePickerViewBinding((ConstraintLayout) rootView, calendar,
          binding_header, lottieCalendarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
