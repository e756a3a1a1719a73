/*
 * Binds a row layout whose text views include employeeName, role, available and used, plus
 * separators, under a root ConstraintLayout. Five children are required: bind breaks out and
 * throws, naming the ID, as soon as one of available, employeeName, role, used or usedSeparator is
 * not found. Four others (pending, upcoming and their separators) are looked up without a check
 * and may be stored as null, so callers must test them before use. Both inflate methods inflate
 * the layout and then finish through bind.
 */
package com.lorvelin.hr.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.admin.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding class for the item_remaining_day layout file.
 */
public final class ItemRemainingDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView available;

  @NonNull
  public final MaterialTextView employeeName;

  /**
   * bind stores whatever the lookup returns, so this field is null when the inflated layout has no
   * pending view. The same holds for pendingSeparator, upcoming and upcomingSeparator.
   */
  @Nullable
  public final MaterialTextView pending;

  @Nullable
  public final View pendingSeparator;

  @NonNull
  public final MaterialTextView role;

  @Nullable
  public final MaterialTextView upcoming;

  @Nullable
  public final View upcomingSeparator;

  @NonNull
  public final MaterialTextView used;

  @NonNull
  public final View usedSeparator;

  private ItemRemainingDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView available, @NonNull MaterialTextView employeeName,
      @Nullable MaterialTextView pending, @Nullable View pendingSeparator,
      @NonNull MaterialTextView role, @Nullable MaterialTextView upcoming,
      @Nullable View upcomingSeparator, @NonNull MaterialTextView used, @NonNull View usedSeparator) {
    this.rootView = rootView;
    this.available = available;
    this.employeeName = employeeName;
    this.pending = pending;
    this.pendingSeparator = pendingSeparator;
    this.role = role;
    this.upcoming = upcoming;
    this.upcomingSeparator = upcomingSeparator;
    this.used = used;
    this.usedSeparator = usedSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemainingDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemainingDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that only the addView below attaches it. attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_remaining_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemainingDayBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup assigns id first, so a break leaves the failing ID in id for the
    // message below.
    missingId: {
      id = R.id.available;
      MaterialTextView available = ViewBindings.findChildViewById(rootView, id);
      if (available == null) {
        break missingId;
      }

      id = R.id.employeeName;
      MaterialTextView employeeName = ViewBindings.findChildViewById(rootView, id);
      if (employeeName == null) {
        break missingId;
      }

      // Optional views: may be absent in some layout variants
      MaterialTextView pending = ViewBindings.findChildViewById(rootView, R.id.pending);

      // Passes the ID directly and leaves id unchanged. This causes no wrong message, because each
      // later required lookup reassigns id before it can break.
      View pendingSeparator = ViewBindings.findChildViewById(rootView, R.id.pendingSeparator);

      id = R.id.role;
      MaterialTextView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      // Same optional pattern as pending: there is no null check and no break, so a missing
      // upcoming does not stop binding.
      MaterialTextView upcoming = ViewBindings.findChildViewById(rootView, R.id.upcoming);

      View upcomingSeparator = ViewBindings.findChildViewById(rootView, R.id.upcomingSeparator);

      id = R.id.used;
      MaterialTextView used = ViewBindings.findChildViewById(rootView, id);
      if (used == null) {
        break missingId;
      }

      id = R.id.usedSeparator;
      View usedSeparator = ViewBindings.findChildViewById(rootView, id);
      if (usedSeparator == null) {
        break missingId;
      }

      // The nullable values go straight into the constructor. For example, a layout lacking
      // upcoming still binds, and the upcoming field is null.
      return new ItemRemainingDayBinding((ConstraintLayout) rootView, available, employeeName,
          pending, pendingSeparator, role, upcoming, upcomingSeparator, used, usedSeparator);
    }
    // Reached only when one of the five required views is absent. getResourceName turns the stored
    // int ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
