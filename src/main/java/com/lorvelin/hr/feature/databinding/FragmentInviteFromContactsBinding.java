/*
 * Gives typed access to the invite-from-contacts screen: a progress bar, a search field, a
 * RecyclerView of contacts, a toolbar, an app bar and a NoResultsView. inflate creates the layout
 * and passes its root to bind. bind resolves the six children by ID in a fixed order and stops
 * with a NullPointerException at the first missing one, so a returned binding has no null view
 * fields.
 */
package com.lorvelin.hr.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.ui.view.NoResultsView;
import com.lorvelin.hr.feature.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentInviteFromContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar contactsProgressBar;

  @NonNull
  public final SearchView contactsSearch;

  @NonNull
  public final RecyclerView importContactsRv;

  @NonNull
  public final MaterialToolbar invitationToolbar;

  @NonNull
  public final AppBarLayout invitationTopAppBar;

  @NonNull
  public final NoResultsView noResultsView;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private FragmentInviteFromContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar contactsProgressBar, @NonNull SearchView contactsSearch,
      @NonNull RecyclerView importContactsRv, @NonNull MaterialToolbar invitationToolbar,
      @NonNull AppBarLayout invitationTopAppBar, @NonNull NoResultsView noResultsView) {
    this.rootView = rootView;
    this.contactsProgressBar = contactsProgressBar;
    this.contactsSearch = contactsSearch;
    this.importContactsRv = importContactsRv;
    this.invitationToolbar = invitationToolbar;
    this.invitationTopAppBar = invitationTopAppBar;
    this.noResultsView = noResultsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteFromContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached, with no parent ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteFromContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, while the false flag keeps the returned view as the
    // layout root rather than the parent. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_invite_from_contacts, parent, false);
    // parent must be non-null here because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteFromContactsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, contactsProgressBar first and noResultsView last. id is
    // reassigned before each one so that leaving the labeled block reports the view that failed.
    missingId: {
      id = R.id.contactsProgressBar;
      ProgressBar contactsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contactsProgressBar == null) {
        break missingId;
      }

      id = R.id.contactsSearch;
      SearchView contactsSearch = ViewBindings.findChildViewById(rootView, id);
      if (contactsSearch == null) {
        break missingId;
      }

      id = R.id.importContactsRv;
      RecyclerView importContactsRv = ViewBindings.findChildViewById(rootView, id);
      if (importContactsRv == null) {
        break missingId;
      }

      id = R.id.invitationToolbar;
      MaterialToolbar invitationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (invitationToolbar == null) {
        break missingId;
      }

      id = R.id.invitationTopAppBar;
      AppBarLayout invitationTopAppBar = ViewBindings.findChildViewById(rootView, id);
      if (invitationTopAppBar == null) {
        break missingId;
      }

      id = R.id.noResultsView;
      NoResultsView noResultsView = ViewBindings.findChildViewById(rootView, id);
      if (noResultsView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the layout's root
      // is another type.
      return new FragmentInviteFromContactsBinding((ConstraintLayout) rootView,
          contactsProgressBar, contactsSearch, importContactsRv, invitationToolbar,
          invitationTopAppBar, noResultsView);
    }
    // Example: if contactsSearch is missing, the message ends with its resource name,
    // package:id/contactsSearch, and the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
