/*
 * Inflates or wraps the fragment_people layout and exposes fifteen typed view fields: fourteen
 * found by id under the root, and one that is the root itself. The two inflate overloads funnel
 * into bind, which checks each id in a fixed order. bind stops at the first absent view and throws
 * with its resource name; otherwise it builds the instance through the private constructor.
 * Because construction happens only after every check passes, each field of a returned binding
 * refers to a view that was present in the given tree.
 */
package com.lorvelin.hr.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.ui.view.NoResultsView;
import com.lorvelin.hr.people.R;
import com.lorvelin.hr.people.view.status.PeopleStatusView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.leinardi.android.speeddial.SpeedDialOverlayLayout;
import com.leinardi.android.speeddial.SpeedDialView;

public final class FragmentPeopleBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the very object also stored in peopleRootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoResultsView noResultsView;

  @NonNull
  public final TextView numberOfContactsTextView;

  @NonNull
  public final MaterialButton orgChartBtn;

  @NonNull
  public final ProgressBar peopleProgressBar;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout peopleRootLayout;

  @NonNull
  public final RecyclerView peopleRv;

  @NonNull
  public final SearchView peopleSearch;

  @NonNull
  public final PeopleStatusView peopleStatuses;

  @NonNull
  public final MaterialToolbar peopleToolbar;

  @NonNull
  public final AppBarLayout peopleTopAppBar;

  @NonNull
  public final ImageView personIconIv;

  @NonNull
  public final SpeedDialView speedDial;

  @NonNull
  public final SpeedDialOverlayLayout speedDialOverlay;

  @NonNull
  public final MaterialTextView statusChooser;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private so every instance comes from bind and every field is filled from a lookup that
   * returned non-null.
   */
  private FragmentPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoResultsView noResultsView, @NonNull TextView numberOfContactsTextView,
      @NonNull MaterialButton orgChartBtn, @NonNull ProgressBar peopleProgressBar,
      @NonNull ConstraintLayout peopleRootLayout, @NonNull RecyclerView peopleRv,
      @NonNull SearchView peopleSearch, @NonNull PeopleStatusView peopleStatuses,
      @NonNull MaterialToolbar peopleToolbar, @NonNull AppBarLayout peopleTopAppBar,
      @NonNull ImageView personIconIv, @NonNull SpeedDialView speedDial,
      @NonNull SpeedDialOverlayLayout speedDialOverlay, @NonNull MaterialTextView statusChooser,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.noResultsView = noResultsView;
    this.numberOfContactsTextView = numberOfContactsTextView;
    this.orgChartBtn = orgChartBtn;
    this.peopleProgressBar = peopleProgressBar;
    this.peopleRootLayout = peopleRootLayout;
    this.peopleRv = peopleRv;
    this.peopleSearch = peopleSearch;
    this.peopleStatuses = peopleStatuses;
    this.peopleToolbar = peopleToolbar;
    this.peopleTopAppBar = peopleTopAppBar;
    this.personIconIv = personIconIv;
    this.speedDial = speedDial;
    this.speedDialOverlay = speedDialOverlay;
    this.statusChooser = statusChooser;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container; the root gets no parent-derived LayoutParams and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root rather than parent;
    // the parent only lends its LayoutParams type to the root.
    View root = inflater.inflate(R.layout.fragment_people, parent, false);
    // When true, parent must not be null; the root is added after inflation so bind below still
    // receives the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeopleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id sits outside this block so that after any break it still holds the id of the view that
    // was just found missing.
    missingId: {
      // The first id checked; with several views absent, the message always names the earliest in
      // this sequence, e.g. noResultsView before swipeRefreshLayout.
      id = R.id.noResultsView;
      NoResultsView noResultsView = ViewBindings.findChildViewById(rootView, id);
      if (noResultsView == null) {
        break missingId;
      }

      id = R.id.numberOfContactsTextView;
      TextView numberOfContactsTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberOfContactsTextView == null) {
        break missingId;
      }

      id = R.id.orgChartBtn;
      MaterialButton orgChartBtn = ViewBindings.findChildViewById(rootView, id);
      if (orgChartBtn == null) {
        break missingId;
      }

      id = R.id.peopleProgressBar;
      ProgressBar peopleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (peopleProgressBar == null) {
        break missingId;
      }

      // The root needs no lookup and sets no id, so a failure can never report it; the cast throws
      // ClassCastException if the root is not a ConstraintLayout, before any later view is
      // checked.
      ConstraintLayout peopleRootLayout = (ConstraintLayout) rootView;

      id = R.id.peopleRv;
      RecyclerView peopleRv = ViewBindings.findChildViewById(rootView, id);
      if (peopleRv == null) {
        break missingId;
      }

      id = R.id.peopleSearch;
      SearchView peopleSearch = ViewBindings.findChildViewById(rootView, id);
      if (peopleSearch == null) {
        break missingId;
      }

      id = R.id.peopleStatuses;
      PeopleStatusView peopleStatuses = ViewBindings.findChildViewById(rootView, id);
      if (peopleStatuses == null) {
        break missingId;
      }

      id = R.id.peopleToolbar;
      MaterialToolbar peopleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (peopleToolbar == null) {
        break missingId;
      }

      id = R.id.peopleTopAppBar;
      AppBarLayout peopleTopAppBar = ViewBindings.findChildViewById(rootView, id);
      if (peopleTopAppBar == null) {
        break missingId;
      }

      id = R.id.personIconIv;
      ImageView personIconIv = ViewBindings.findChildViewById(rootView, id);
      if (personIconIv == null) {
        break missingId;
      }

      id = R.id.speedDial;
      SpeedDialView speedDial = ViewBindings.findChildViewById(rootView, id);
      if (speedDial == null) {
        break missingId;
      }

      id = R.id.speedDialOverlay;
      SpeedDialOverlayLayout speedDialOverlay = ViewBindings.findChildViewById(rootView, id);
      if (speedDialOverlay == null) {
        break missingId;
      }

      id = R.id.statusChooser;
      MaterialTextView statusChooser = ViewBindings.findChildViewById(rootView, id);
      if (statusChooser == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen id lookups found a view; the root is passed twice, once as
      // rootView and once as peopleRootLayout.
      return new FragmentPeopleBinding((ConstraintLayout) rootView, noResultsView,
          numberOfContactsTextView, orgChartBtn, peopleProgressBar, peopleRootLayout, peopleRv,
          peopleSearch, peopleStatuses, peopleToolbar, peopleTopAppBar, personIconIv, speedDial,
          speedDialOverlay, statusChooser, swipeRefreshLayout);
    }
    // The id still holds the value from the failed check, and here it is turned into a readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a layout lacking any of these ids fails here with
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
