/*
 * Binds the time_off_type_picker_view layout, whose top-level ConstraintLayout holds one required
 * ThemedToggleButtonGroup. Both inflate methods and direct callers go through bind, which looks up
 * the group by id and fails with a NullPointerException naming the id when it is missing.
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

import com.lorvelin.hr.core.timeoffpicker.R;

import nl.bryanderidder.themedtogglebuttongroup.ThemedToggleButtonGroup;

public final class TimeOffTypePickerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedToggleButtonGroup toggleButtonGroup;

  private TimeOffTypePickerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedToggleButtonGroup toggleButtonGroup) {
    this.rootView = rootView;
    this.toggleButtonGroup = toggleButtonGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeOffTypePickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeOffTypePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching happens below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.time_off_type_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeOffTypePickerViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Breaking out of this block on a failed lookup skips the return, so execution reaches the
    // error with id still set.
    missingId: {
      id = R.id.toggleButtonGroup;
      ThemedToggleButtonGroup toggleButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonGroup == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new TimeOffTypePickerViewBinding((ConstraintLayout) rootView, toggleButtonGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
