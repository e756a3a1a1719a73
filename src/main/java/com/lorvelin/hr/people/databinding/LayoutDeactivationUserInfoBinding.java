/*
 * Turns the deactivation user-info layout into typed references for its two icons, its hire-date
 * texts, the job title, the person name and the profile image. Both inflate overloads end in bind.
 * bind looks up each child by id in a fixed order, then either builds the holder or throws with
 * the first id it could not find. The public fields and getRoot are only usable after bind
 * succeeds, and they stay tied to that one inflated tree.
 */
package com.lorvelin.hr.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.ui.view.ProfileImageView;
import com.lorvelin.hr.people.R;

public final class LayoutDeactivationUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView calendarImg;

  @NonNull
  public final TextView hireDateStringTxt;

  @NonNull
  public final TextView hireDateTxt;

  @NonNull
  public final ImageView jobImg;

  @NonNull
  public final TextView jobTitleTxt;

  @NonNull
  public final TextView personNameTxt;

  @NonNull
  public final ProfileImageView profileImg;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private LayoutDeactivationUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView calendarImg, @NonNull TextView hireDateStringTxt,
      @NonNull TextView hireDateTxt, @NonNull ImageView jobImg, @NonNull TextView jobTitleTxt,
      @NonNull TextView personNameTxt, @NonNull ProfileImageView profileImg) {
    this.rootView = rootView;
    this.calendarImg = calendarImg;
    this.hireDateStringTxt = hireDateStringTxt;
    this.hireDateTxt = hireDateTxt;
    this.jobImg = jobImg;
    this.jobTitleTxt = jobTitleTxt;
    this.personNameTxt = personNameTxt;
    this.profileImg = profileImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeactivationUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root keeps
    // what the layout itself declares.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeactivationUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the view is added only once below. The parent is
    // still passed so the root gets layout params that match it. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_deactivation_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeactivationUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.calendarImg;
      // findChildViewById returns null rather than throwing when no child has the id, which lets
      // each step fall through to the error path.
      ImageView calendarImg = ViewBindings.findChildViewById(rootView, id);
      if (calendarImg == null) {
        break missingId;
      }

      id = R.id.hireDateStringTxt;
      TextView hireDateStringTxt = ViewBindings.findChildViewById(rootView, id);
      if (hireDateStringTxt == null) {
        break missingId;
      }

      id = R.id.hireDateTxt;
      TextView hireDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (hireDateTxt == null) {
        break missingId;
      }

      id = R.id.jobImg;
      ImageView jobImg = ViewBindings.findChildViewById(rootView, id);
      if (jobImg == null) {
        break missingId;
      }

      id = R.id.jobTitleTxt;
      TextView jobTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleTxt == null) {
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

      // A root that is not a ConstraintLayout throws ClassCastException here, even after all seven
      // children were found.
      return new LayoutDeactivationUserInfoBinding((ConstraintLayout) rootView, calendarImg,
          hireDateStringTxt, hireDateTxt, jobImg, jobTitleTxt, personNameTxt, profileImg);
    }
    // id still holds the id that failed, so getResourceName can turn, for example, R.id.jobImg
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
