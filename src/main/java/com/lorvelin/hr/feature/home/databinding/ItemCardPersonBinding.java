/*
 * Binds the person-card layout: the two inflate overloads inflate item_card_person and pass the
 * new root to bind. bind looks up each required child by id and hands them all to the private
 * constructor. The resulting object holds one final reference per view, so callers read views from
 * its fields instead of searching the tree each time. bind must receive a view inflated from this
 * layout, since it casts the root to ConstraintLayout and fails when any required id is absent.
 */
package com.lorvelin.hr.feature.home.databinding;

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
import com.lorvelin.hr.feature.home.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding class for the layout item_card_person.
 */
public final class ItemCardPersonBinding implements ViewBinding {
  /**
   * The same ConstraintLayout object as the container field, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProfileImageView avatarImg;

  @NonNull
  public final Barrier barrier;

  /**
   * Not found by id: bind assigns the root view itself, so this field and getRoot return the same
   * object.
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
  public final MaterialTextView leaveTypeTxt;

  @NonNull
  public final MaterialTextView personNameTxt;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final ImageView timeOfTypeIcon;

  @NonNull
  public final LinearLayout timeOffLayout;

  private ItemCardPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProfileImageView avatarImg, @NonNull Barrier barrier,
      @NonNull ConstraintLayout container, @NonNull MaterialTextView dateRangeTxt,
      @NonNull Guideline guideline, @NonNull MaterialTextView jobTitleTxt,
      @NonNull MaterialTextView leaveTypeTxt, @NonNull MaterialTextView personNameTxt,
      @NonNull View separatorLine, @NonNull ImageView timeOfTypeIcon,
      @NonNull LinearLayout timeOffLayout) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.barrier = barrier;
    this.container = container;
    this.dateRangeTxt = dateRangeTxt;
    this.guideline = guideline;
    this.jobTitleTxt = jobTitleTxt;
    this.leaveTypeTxt = leaveTypeTxt;
    this.personNameTxt = personNameTxt;
    this.separatorLine = separatorLine;
    this.timeOfTypeIcon = timeOfTypeIcon;
    this.timeOffLayout = timeOffLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the root gets no layout params
   * from a container and is left unattached.
   */
  @NonNull
  public static ItemCardPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here and root stays the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.item_card_person, parent, false);
    // Adding the root by hand gives the attached result while bind still gets the card root;
    // attachToParent true therefore requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required id not found beneath rootView, and
   * ClassCastException if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static ItemCardPersonBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the error lines after it; the block
    // otherwise always ends in a return, so those lines run only when a view is missing.
    missingId: {
      id = R.id.avatarImg;
      ProfileImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The root itself fills the container role, so there is no lookup and id is left unchanged;
      // a root that is not a ConstraintLayout fails this cast.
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

      id = R.id.leaveTypeTxt;
      MaterialTextView leaveTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (leaveTypeTxt == null) {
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

      // Reached only when all ten lookups returned views; rootView is passed twice, once as the
      // root and once as container.
      return new ItemCardPersonBinding((ConstraintLayout) rootView, avatarImg, barrier, container,
          dateRangeTxt, guideline, jobTitleTxt, leaveTypeTxt, personNameTxt, separatorLine,
          timeOfTypeIcon, timeOffLayout);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry; for
    // example, an absent dateRangeTxt yields a name ending in id/dateRangeTxt.
    String missingId = rootView.getResources().getResourceName(id);
    // The resolved name is appended to the fixed prefix of the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
