/*
 * Binds the profile info layout, a NoResultsView and a RecyclerView, to typed fields. inflate
 * builds the tree from the layout resource and passes it to bind. bind checks both children in
 * order and either returns the holder or throws with the resource name of the first missing id.
 */
package com.lorvelin.hr.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.ui.view.NoResultsView;
import com.lorvelin.hr.people.R;

public final class ProfileInfoLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and set in bind by casting the passed view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoResultsView noResultsView;

  @NonNull
  public final RecyclerView profileInfoRv;

  private ProfileInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoResultsView noResultsView, @NonNull RecyclerView profileInfoRv) {
    this.rootView = rootView;
    this.noResultsView = noResultsView;
    this.profileInfoRv = profileInfoRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; it is added by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileInfoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.noResultsView;
      // noResultsView is checked before profileInfoRv, so it is the id reported when both are
      // missing.
      NoResultsView noResultsView = ViewBindings.findChildViewById(rootView, id);
      if (noResultsView == null) {
        break missingId;
      }

      id = R.id.profileInfoRv;
      RecyclerView profileInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (profileInfoRv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both children
      // were found.
      return new ProfileInfoLayoutBinding((ConstraintLayout) rootView, noResultsView, profileInfoRv);
    }
    // getResourceName turns the failing id into its resource name for the NullPointerException
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
