/*
 * Holds direct references to every view of the time-off request card layout so callers can reach
 * them without repeated id searches. Either inflate overload builds the view tree from the layout
 * resource and passes its root to bind. bind finds each required child by id, wraps the nested
 * status area in its own binding, and hands everything to the private constructor. It stops at the
 * first absent child and throws a NullPointerException naming that id, so a binding object exists
 * only with all of its fields set. The root must be a MaterialCardView, because bind casts it
 * without checking.
 */
package com.lorvelin.hr.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.ui.view.ProfileImageView;
import com.lorvelin.hr.feature.home.R;
import com.lorvelin.hr.feature.home.timeoffrequests.view.partialviews.ApproversView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Immutable holder: every field is final and assigned once in the constructor, which only bind
 * calls.
 */
public final class ItemTimeOffRequestBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the same card object as the public rootView field.
   */
  @NonNull
  private final MaterialCardView rootView_;

  @NonNull
  public final MaterialButton acceptBtn;

  @NonNull
  public final ApproversView approversView;

  @NonNull
  public final ImageView calendarImg;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final MaterialButton declineBtn;

  @NonNull
  public final ImageView forwardImg;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final TextView personNameTxt;

  @NonNull
  public final ProfileImageView profileImg;

  @NonNull
  public final Group requestInfoGroup;

  /**
   * Same object as the private root, because bind casts the one view passed in for both; this copy
   * is public, while rootView_ is reached through getRoot.
   */
  @NonNull
  public final MaterialCardView rootView;

  /**
   * A nested binding over the included status section rather than a plain view; its child views
   * are reached through that binding's own fields.
   */
  @NonNull
  public final LayoutRequestItemStatusBinding statusLayout;

  @NonNull
  public final ImageView timeOffTypeImg;

  @NonNull
  public final TextView timeOffTypeTxt;

  @NonNull
  public final LinearLayout whoIsOutImagesLayout;

  @NonNull
  public final TextView whoIsOutTxt;

  @NonNull
  public final Barrier willBeOutBarrier;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * arguments without checking them.
   */
  private ItemTimeOffRequestBinding(@NonNull MaterialCardView rootView_,
      @NonNull MaterialButton acceptBtn, @NonNull ApproversView approversView,
      @NonNull ImageView calendarImg, @NonNull TextView dateTxt, @NonNull MaterialButton declineBtn,
      @NonNull ImageView forwardImg, @NonNull ProgressBar loadingPb, @NonNull TextView personNameTxt,
      @NonNull ProfileImageView profileImg, @NonNull Group requestInfoGroup,
      @NonNull MaterialCardView rootView, @NonNull LayoutRequestItemStatusBinding statusLayout,
      @NonNull ImageView timeOffTypeImg, @NonNull TextView timeOffTypeTxt,
      @NonNull LinearLayout whoIsOutImagesLayout, @NonNull TextView whoIsOutTxt,
      @NonNull Barrier willBeOutBarrier) {
    this.rootView_ = rootView_;
    this.acceptBtn = acceptBtn;
    this.approversView = approversView;
    this.calendarImg = calendarImg;
    this.dateTxt = dateTxt;
    this.declineBtn = declineBtn;
    this.forwardImg = forwardImg;
    this.loadingPb = loadingPb;
    this.personNameTxt = personNameTxt;
    this.profileImg = profileImg;
    this.requestInfoGroup = requestInfoGroup;
    this.rootView = rootView;
    this.statusLayout = statusLayout;
    this.timeOffTypeImg = timeOffTypeImg;
    this.timeOffTypeTxt = timeOffTypeTxt;
    this.whoIsOutImagesLayout = whoIsOutImagesLayout;
    this.whoIsOutTxt = whoIsOutTxt;
    this.willBeOutBarrier = willBeOutBarrier;
  }

  /**
   * Returns the card that inflate created or that was passed to bind, the same object as rootView.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView_;
  }

  /**
   * Overload with no parent: the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemTimeOffRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeOffRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies matching
    // layout params and the view is added by hand afterwards; when attachToParent is true the
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_time_off_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object refers to the same views that now sit
    // in the parent.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, for example one being reused in a list; if
   * a found view has an unexpected class, or the root is not a MaterialCardView, a
   * ClassCastException is thrown instead of the NullPointerException below.
   */
  @NonNull
  public static ItemTimeOffRequestBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets each failed check jump straight to the throw below, with id still
    // holding the id that was being searched for.
    missingId: {
      id = R.id.acceptBtn;
      MaterialButton acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.approversView;
      ApproversView approversView = ViewBindings.findChildViewById(rootView, id);
      if (approversView == null) {
        break missingId;
      }

      id = R.id.calendarImg;
      ImageView calendarImg = ViewBindings.findChildViewById(rootView, id);
      if (calendarImg == null) {
        break missingId;
      }

      id = R.id.dateTxt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.declineBtn;
      MaterialButton declineBtn = ViewBindings.findChildViewById(rootView, id);
      if (declineBtn == null) {
        break missingId;
      }

      id = R.id.forwardImg;
      ImageView forwardImg = ViewBindings.findChildViewById(rootView, id);
      if (forwardImg == null) {
        break missingId;
      }

      id = R.id.loadingPb;
      ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.personNameTxt;
      TextView personNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (personNameTxt == null) {
        break missingId;
      }

      id = R.id.profileImg;
      ProfileImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.requestInfoGroup;
      Group requestInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (requestInfoGroup == null) {
        break missingId;
      }

      // The root is taken by casting instead of by id lookup, so it needs no null check and id is
      // left unchanged here.
      MaterialCardView rootView1 = (MaterialCardView) rootView;

      // Looked up as a plain View because only its children matter here; any exception from the
      // nested bind is not caught and propagates before the remaining lookups run.
      id = R.id.statusLayout;
      View statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }
      LayoutRequestItemStatusBinding binding_statusLayout = LayoutRequestItemStatusBinding.bind(statusLayout);

      id = R.id.timeOffTypeImg;
      ImageView timeOffTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (timeOffTypeImg == null) {
        break missingId;
      }

      id = R.id.timeOffTypeTxt;
      TextView timeOffTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeOffTypeTxt == null) {
        break missingId;
      }

      id = R.id.whoIsOutImagesLayout;
      LinearLayout whoIsOutImagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (whoIsOutImagesLayout == null) {
        break missingId;
      }

      id = R.id.whoIsOutTxt;
      TextView whoIsOutTxt = ViewBindings.findChildViewById(rootView, id);
      if (whoIsOutTxt == null) {
        break missingId;
      }

      id = R.id.willBeOutBarrier;
      Barrier willBeOutBarrier = ViewBindings.findChildViewById(rootView, id);
      if (willBeOutBarrier == null) {
        break missingId;
      }

      // Passes the cast root twice, once as the private root and once as rootView1, so both fields
      // refer to the same card.
      return new ItemTimeOffRequestBinding((MaterialCardView) rootView, acceptBtn, approversView,
          calendarImg, dateTxt, declineBtn, forwardImg, loadingPb, personNameTxt, profileImg,
          requestInfoGroup, rootView1, binding_statusLayout, timeOffTypeImg, timeOffTypeTxt,
          whoIsOutImagesLayout, whoIsOutTxt, willBeOutBarrier);
    }
    // Reached only through a break; for example, if declineBtn is absent, the checks for acceptBtn
    // through dateTxt pass, id holds R.id.declineBtn, and getResourceName turns it into a
    // package-qualified name ending in id/declineBtn for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
