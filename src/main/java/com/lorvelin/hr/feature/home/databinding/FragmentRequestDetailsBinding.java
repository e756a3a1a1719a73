/*
 * Binds the request details screen in one object. Plain children such as the approvers and
 * documents cards, progress bar, app bar, scroll view and toolbar are held directly, and eight
 * sub-layouts are held as their own bindings. Both inflate methods inflate the layout and then
 * call bind, which can also be given an existing root. bind walks the children in a fixed order
 * and wraps each sub-layout by passing the child it found to that section's bind. The root itself
 * doubles as requestDetailsLayout, and the first absent ID ends the walk with a
 * NullPointerException that names it.
 */
package com.lorvelin.hr.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.feature.home.R;
import com.lorvelin.hr.feature.home.requestdetails.view.partialviews.ApproversCardView;
import com.lorvelin.hr.feature.home.requestdetails.view.partialviews.DocumentsCardView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentRequestDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ApproversCardView approversCardView;

  @NonNull
  public final DocumentsCardView documentsView;

  /**
   * Nested binding built from the child found under this field's ID; the section's inner views are
   * reached through it rather than through this class.
   */
  @NonNull
  public final LayoutGeneratedDocumentCardBinding generatedDocumentCardLayout;

  @NonNull
  public final LayoutRequestDetailsActionsBinding layoutRequestDetailsActions;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final AppBarLayout requestDetailsAppBar;

  @NonNull
  public final LayoutRequestDetailsCommentBinding requestDetailsCommentLayout;

  @NonNull
  public final LayoutRequestDetailsDailyBreakdownBinding requestDetailsDailyBreakdownLayout;

  /**
   * Same object as the root returned by getRoot, because bind passes the root view for both.
   */
  @NonNull
  public final ConstraintLayout requestDetailsLayout;

  @NonNull
  public final LayoutRequestDetailsLoggedByBinding requestDetailsLoggedByLayout;

  @NonNull
  public final NestedScrollView requestDetailsNsv;

  @NonNull
  public final MaterialToolbar requestDetailsToolbar;

  @NonNull
  public final LayoutRequestDetailsUserInfoBinding requestDetailsUserInfoLayout;

  @NonNull
  public final LayoutRequestDetailsWhoIsOutBinding requestDetailsWhoIsOutLayout;

  @NonNull
  public final LayoutRequestDetailsStatusBinding statusLayout;

  /**
   * Private, so instances come only from bind, which passes only arguments it has checked to be
   * non-null.
   */
  private FragmentRequestDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ApproversCardView approversCardView, @NonNull DocumentsCardView documentsView,
      @NonNull LayoutGeneratedDocumentCardBinding generatedDocumentCardLayout,
      @NonNull LayoutRequestDetailsActionsBinding layoutRequestDetailsActions,
      @NonNull ProgressBar loadingPb, @NonNull AppBarLayout requestDetailsAppBar,
      @NonNull LayoutRequestDetailsCommentBinding requestDetailsCommentLayout,
      @NonNull LayoutRequestDetailsDailyBreakdownBinding requestDetailsDailyBreakdownLayout,
      @NonNull ConstraintLayout requestDetailsLayout,
      @NonNull LayoutRequestDetailsLoggedByBinding requestDetailsLoggedByLayout,
      @NonNull NestedScrollView requestDetailsNsv, @NonNull MaterialToolbar requestDetailsToolbar,
      @NonNull LayoutRequestDetailsUserInfoBinding requestDetailsUserInfoLayout,
      @NonNull LayoutRequestDetailsWhoIsOutBinding requestDetailsWhoIsOutLayout,
      @NonNull LayoutRequestDetailsStatusBinding statusLayout) {
    this.rootView = rootView;
    this.approversCardView = approversCardView;
    this.documentsView = documentsView;
    this.generatedDocumentCardLayout = generatedDocumentCardLayout;
    this.layoutRequestDetailsActions = layoutRequestDetailsActions;
    this.loadingPb = loadingPb;
    this.requestDetailsAppBar = requestDetailsAppBar;
    this.requestDetailsCommentLayout = requestDetailsCommentLayout;
    this.requestDetailsDailyBreakdownLayout = requestDetailsDailyBreakdownLayout;
    this.requestDetailsLayout = requestDetailsLayout;
    this.requestDetailsLoggedByLayout = requestDetailsLoggedByLayout;
    this.requestDetailsNsv = requestDetailsNsv;
    this.requestDetailsToolbar = requestDetailsToolbar;
    this.requestDetailsUserInfoLayout = requestDetailsUserInfoLayout;
    this.requestDetailsWhoIsOutLayout = requestDetailsWhoIsOutLayout;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the root gets no container layout params and stays unattached.
   */
  @NonNull
  public static FragmentRequestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root while a non-null parent still
    // supplies layout params; attachToParent true needs a non-null parent because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_request_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestDetailsBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing ID leaves the block.
    int id;
    missingId: {
      // id is set before every lookup, so after a break it names the child that was missing.
      id = R.id.approversCardView;
      ApproversCardView approversCardView = ViewBindings.findChildViewById(rootView, id);
      if (approversCardView == null) {
        break missingId;
      }

      id = R.id.documentsView;
      DocumentsCardView documentsView = ViewBindings.findChildViewById(rootView, id);
      if (documentsView == null) {
        break missingId;
      }

      id = R.id.generatedDocumentCardLayout;
      // Sub-layout children are fetched as plain View, because typed access to their contents
      // comes from the nested binding built next.
      View generatedDocumentCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (generatedDocumentCardLayout == null) {
        break missingId;
      }
      // Only a non-null child reaches a nested bind; anything that bind throws passes straight out
      // of this method and does not go through the missingId block.
      LayoutGeneratedDocumentCardBinding binding_generatedDocumentCardLayout = LayoutGeneratedDocumentCardBinding.bind(generatedDocumentCardLayout);

      id = R.id.layoutRequestDetailsActions;
      View layoutRequestDetailsActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequestDetailsActions == null) {
        break missingId;
      }
      LayoutRequestDetailsActionsBinding binding_layoutRequestDetailsActions = LayoutRequestDetailsActionsBinding.bind(layoutRequestDetailsActions);

      id = R.id.loadingPb;
      ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.requestDetailsAppBar;
      AppBarLayout requestDetailsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (requestDetailsAppBar == null) {
        break missingId;
      }

      id = R.id.requestDetailsCommentLayout;
      View requestDetailsCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestDetailsCommentLayout == null) {
        break missingId;
      }
      LayoutRequestDetailsCommentBinding binding_requestDetailsCommentLayout = LayoutRequestDetailsCommentBinding.bind(requestDetailsCommentLayout);

      id = R.id.requestDetailsDailyBreakdownLayout;
      View requestDetailsDailyBreakdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestDetailsDailyBreakdownLayout == null) {
        break missingId;
      }
      LayoutRequestDetailsDailyBreakdownBinding binding_requestDetailsDailyBreakdownLayout = LayoutRequestDetailsDailyBreakdownBinding.bind(requestDetailsDailyBreakdownLayout);

      // The root doubles as requestDetailsLayout and is not searched for, so it has no missing-ID
      // check. A root that is not a ConstraintLayout throws ClassCastException here, after the
      // earlier lookups succeed and before the later ones run.
      ConstraintLayout requestDetailsLayout = (ConstraintLayout) rootView;

      id = R.id.requestDetailsLoggedByLayout;
      View requestDetailsLoggedByLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestDetailsLoggedByLayout == null) {
        break missingId;
      }
      LayoutRequestDetailsLoggedByBinding binding_requestDetailsLoggedByLayout = LayoutRequestDetailsLoggedByBinding.bind(requestDetailsLoggedByLayout);

      id = R.id.requestDetailsNsv;
      NestedScrollView requestDetailsNsv = ViewBindings.findChildViewById(rootView, id);
      if (requestDetailsNsv == null) {
        break missingId;
      }

      id = R.id.requestDetailsToolbar;
      MaterialToolbar requestDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (requestDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.requestDetailsUserInfoLayout;
      View requestDetailsUserInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestDetailsUserInfoLayout == null) {
        break missingId;
      }
      LayoutRequestDetailsUserInfoBinding binding_requestDetailsUserInfoLayout = LayoutRequestDetailsUserInfoBinding.bind(requestDetailsUserInfoLayout);

      id = R.id.requestDetailsWhoIsOutLayout;
      View requestDetailsWhoIsOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestDetailsWhoIsOutLayout == null) {
        break missingId;
      }
      LayoutRequestDetailsWhoIsOutBinding binding_requestDetailsWhoIsOutLayout = LayoutRequestDetailsWhoIsOutBinding.bind(requestDetailsWhoIsOutLayout);

      id = R.id.statusLayout;
      View statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }
      // statusLayout is the last lookup, so reaching the constructor means all fourteen looked-up
      // children were found.
      LayoutRequestDetailsStatusBinding binding_statusLayout = LayoutRequestDetailsStatusBinding.bind(statusLayout);

      // Each sub-layout is passed as its nested binding, not as the raw View found for it, and the
      // root is passed twice.
      return new FragmentRequestDetailsBinding((ConstraintLayout) rootView, approversCardView,
          documentsView, binding_generatedDocumentCardLayout, binding_layoutRequestDetailsActions,
          loadingPb, requestDetailsAppBar, binding_requestDetailsCommentLayout,
          binding_requestDetailsDailyBreakdownLayout, requestDetailsLayout,
          binding_requestDetailsLoggedByLayout, requestDetailsNsv, requestDetailsToolbar,
          binding_requestDetailsUserInfoLayout, binding_requestDetailsWhoIsOutLayout,
          binding_statusLayout);
    }
    // For example, a missing statusLayout is reported as the prefix followed by its full
    // package:id/statusLayout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
