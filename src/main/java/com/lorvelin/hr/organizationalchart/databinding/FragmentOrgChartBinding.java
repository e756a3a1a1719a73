/*
 * Gives the org chart screen typed references to the seven child views of its layout, plus the
 * ConstraintLayout root. Both inflate overloads build the view tree from fragment_org_chart and
 * then call bind. bind looks up each view by id in a fixed order and throws on the first one that
 * is missing, so a binding object exists only when the whole layout matched. Callers that already
 * hold an inflated view can call bind directly.
 */
package com.lorvelin.hr.organizationalchart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.organizationalchart.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.otaliastudios.zoom.ZoomLayout;

public final class FragmentOrgChartBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the passed view to ConstraintLayout,
   * so the layout's root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView numberOfPeopleTextView;

  @NonNull
  public final MaterialToolbar orgChartToolbar;

  @NonNull
  public final AppBarLayout orgChartTopAppBar;

  @NonNull
  public final ZoomLayout orgChartZoom;

  @NonNull
  public final ImageView personIconIv;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only bind calls this, after every lookup has succeeded, which is why every field can be marked
   * non-null.
   */
  private FragmentOrgChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull TextView numberOfPeopleTextView,
      @NonNull MaterialToolbar orgChartToolbar, @NonNull AppBarLayout orgChartTopAppBar,
      @NonNull ZoomLayout orgChartZoom, @NonNull ImageView personIconIv,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.numberOfPeopleTextView = numberOfPeopleTextView;
    this.orgChartToolbar = orgChartToolbar;
    this.orgChartTopAppBar = orgChartTopAppBar;
    this.orgChartZoom = orgChartZoom;
    this.personIconIv = personIconIv;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrgChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's XML layout parameters
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrgChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because with attach set it would return the parent instead
    // of the layout root; attaching is done by hand so bind always gets the root, while parent is
    // still passed so layout parameters are built for it.
    View root = inflater.inflate(R.layout.fragment_org_chart, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView on a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrgChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every null check breaks out of this labelled block to the shared throw below, skipping the
    // return. For example, if composeView is found but numberOfPeopleTextView is not, id still
    // holds R.id.numberOfPeopleTextView at the break, so the message names that view and no later
    // ids are tried.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.numberOfPeopleTextView;
      TextView numberOfPeopleTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberOfPeopleTextView == null) {
        break missingId;
      }

      id = R.id.orgChartToolbar;
      MaterialToolbar orgChartToolbar = ViewBindings.findChildViewById(rootView, id);
      if (orgChartToolbar == null) {
        break missingId;
      }

      id = R.id.orgChartTopAppBar;
      AppBarLayout orgChartTopAppBar = ViewBindings.findChildViewById(rootView, id);
      if (orgChartTopAppBar == null) {
        break missingId;
      }

      id = R.id.orgChartZoom;
      ZoomLayout orgChartZoom = ViewBindings.findChildViewById(rootView, id);
      if (orgChartZoom == null) {
        break missingId;
      }

      id = R.id.personIconIv;
      ImageView personIconIv = ViewBindings.findChildViewById(rootView, id);
      if (personIconIv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, even when all
      // children were found.
      return new FragmentOrgChartBinding((ConstraintLayout) rootView, composeView,
          numberOfPeopleTextView, orgChartToolbar, orgChartTopAppBar, orgChartZoom, personIconIv,
          progressBar);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
