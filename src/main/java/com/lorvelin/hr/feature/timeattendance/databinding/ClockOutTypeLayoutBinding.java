/*
 * Wraps the clock-out type layout in a typed holder. `inflate` builds the view tree and passes it
 * to `bind`. `bind` checks for the one required text view and then builds the holder, throwing if
 * that view is absent.
 */
package com.lorvelin.hr.feature.timeattendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.feature.timeattendance.R;

public final class ClockOutTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clockOutLayoutRoot;

  @NonNull
  public final TextView clockOutTypeText;

  private ClockOutTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clockOutLayoutRoot, @NonNull TextView clockOutTypeText) {
    this.rootView = rootView;
    this.clockOutLayoutRoot = clockOutLayoutRoot;
    this.clockOutTypeText = clockOutTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockOutTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockOutTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach is forced to false, so the inflater can size the root from
    // the parent's layout params without adding it. The attach happens by hand below, so calling
    // with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.clock_out_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockOutTypeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself serves as clockOutLayoutRoot, so both fields point to the same
      // LinearLayout. A root of any other type fails this cast with ClassCastException.
      LinearLayout clockOutLayoutRoot = (LinearLayout) rootView;

      id = R.id.clockOutTypeText;
      TextView clockOutTypeText = ViewBindings.findChildViewById(rootView, id);
      if (clockOutTypeText == null) {
        break missingId;
      }

      return new ClockOutTypeLayoutBinding((LinearLayout) rootView, clockOutLayoutRoot,
          clockOutTypeText);
    }
    // id still holds the lookup that failed, so the message names the missing resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
