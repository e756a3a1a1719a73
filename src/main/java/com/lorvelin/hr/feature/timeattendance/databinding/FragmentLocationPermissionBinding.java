/*
 * Holds typed references to the five child views of the location permission layout under a
 * ConstraintLayout root. Either `inflate` overload creates the hierarchy and passes it to `bind`.
 * `bind` looks up each required id in turn and builds the holder only when all five are found. The
 * fields are final and set once by the private constructor, so a holder comes only from `bind` or
 * `inflate`, and `getRoot` returns the same view that was bound.
 */
package com.lorvelin.hr.feature.timeattendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.feature.timeattendance.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton locationPermissionButton;

  @NonNull
  public final TextView locationPermissionDescription;

  @NonNull
  public final ImageView locationPermissionIcon;

  @NonNull
  public final TextView locationPermissionSkipText;

  @NonNull
  public final TextView locationPermissionTitle;

  private FragmentLocationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton locationPermissionButton,
      @NonNull TextView locationPermissionDescription, @NonNull ImageView locationPermissionIcon,
      @NonNull TextView locationPermissionSkipText, @NonNull TextView locationPermissionTitle) {
    this.rootView = rootView;
    this.locationPermissionButton = locationPermissionButton;
    this.locationPermissionDescription = locationPermissionDescription;
    this.locationPermissionIcon = locationPermissionIcon;
    this.locationPermissionSkipText = locationPermissionSkipText;
    this.locationPermissionTitle = locationPermissionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done with addView only when asked.
    // attachToParent true therefore needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so a break leaves id naming the view that was
      // not found. Lookups run in field order, so when several views are absent only the first,
      // the button, is reported.
      id = R.id.locationPermissionButton;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // a different class throws ClassCastException instead of the missing-id error.
      MaterialButton locationPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionButton == null) {
        break missingId;
      }

      id = R.id.locationPermissionDescription;
      TextView locationPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionDescription == null) {
        break missingId;
      }

      id = R.id.locationPermissionIcon;
      ImageView locationPermissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionIcon == null) {
        break missingId;
      }

      id = R.id.locationPermissionSkipText;
      TextView locationPermissionSkipText = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionSkipText == null) {
        break missingId;
      }

      id = R.id.locationPermissionTitle;
      TextView locationPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionTitle == null) {
        break missingId;
      }

      // The bound root must be a ConstraintLayout; a root of another class fails this cast even
      // when every child was found.
      return new FragmentLocationPermissionBinding((ConstraintLayout) rootView,
          locationPermissionButton, locationPermissionDescription, locationPermissionIcon,
          locationPermissionSkipText, locationPermissionTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name form, giving a readable
    // message such as one ending in id/locationPermissionTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
