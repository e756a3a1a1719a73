/*
 * Holds typed references to the views of the remaining days screen: header text views, a card, a
 * filter view, a list, a progress bar and the toolbar pieces. An instance comes through inflate,
 * which inflates the layout and passes its root to bind, or through bind on an existing view. bind
 * resolves fourteen required children by id and stops at the first one missing, throwing with that
 * id's name. Two text views, pending and upcoming, are looked up without that check and stay null
 * when the layout has no view with their ids. One further field is the root itself under a second
 * name.
 */
package com.lorvelin.hr.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.admin.R;
import com.lorvelin.hr.admin.remainingdays.view.RemainingDaysFilterTypesView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentRemainingDaysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView available;

  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView employees;

  @NonNull
  public final ConstraintLayout headerContainer;

  /**
   * Null when the inflated layout has no view with this id, so callers must check it before use.
   */
  @Nullable
  public final MaterialTextView pending;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView remainingDaysAdapter;

  /**
   * The same object as rootView and getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout timeOffBalanceFragmentLayout;

  @NonNull
  public final RemainingDaysFilterTypesView timeOffFilterTypes;

  @NonNull
  public final MaterialTextView timeOffTypeChooser;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout topAppBar;

  /**
   * Like pending, this may be null and needs a check before use.
   */
  @Nullable
  public final MaterialTextView upcoming;

  @NonNull
  public final MaterialTextView used;

  @NonNull
  public final ConstraintLayout wrapper;

  private FragmentRemainingDaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView available, @NonNull MaterialCardView cardContainer,
      @NonNull MaterialTextView date, @NonNull MaterialTextView description,
      @NonNull MaterialTextView employees, @NonNull ConstraintLayout headerContainer,
      @Nullable MaterialTextView pending, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView remainingDaysAdapter,
      @NonNull ConstraintLayout timeOffBalanceFragmentLayout,
      @NonNull RemainingDaysFilterTypesView timeOffFilterTypes,
      @NonNull MaterialTextView timeOffTypeChooser, @NonNull MaterialToolbar toolbar,
      @NonNull AppBarLayout topAppBar, @Nullable MaterialTextView upcoming,
      @NonNull MaterialTextView used, @NonNull ConstraintLayout wrapper) {
    this.rootView = rootView;
    this.available = available;
    this.cardContainer = cardContainer;
    this.date = date;
    this.description = description;
    this.employees = employees;
    this.headerContainer = headerContainer;
    this.pending = pending;
    this.progressBar = progressBar;
    this.remainingDaysAdapter = remainingDaysAdapter;
    this.timeOffBalanceFragmentLayout = timeOffBalanceFragmentLayout;
    this.timeOffFilterTypes = timeOffFilterTypes;
    this.timeOffTypeChooser = timeOffTypeChooser;
    this.toolbar = toolbar;
    this.topAppBar = topAppBar;
    this.upcoming = upcoming;
    this.used = used;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemainingDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemainingDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; a given parent only shapes the
    // root's layout params, and the addView below attaches it.
    View root = inflater.inflate(R.layout.fragment_remaining_days, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemainingDaysBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each required lookup, so breaking out of this labeled block on a null
    // result skips the return and leaves id naming the missing view.
    missingId: {
      id = R.id.available;
      MaterialTextView available = ViewBindings.findChildViewById(rootView, id);
      if (available == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      MaterialCardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.date;
      MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.employees;
      MaterialTextView employees = ViewBindings.findChildViewById(rootView, id);
      if (employees == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants
      MaterialTextView pending = ViewBindings.findChildViewById(rootView, R.id.pending);

      // The pending lookup above neither sets id nor breaks, so a missing pending view never ends
      // the bind; id is set afresh here before the next required check.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.remainingDaysAdapter;
      RecyclerView remainingDaysAdapter = ViewBindings.findChildViewById(rootView, id);
      if (remainingDaysAdapter == null) {
        break missingId;
      }

      // Not looked up by id: the root is reused under this name, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout timeOffBalanceFragmentLayout = (ConstraintLayout) rootView;

      id = R.id.timeOffFilterTypes;
      RemainingDaysFilterTypesView timeOffFilterTypes = ViewBindings.findChildViewById(rootView, id);
      if (timeOffFilterTypes == null) {
        break missingId;
      }

      id = R.id.timeOffTypeChooser;
      MaterialTextView timeOffTypeChooser = ViewBindings.findChildViewById(rootView, id);
      if (timeOffTypeChooser == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      AppBarLayout topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants
      MaterialTextView upcoming = ViewBindings.findChildViewById(rootView, R.id.upcoming);

      // As with pending, the upcoming lookup above cannot fail the bind; only the required views
      // from here on can break out.
      id = R.id.used;
      MaterialTextView used = ViewBindings.findChildViewById(rootView, id);
      if (used == null) {
        break missingId;
      }

      id = R.id.wrapper;
      ConstraintLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // pending and upcoming may be null here, and every other argument has passed its null check.
      return new FragmentRemainingDaysBinding((ConstraintLayout) rootView, available, cardContainer,
          date, description, employees, headerContainer, pending, progressBar, remainingDaysAdapter,
          timeOffBalanceFragmentLayout, timeOffFilterTypes, timeOffTypeChooser, toolbar, topAppBar,
          upcoming, used, wrapper);
    }
    // If both date and used were missing, the message names date, since lookups stop at the first
    // failure; a missing pending or upcoming alone never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
