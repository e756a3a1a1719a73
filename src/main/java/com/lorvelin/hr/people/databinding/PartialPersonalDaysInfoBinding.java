/*
 * Binds the personal-days info layout to typed fields. It holds three title and counter text
 * pairs, for current available days, extra days and new available days, plus a separator view.
 * inflate builds the tree from the layout resource and hands it to bind. bind finds all seven
 * children in a fixed order before the holder exists, so a layout missing any of them fails at
 * bind time rather than when a field is used.
 */
package com.lorvelin.hr.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.people.R;

public final class PartialPersonalDaysInfoBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it and bind sets it by casting the passed view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentAvailableDaysCounter;

  @NonNull
  public final TextView currentAvailableDaysTitle;

  @NonNull
  public final TextView extraDaysCounter;

  @NonNull
  public final TextView extraDaysTitle;

  @NonNull
  public final TextView newAvailableDaysCounter;

  @NonNull
  public final TextView newAvailableDaysTitle;

  /**
   * Held as a plain View, so callers get only base View methods on the separator.
   */
  @NonNull
  public final View separatorLine;

  /**
   * Private, reachable only through bind once every child is known to be non-null.
   */
  private PartialPersonalDaysInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentAvailableDaysCounter, @NonNull TextView currentAvailableDaysTitle,
      @NonNull TextView extraDaysCounter, @NonNull TextView extraDaysTitle,
      @NonNull TextView newAvailableDaysCounter, @NonNull TextView newAvailableDaysTitle,
      @NonNull View separatorLine) {
    this.rootView = rootView;
    this.currentAvailableDaysCounter = currentAvailableDaysCounter;
    this.currentAvailableDaysTitle = currentAvailableDaysTitle;
    this.extraDaysCounter = extraDaysCounter;
    this.extraDaysTitle = extraDaysTitle;
    this.newAvailableDaysCounter = newAvailableDaysCounter;
    this.newAvailableDaysTitle = newAvailableDaysTitle;
    this.separatorLine = separatorLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialPersonalDaysInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must place getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialPersonalDaysInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand just below. When
    // attachToParent is true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.partial_personal_days_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialPersonalDaysInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.currentAvailableDaysCounter;
      // Each counter is looked up before its title. If a counter and its title are both missing,
      // the counter's id is the one reported.
      TextView currentAvailableDaysCounter = ViewBindings.findChildViewById(rootView, id);
      if (currentAvailableDaysCounter == null) {
        break missingId;
      }

      id = R.id.currentAvailableDaysTitle;
      TextView currentAvailableDaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentAvailableDaysTitle == null) {
        break missingId;
      }

      id = R.id.extraDaysCounter;
      TextView extraDaysCounter = ViewBindings.findChildViewById(rootView, id);
      if (extraDaysCounter == null) {
        break missingId;
      }

      id = R.id.extraDaysTitle;
      TextView extraDaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (extraDaysTitle == null) {
        break missingId;
      }

      id = R.id.newAvailableDaysCounter;
      TextView newAvailableDaysCounter = ViewBindings.findChildViewById(rootView, id);
      if (newAvailableDaysCounter == null) {
        break missingId;
      }

      id = R.id.newAvailableDaysTitle;
      TextView newAvailableDaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (newAvailableDaysTitle == null) {
        break missingId;
      }

      id = R.id.separatorLine;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      // The arguments follow the constructor order. Six are TextViews, so swapping two would still
      // compile but bind the wrong views.
      return new PartialPersonalDaysInfoBinding((ConstraintLayout) rootView,
          currentAvailableDaysCounter, currentAvailableDaysTitle, extraDaysCounter, extraDaysTitle,
          newAvailableDaysCounter, newAvailableDaysTitle, separatorLine);
    }
    // getResourceName converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
