/*
 * Holds non-null references to the people list screen's loading indicator, app bar, list and
 * toolbar, all resolved from one inflated root. Both inflate methods inflate the layout and then
 * call bind, which can also be used on its own with an existing root. bind checks the four IDs in
 * a fixed order and throws a NullPointerException naming the first one that is absent.
 */
package com.lorvelin.hr.feature.home.databinding;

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

import com.lorvelin.hr.feature.home.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentPeopleListBinding implements ViewBinding {
  /**
   * Root typed as ConstraintLayout; bind casts the given view to this type only after all four
   * lookups succeed, so a missing child is reported before a wrong root type raises
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final AppBarLayout peopleListAppBar;

  @NonNull
  public final RecyclerView peopleListRV;

  @NonNull
  public final MaterialToolbar peopleListToolbar;

  private FragmentPeopleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingPb, @NonNull AppBarLayout peopleListAppBar,
      @NonNull RecyclerView peopleListRV, @NonNull MaterialToolbar peopleListToolbar) {
    this.rootView = rootView;
    this.loadingPb = loadingPb;
    this.peopleListAppBar = peopleListAppBar;
    this.peopleListRV = peopleListRV;
    this.peopleListToolbar = peopleListToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeopleListBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets a non-null parent supply layout params without attaching the root;
    // if attachToParent is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_people_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeopleListBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing ID leaves the block.
    int id;
    missingId: {
      // Lookups run in this order, so if both loadingPb and peopleListToolbar are missing, only
      // loadingPb is reported.
      id = R.id.loadingPb;
      ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.peopleListAppBar;
      AppBarLayout peopleListAppBar = ViewBindings.findChildViewById(rootView, id);
      if (peopleListAppBar == null) {
        break missingId;
      }

      id = R.id.peopleListRV;
      RecyclerView peopleListRV = ViewBindings.findChildViewById(rootView, id);
      if (peopleListRV == null) {
        break missingId;
      }

      id = R.id.peopleListToolbar;
      MaterialToolbar peopleListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (peopleListToolbar == null) {
        break missingId;
      }

      return new FragmentPeopleListBinding((ConstraintLayout) rootView, loadingPb,
          peopleListAppBar, peopleListRV, peopleListToolbar);
    }
    // id still holds the ID that failed, and getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
