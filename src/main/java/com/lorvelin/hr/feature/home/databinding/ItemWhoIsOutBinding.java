/*
 * Binds the views of a single who-is-out row, built on a ConstraintLayout root, so a caller can
 * fill in the avatar, name, job title, leave type and date range directly. inflate turns the
 * layout resource into views and calls bind. bind looks up ten required children by id, takes the
 * root itself as container, and throws a NullPointerException naming the first id it cannot find.
 * Objects are created only through bind, so every field is non-null once one is returned.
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

public final class ItemWhoIsOutBinding implements ViewBinding {
  /**
   * Same object as the public container field; bind assigns both from the one view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout additionalInfoLayout;

  @NonNull
  public final ProfileImageView avatarImg;

  @NonNull
  public final Barrier barrier;

  /**
   * The row's root, not a child: bind obtains it by casting the view passed in, so it is always
   * identical to what getRoot returns.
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

  /**
   * Private; only bind calls it, after all lookups have succeeded.
   */
  private ItemWhoIsOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout additionalInfoLayout, @NonNull ProfileImageView avatarImg,
      @NonNull Barrier barrier, @NonNull ConstraintLayout container,
      @NonNull MaterialTextView dateRangeTxt, @NonNull Guideline guideline,
      @NonNull MaterialTextView jobTitleTxt, @NonNull MaterialTextView leaveTypeTxt,
      @NonNull MaterialTextView personNameTxt, @NonNull View separatorLine,
      @NonNull ImageView timeOfTypeIcon) {
    this.rootView = rootView;
    this.additionalInfoLayout = additionalInfoLayout;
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhoIsOutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhoIsOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; a true attachToParent
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_who_is_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can rebind an existing row view; the root must be a ConstraintLayout, otherwise the cast
   * partway through throws ClassCastException.
   */
  @NonNull
  public static ItemWhoIsOutBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves id set to the lookup that failed, which the code after the block reports.
    missingId: {
      id = R.id.additionalInfoLayout;
      LinearLayout additionalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoLayout == null) {
        break missingId;
      }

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

      // Cast rather than looked up by id, so there is no null check and id keeps its previous
      // value.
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

      // Last lookup; for example, if only this view is absent, the nine earlier checks pass and
      // the message names id/timeOfTypeIcon.
      id = R.id.timeOfTypeIcon;
      ImageView timeOfTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeOfTypeIcon == null) {
        break missingId;
      }

      return new ItemWhoIsOutBinding((ConstraintLayout) rootView, additionalInfoLayout, avatarImg,
          barrier, container, dateRangeTxt, guideline, jobTitleTxt, leaveTypeTxt, personNameTxt,
          separatorLine, timeOfTypeIcon);
    }
    // id holds whichever lookup broke out of the block, and getResourceName turns it into its
    // readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
