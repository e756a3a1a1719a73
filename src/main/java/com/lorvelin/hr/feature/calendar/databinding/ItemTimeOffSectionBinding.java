/*
 * Binds the item_time_off_section layout, giving non-null typed access to its ConstraintLayout
 * root and twelve views. These include the avatar, the name, job title and date texts, icons, a
 * separator, and the Barrier and Guideline used by the constraints. inflate runs into bind, which
 * checks eleven child ids in a fixed order and stops at the first one that is absent. It then
 * throws a NullPointerException naming that id. container is not looked up at all: it is the root
 * view itself.
 */
package com.lorvelin.hr.feature.calendar.databinding;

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
import com.lorvelin.hr.feature.calendar.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemTimeOffSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProfileImageView avatarImg;

  @NonNull
  public final Barrier barrier;

  /**
   * Refers to the same object as rootView, so container and getRoot() are interchangeable, and
   * changes made through one show in the other.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialTextView dateRangeTxt;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView holidayImg;

  @NonNull
  public final MaterialTextView jobTitleTxt;

  @NonNull
  public final MaterialTextView personNameTxt;

  @NonNull
  public final MaterialTextView requestTypeOrHolidayDateTxt;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final ImageView timeOfTypeIcon;

  @NonNull
  public final LinearLayout timeOffTypeLayout;

  /**
   * Private; the only caller is bind, after every lookup has returned a non-null view.
   */
  private ItemTimeOffSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProfileImageView avatarImg, @NonNull Barrier barrier,
      @NonNull ConstraintLayout container, @NonNull MaterialTextView dateRangeTxt,
      @NonNull Guideline guideline, @NonNull ImageView holidayImg,
      @NonNull MaterialTextView jobTitleTxt, @NonNull MaterialTextView personNameTxt,
      @NonNull MaterialTextView requestTypeOrHolidayDateTxt, @NonNull View separatorLine,
      @NonNull ImageView timeOfTypeIcon, @NonNull LinearLayout timeOffTypeLayout) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.barrier = barrier;
    this.container = container;
    this.dateRangeTxt = dateRangeTxt;
    this.guideline = guideline;
    this.holidayImg = holidayImg;
    this.jobTitleTxt = jobTitleTxt;
    this.personNameTxt = personNameTxt;
    this.requestTypeOrHolidayDateTxt = requestTypeOrHolidayDateTxt;
    this.separatorLine = separatorLine;
    this.timeOfTypeIcon = timeOfTypeIcon;
    this.timeOffTypeLayout = timeOffTypeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeOffSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes get no layout params at inflation; passing
    // the container through the three-argument overload applies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeOffSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root rather than the parent.
    // Attaching, when asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_time_off_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeOffSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id first, so a break leaves id naming the view that was not found. With
    // several views missing, the earliest in this order is reported, starting with avatarImg.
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

      // The root stands in for container with no lookup or null check; findChildViewById searches
      // only the root's descendants, so it would never return the root.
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

      id = R.id.holidayImg;
      ImageView holidayImg = ViewBindings.findChildViewById(rootView, id);
      if (holidayImg == null) {
        break missingId;
      }

      id = R.id.jobTitleTxt;
      MaterialTextView jobTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleTxt == null) {
        break missingId;
      }

      id = R.id.personNameTxt;
      MaterialTextView personNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (personNameTxt == null) {
        break missingId;
      }

      id = R.id.requestTypeOrHolidayDateTxt;
      MaterialTextView requestTypeOrHolidayDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (requestTypeOrHolidayDateTxt == null) {
        break missingId;
      }

      id = R.id.separatorLine;
      // Typed as plain View, so no class check applies here. In the other lookups, a view of the
      // wrong class throws ClassCastException at assignment.
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.timeOfTypeIcon;
      ImageView timeOfTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeOfTypeIcon == null) {
        break missingId;
      }

      id = R.id.timeOffTypeLayout;
      LinearLayout timeOffTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeOffTypeLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root is cast once more, and the same
      // object is passed as both rootView and container.
      return new ItemTimeOffSectionBinding((ConstraintLayout) rootView, avatarImg, barrier,
          container, dateRangeTxt, guideline, holidayImg, jobTitleTxt, personNameTxt,
          requestTypeOrHolidayDateTxt, separatorLine, timeOfTypeIcon, timeOffTypeLayout);
    }
    // getResourceName turns the stored numeric id into its package:type/name form for the message.
    // For example, a layout without separatorLine is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
