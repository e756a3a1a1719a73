/*
 * Holds non-null references to the profile settings screen's app bar, list, scroll view and
 * toolbar, all resolved from one inflated root. Each inflate method inflates the layout and passes
 * the root to bind, and bind can also be called directly on an existing root. bind looks up the
 * four IDs in order and builds the binding only if every one is found; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.lorvelin.hr.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.feature.home.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentProfileSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout profileSettingsAppBar;

  @NonNull
  public final RecyclerView profileSettingsRv;

  @NonNull
  public final ScrollView profileSettingsScrollView;

  @NonNull
  public final MaterialToolbar profileSettingsToolbar;

  private FragmentProfileSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout profileSettingsAppBar, @NonNull RecyclerView profileSettingsRv,
      @NonNull ScrollView profileSettingsScrollView,
      @NonNull MaterialToolbar profileSettingsToolbar) {
    this.rootView = rootView;
    this.profileSettingsAppBar = profileSettingsAppBar;
    this.profileSettingsRv = profileSettingsRv;
    this.profileSettingsScrollView = profileSettingsScrollView;
    this.profileSettingsToolbar = profileSettingsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is neither given container layout params nor
   * attached.
   */
  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; the root is attached afterwards and only
    // when attachToParent is true, which then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSettingsBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing ID leaves the block.
    int id;
    missingId: {
      // Each child is searched for among the root's children with ViewBindings.findChildViewById;
      // id is assigned first so that a break leaves the failing ID behind.
      id = R.id.profileSettingsAppBar;
      AppBarLayout profileSettingsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsAppBar == null) {
        break missingId;
      }

      id = R.id.profileSettingsRv;
      RecyclerView profileSettingsRv = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsRv == null) {
        break missingId;
      }

      id = R.id.profileSettingsScrollView;
      ScrollView profileSettingsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsScrollView == null) {
        break missingId;
      }

      id = R.id.profileSettingsToolbar;
      MaterialToolbar profileSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsToolbar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all four lookups pass, so a missing child
      // is reported before a wrong root type would raise ClassCastException.
      return new FragmentProfileSettingsBinding((ConstraintLayout) rootView, profileSettingsAppBar,
          profileSettingsRv, profileSettingsScrollView, profileSettingsToolbar);
    }
    // For example, a missing profileSettingsToolbar is reported with its full
    // package:id/profileSettingsToolbar name after the prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
