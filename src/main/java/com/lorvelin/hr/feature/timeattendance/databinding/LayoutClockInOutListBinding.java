/*
 * Binds the clock in/out list layout: `inflate` creates the LinearLayout root from the resource
 * and hands it to `bind`. `bind` requires one child LinearLayout under a matching id and fails
 * with a NullPointerException naming that id if it is missing.
 */
package com.lorvelin.hr.feature.timeattendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.feature.timeattendance.R;

public final class LayoutClockInOutListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clockInOutListLayout;

  private LayoutClockInOutListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clockInOutListLayout) {
    this.rootView = rootView;
    this.clockInOutListLayout = clockInOutListLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClockInOutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClockInOutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params, since attach is always false here. When
    // attachToParent is true the explicit addView needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_clock_in_out_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClockInOutListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before the lookup so that the break below leaves it pointing at the missing view
      // for the error message.
      id = R.id.clockInOutListLayout;
      LinearLayout clockInOutListLayout = ViewBindings.findChildViewById(rootView, id);
      if (clockInOutListLayout == null) {
        break missingId;
      }

      // Unlike the clock-out type binding, the inner list layout is a separate view looked up by
      // id, not the root itself. The root must still be a LinearLayout or this cast throws.
      return new LayoutClockInOutListBinding((LinearLayout) rootView, clockInOutListLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
