/*
 * Binds the people section item layout to typed fields. It covers an avatar, texts for name, job
 * title, date range, status and leave type, a time-off icon and layout, a separator, and a Barrier
 * and Guideline. Both inflate overloads end in bind, which looks up each child in a fixed order
 * and throws on the first missing id. container is not looked up: it is the root itself, so it and
 * getRoot return the same object. All fields are set once, in the private constructor.
 */
package com.lorvelin.hr.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.ui.view.ProfileImageView;
import com.lorvelin.hr.people.R;
import com.google.android.material.textview.MaterialTextView;

public final class PeopleSectionItemBinding implements ViewBinding {
  /**
   * The inflated root, also exposed as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProfileImageView avatarImg;

  /**
   * Barrier and Guideline are ConstraintLayout helpers. They are still required, so removing
   * either from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Filled by casting the root view, never by an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialTextView dateRangeTxt;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialTextView jobTitleTxt;

  @NonNull
  public final MaterialTextView leaveTypeText;

  @NonNull
  public final MaterialTextView personNameTxt;

  /**
   * Held as a plain View, so only base View methods are available on it.
   */
  @NonNull
  public final View separatorLine;

  @NonNull
  public final MaterialTextView statusTxt;

  @NonNull
  public final ImageView timeOfTypeIcon;

  @NonNull
  public final LinearLayout timeOffLayout;

  private PeopleSectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProfileImageView avatarImg, @NonNull Barrier barrier,
      @NonNull ConstraintLayout container, @NonNull MaterialTextView dateRangeTxt,
      @NonNull Guideline guideline, @NonNull MaterialTextView jobTitleTxt,
      @NonNull MaterialTextView leaveTypeText, @NonNull MaterialTextView personNameTxt,
      @NonNull View separatorLine, @NonNull MaterialTextView statusTxt,
      @NonNull ImageView timeOfTypeIcon, @NonNull LinearLayout timeOffLayout) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.barrier = barrier;
    this.container = container;
    this.dateRangeTxt = dateRangeTxt;
    this.guideline = guideline;
    this.jobTitleTxt = jobTitleTxt;
    this.leaveTypeText = leaveTypeText;
    this.personNameTxt = personNameTxt;
    this.separatorLine = separatorLine;
    this.statusTxt = statusTxt;
    this.timeOfTypeIcon = timeOfTypeIcon;
    this.timeOffLayout = timeOffLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller adds getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attaching is done by hand below and fails with
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.people_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleSectionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatarImg;
      // Lookup order is avatarImg, barrier, dateRangeTxt, guideline, jobTitleTxt, leaveTypeText,
      // personNameTxt, separatorLine, statusTxt, timeOfTypeIcon, timeOffLayout. If several are
      // missing, the first in this order is the one reported.
      ProfileImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // This step cannot break out of the block; a root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.dateRangeTxt;
      MaterialTextView dateRangeTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeTxt == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.jobTitleTxt;
      MaterialTextView jobTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleTxt == null) {
        break missingId;
      }

      id = R.id.leaveTypeText;
      MaterialTextView leaveTypeText = ViewBindings.findChildViewById(rootView, id);
      if (leaveTypeText == null) {
        break missingId;
      }

      id = R.id.personNameTxt;
      MaterialTextView personNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (personNameTxt == null) {
        break missingId;
      }

      id = R.id.separatorLine;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.statusTxt;
      MaterialTextView statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      id = R.id.timeOfTypeIcon;
      ImageView timeOfTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeOfTypeIcon == null) {
        break missingId;
      }

      id = R.id.timeOffLayout;
      LinearLayout timeOffLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeOffLayout == null) {
        break missingId;
      }

      // The argument order must match the constructor. Five parameters are MaterialTextViews, so
      // swapping two would compile yet bind the wrong views.
      return new PeopleSectionItemBinding((ConstraintLayout) rootView, avatarImg, barrier, container,
          dateRangeTxt, guideline, jobTitleTxt, leaveTypeText, personNameTxt, separatorLine,
          statusTxt, timeOfTypeIcon, timeOffLayout);
    }
    // id still holds the id whose lookup returned null; getResourceName makes it readable for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
