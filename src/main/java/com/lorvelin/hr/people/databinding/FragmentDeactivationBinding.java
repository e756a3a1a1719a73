/*
 * Binds the deactivation form layout, fragment_deactivation, whose ConstraintLayout root holds
 * plain views, four HrAutoCompleteTextViewLayout inputs and four included sub-layouts. bind looks
 * up each id in turn inside a labelled block. For an included sub-layout it finds the included
 * root as a plain View and hands it to that sub-layout's own binding class, so the result nests
 * those bindings instead of raw views. Both inflate overloads finish in bind, and any failed
 * lookup, here or inside a nested bind, stops construction with a NullPointerException naming the
 * missing view.
 */
package com.lorvelin.hr.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.ui.view.HrAutoCompleteTextViewLayout;
import com.lorvelin.hr.people.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentDeactivationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout deactivationAppBar;

  /**
   * Included layouts are held as their own binding objects, so their inner views are reached
   * through these, for example deactivationCardAction.deactivateUserBtn.
   */
  @NonNull
  public final DeactivationCardActionBinding deactivationCardAction;

  @NonNull
  public final LayoutDeactivationCommentCellBinding deactivationCommentLayout;

  @NonNull
  public final HrAutoCompleteTextViewLayout deactivationEffectiveDate;

  @NonNull
  public final ProgressBar deactivationProgressBar;

  @NonNull
  public final HrAutoCompleteTextViewLayout deactivationRehireEligibility;

  @NonNull
  public final LayoutDeactivationStatusBinding deactivationStatusLayout;

  @NonNull
  public final HrAutoCompleteTextViewLayout deactivationTerminationReason;

  @NonNull
  public final HrAutoCompleteTextViewLayout deactivationTerminationType;

  @NonNull
  public final MaterialToolbar deactivationToolbar;

  @NonNull
  public final LayoutDeactivationUserInfoBinding deactivationUserInfoLayout;

  @NonNull
  public final ScrollView editContactScrollView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout inputLinearLayout;

  /**
   * Private and called only from bind once every lookup and nested bind has succeeded, so no field
   * is left null.
   */
  private FragmentDeactivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout deactivationAppBar,
      @NonNull DeactivationCardActionBinding deactivationCardAction,
      @NonNull LayoutDeactivationCommentCellBinding deactivationCommentLayout,
      @NonNull HrAutoCompleteTextViewLayout deactivationEffectiveDate,
      @NonNull ProgressBar deactivationProgressBar,
      @NonNull HrAutoCompleteTextViewLayout deactivationRehireEligibility,
      @NonNull LayoutDeactivationStatusBinding deactivationStatusLayout,
      @NonNull HrAutoCompleteTextViewLayout deactivationTerminationReason,
      @NonNull HrAutoCompleteTextViewLayout deactivationTerminationType,
      @NonNull MaterialToolbar deactivationToolbar,
      @NonNull LayoutDeactivationUserInfoBinding deactivationUserInfoLayout,
      @NonNull ScrollView editContactScrollView, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout inputLinearLayout) {
    this.rootView = rootView;
    this.deactivationAppBar = deactivationAppBar;
    this.deactivationCardAction = deactivationCardAction;
    this.deactivationCommentLayout = deactivationCommentLayout;
    this.deactivationEffectiveDate = deactivationEffectiveDate;
    this.deactivationProgressBar = deactivationProgressBar;
    this.deactivationRehireEligibility = deactivationRehireEligibility;
    this.deactivationStatusLayout = deactivationStatusLayout;
    this.deactivationTerminationReason = deactivationTerminationReason;
    this.deactivationTerminationType = deactivationTerminationType;
    this.deactivationToolbar = deactivationToolbar;
    this.deactivationUserInfoLayout = deactivationUserInfoLayout;
    this.editContactScrollView = editContactScrollView;
    this.frameLayout = frameLayout;
    this.inputLinearLayout = inputLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeactivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are not applied to any
    // container and the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeactivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the return value is the layout root that bind expects;
    // attaching, if asked for, is done on the next lines.
    View root = inflater.inflate(R.layout.fragment_deactivation, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException, so a parent
    // must be passed whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeactivationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed null check breaks out of this block, skipping the final return and landing on
    // the throw below with id still set to the view that failed. For example, if
    // deactivationAppBar and deactivationCardAction are found but deactivationCommentLayout is
    // not, the message names deactivationCommentLayout and no later ids are tried.
    missingId: {
      id = R.id.deactivationAppBar;
      AppBarLayout deactivationAppBar = ViewBindings.findChildViewById(rootView, id);
      if (deactivationAppBar == null) {
        break missingId;
      }

      id = R.id.deactivationCardAction;
      // Found as a plain View because it is the root of an included layout; only its presence is
      // checked here, while its contents are checked by the nested bind.
      View deactivationCardAction = ViewBindings.findChildViewById(rootView, id);
      if (deactivationCardAction == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if a view inside the card is missing.
      // That exception leaves this method directly, so the message names the inner view, such as
      // deactivateUserBtn, not deactivationCardAction. The nested bind also casts the included
      // root to MaterialCardView.
      DeactivationCardActionBinding binding_deactivationCardAction = DeactivationCardActionBinding.bind(deactivationCardAction);

      id = R.id.deactivationCommentLayout;
      View deactivationCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (deactivationCommentLayout == null) {
        break missingId;
      }
      // Same nested pattern as the card: the comment cell's own bind checks its children and
      // throws from inside on a missing one.
      LayoutDeactivationCommentCellBinding binding_deactivationCommentLayout = LayoutDeactivationCommentCellBinding.bind(deactivationCommentLayout);

      id = R.id.deactivationEffectiveDate;
      HrAutoCompleteTextViewLayout deactivationEffectiveDate = ViewBindings.findChildViewById(rootView, id);
      if (deactivationEffectiveDate == null) {
        break missingId;
      }

      id = R.id.deactivationProgressBar;
      ProgressBar deactivationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (deactivationProgressBar == null) {
        break missingId;
      }

      id = R.id.deactivationRehireEligibility;
      HrAutoCompleteTextViewLayout deactivationRehireEligibility = ViewBindings.findChildViewById(rootView, id);
      if (deactivationRehireEligibility == null) {
        break missingId;
      }

      id = R.id.deactivationStatusLayout;
      View deactivationStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (deactivationStatusLayout == null) {
        break missingId;
      }
      // The status sub-layout is bound the same way; nested binds run in the order their ids are
      // looked up, so a failure here means every earlier view was found.
      LayoutDeactivationStatusBinding binding_deactivationStatusLayout = LayoutDeactivationStatusBinding.bind(deactivationStatusLayout);

      id = R.id.deactivationTerminationReason;
      HrAutoCompleteTextViewLayout deactivationTerminationReason = ViewBindings.findChildViewById(rootView, id);
      if (deactivationTerminationReason == null) {
        break missingId;
      }

      id = R.id.deactivationTerminationType;
      HrAutoCompleteTextViewLayout deactivationTerminationType = ViewBindings.findChildViewById(rootView, id);
      if (deactivationTerminationType == null) {
        break missingId;
      }

      id = R.id.deactivationToolbar;
      MaterialToolbar deactivationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (deactivationToolbar == null) {
        break missingId;
      }

      id = R.id.deactivationUserInfoLayout;
      View deactivationUserInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (deactivationUserInfoLayout == null) {
        break missingId;
      }
      // Last nested binding; after it only the scroll view, frame layout and input LinearLayout
      // remain to be checked.
      LayoutDeactivationUserInfoBinding binding_deactivationUserInfoLayout = LayoutDeactivationUserInfoBinding.bind(deactivationUserInfoLayout);

      id = R.id.editContactScrollView;
      ScrollView editContactScrollView = ViewBindings.findChildViewById(rootView, id);
      if (editContactScrollView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.inputLinearLayout;
      LinearLayout inputLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLinearLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor, and the four included layouts are passed as
      // their binding objects, not the raw Views found above.
      return new FragmentDeactivationBinding((ConstraintLayout) rootView, deactivationAppBar,
          binding_deactivationCardAction, binding_deactivationCommentLayout,
          deactivationEffectiveDate, deactivationProgressBar, deactivationRehireEligibility,
          binding_deactivationStatusLayout, deactivationTerminationReason,
          deactivationTerminationType, deactivationToolbar, binding_deactivationUserInfoLayout,
          editContactScrollView, frameLayout, inputLinearLayout);
    }
    // Only reached by a break, with id holding the failing lookup, so getResourceName yields a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
