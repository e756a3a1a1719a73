/*
 * Wraps the available_days_after_requesting_layout tree in an object with typed references to its
 * ConstraintLayout root and its two TextViews, daysText and descriptionText. Both inflate
 * overloads build the tree and hand it to bind. bind looks the children up by ID in a fixed order
 * and either returns a binding holding them all or throws naming the first one absent.
 */
package com.lorvelin.hr.core.timeoffpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.timeoffpicker.R;

public final class AvailableDaysAfterRequestingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView daysText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Private, so every instance comes from bind, which passes only views it has already found.
   */
  private AvailableDaysAfterRequestingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView daysText, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.daysText = daysText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvailableDaysAfterRequestingLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvailableDaysAfterRequestingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only lends layout parameters and the call
    // returns the layout's own root rather than parent; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.available_days_after_requesting_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvailableDaysAfterRequestingLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    missingId: {
      id = R.id.daysText;
      TextView daysText = ViewBindings.findChildViewById(rootView, id);
      if (daysText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new AvailableDaysAfterRequestingLayoutBinding((ConstraintLayout) rootView, daysText,
          descriptionText);
    }
    // Example: if daysText is found but descriptionText is not, id still holds
    // R.id.descriptionText and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
