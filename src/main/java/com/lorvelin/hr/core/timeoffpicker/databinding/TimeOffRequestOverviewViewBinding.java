/*
 * Holds references to the child views of the time_off_request_overview_view layout, each typed to
 * its widget class and kept in a public final field. Both inflate methods build the view tree and
 * then call bind, and code that already has an inflated root calls bind directly. bind looks up
 * every child by id and hands them to the private constructor, so a finished binding has no null
 * view fields. The first id that is not found stops the lookups with a NullPointerException that
 * names it. getRoot returns the top-level NestedScrollView, which is the view to add to a screen
 * or to return from a fragment.
 */
package com.lorvelin.hr.core.timeoffpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvelin.hr.core.timeoffpicker.R;
import com.lorvelin.hr.core.timeoffpicker.base.viewgroup.breakdown.BreakdownView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The constructor is private, so an instance only comes from bind. No field is reassigned, so a
 * binding refers to the same views for as long as it lives.
 */
public final class TimeOffRequestOverviewViewBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to that class, so the layout's top-level
   * element must stay a NestedScrollView or bind fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView arrowExpand;

  @NonNull
  public final MaterialCardView availableDaysAfterRequestingCard;

  @NonNull
  public final LinearLayout availableDaysAfterRequestingTextLayout;

  @NonNull
  public final TextView availableDaysAfterRequestingTitle;

  @NonNull
  public final ConstraintLayout availableDaysLayout;

  /**
   * BreakdownView is a custom view group from this module. bind finds it under the id
   * breakdown_view, which is spelled differently from this field name.
   */
  @NonNull
  public final BreakdownView breakdownView;

  @NonNull
  public final MaterialTextView commentEditText;

  @NonNull
  public final MaterialTextView datesTitle;

  @NonNull
  public final ConstraintLayout documentLayout;

  @NonNull
  public final MaterialTextView documentSubtitle;

  @NonNull
  public final MaterialTextView documentTitle;

  @NonNull
  public final ImageView editCommentImage;

  @NonNull
  public final ShapeableImageView employeeImage;

  @NonNull
  public final LinearLayout employeeInfoLayout;

  @NonNull
  public final TextView employeeInitials;

  @NonNull
  public final TextView employeeJobText;

  @NonNull
  public final ConstraintLayout employeeLayout;

  @NonNull
  public final TextView employeeNameText;

  @NonNull
  public final MaterialTextView employeeTitle;

  @NonNull
  public final LottieAnimationView lottieRequestOverview;

  @NonNull
  public final TextView noFixedDayLimitText;

  @NonNull
  public final MaterialTextView purposeTitle;

  @NonNull
  public final MaterialTextView requestOverviewTitle;

  /**
   * The separator fields are declared as plain View, so the lookup only needs some view to carry
   * each id, whatever its concrete class.
   */
  @NonNull
  public final View separatorDocument;

  @NonNull
  public final View separatorLineEmployee;

  @NonNull
  public final View separatorLineFirst;

  @NonNull
  public final View separatorLineFourth;

  @NonNull
  public final View separatorLineSecond;

  @NonNull
  public final View separatorLineThird;

  @NonNull
  public final MaterialTextView totalDaysTitle;

  /**
   * Declared as an ImageView even though its name starts with tv. It is looked up under the id
   * tv_arrow.
   */
  @NonNull
  public final ImageView tvArrow;

  @NonNull
  public final MaterialTextView tvEndDate;

  @NonNull
  public final MaterialTextView tvNumberOfWorkingDays;

  @NonNull
  public final MaterialTextView tvStartDate;

  @NonNull
  public final MaterialTextView tvTimeOffType;

  /**
   * Arguments are matched by position, and many neighbours share a type such as MaterialTextView.
   * Swapping two of them in the call from bind still compiles but binds the wrong views, so the
   * order here and in bind must change together.
   */
  private TimeOffRequestOverviewViewBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView arrowExpand, @NonNull MaterialCardView availableDaysAfterRequestingCard,
      @NonNull LinearLayout availableDaysAfterRequestingTextLayout,
      @NonNull TextView availableDaysAfterRequestingTitle,
      @NonNull ConstraintLayout availableDaysLayout, @NonNull BreakdownView breakdownView,
      @NonNull MaterialTextView commentEditText, @NonNull MaterialTextView datesTitle,
      @NonNull ConstraintLayout documentLayout, @NonNull MaterialTextView documentSubtitle,
      @NonNull MaterialTextView documentTitle, @NonNull ImageView editCommentImage,
      @NonNull ShapeableImageView employeeImage, @NonNull LinearLayout employeeInfoLayout,
      @NonNull TextView employeeInitials, @NonNull TextView employeeJobText,
      @NonNull ConstraintLayout employeeLayout, @NonNull TextView employeeNameText,
      @NonNull MaterialTextView employeeTitle, @NonNull LottieAnimationView lottieRequestOverview,
      @NonNull TextView noFixedDayLimitText, @NonNull MaterialTextView purposeTitle,
      @NonNull MaterialTextView requestOverviewTitle, @NonNull View separatorDocument,
      @NonNull View separatorLineEmployee, @NonNull View separatorLineFirst,
      @NonNull View separatorLineFourth, @NonNull View separatorLineSecond,
      @NonNull View separatorLineThird, @NonNull MaterialTextView totalDaysTitle,
      @NonNull ImageView tvArrow, @NonNull MaterialTextView tvEndDate,
      @NonNull MaterialTextView tvNumberOfWorkingDays, @NonNull MaterialTextView tvStartDate,
      @NonNull MaterialTextView tvTimeOffType) {
    this.rootView = rootView;
    this.arrowExpand = arrowExpand;
    this.availableDaysAfterRequestingCard = availableDaysAfterRequestingCard;
    this.availableDaysAfterRequestingTextLayout = availableDaysAfterRequestingTextLayout;
    this.availableDaysAfterRequestingTitle = availableDaysAfterRequestingTitle;
    this.availableDaysLayout = availableDaysLayout;
    this.breakdownView = breakdownView;
    this.commentEditText = commentEditText;
    this.datesTitle = datesTitle;
    this.documentLayout = documentLayout;
    this.documentSubtitle = documentSubtitle;
    this.documentTitle = documentTitle;
    this.editCommentImage = editCommentImage;
    this.employeeImage = employeeImage;
    this.employeeInfoLayout = employeeInfoLayout;
    this.employeeInitials = employeeInitials;
    this.employeeJobText = employeeJobText;
    this.employeeLayout = employeeLayout;
    this.employeeNameText = employeeNameText;
    this.employeeTitle = employeeTitle;
    this.lottieRequestOverview = lottieRequestOverview;
    this.noFixedDayLimitText = noFixedDayLimitText;
    this.purposeTitle = purposeTitle;
    this.requestOverviewTitle = requestOverviewTitle;
    this.separatorDocument = separatorDocument;
    this.separatorLineEmployee = separatorLineEmployee;
    this.separatorLineFirst = separatorLineFirst;
    this.separatorLineFourth = separatorLineFourth;
    this.separatorLineSecond = separatorLineSecond;
    this.separatorLineThird = separatorLineThird;
    this.totalDaysTitle = totalDaysTitle;
    this.tvArrow = tvArrow;
    this.tvEndDate = tvEndDate;
    this.tvNumberOfWorkingDays = tvNumberOfWorkingDays;
    this.tvStartDate = tvStartDate;
    this.tvTimeOffType = tvTimeOffType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Narrows the View that ViewBinding.getRoot declares to NestedScrollView, so callers can use
    // scroll methods without a cast.
    return rootView;
  }

  @NonNull
  public static TimeOffRequestOverviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The root gets no layout
    // parameters from a parent, so the caller must supply them when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeOffRequestOverviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent, when given, only supplies layout
    // parameters for the root, and attaching is done by hand below so that bind always receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.time_off_request_overview_view, parent, false);
    // attachToParent set to true needs a non-null parent, because parent.addView is called on it
    // unchecked and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so its lookups search only this
    // layout's own tree.
    return bind(root);
  }

  @NonNull
  public static TimeOffRequestOverviewViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup stores its id first and breaks out of this labelled block on null. This skips
    // the return and falls through to the error below, with id still naming the view that was
    // missing.
    missingId: {
      // Lookups run in this fixed order, and only the first missing id is reported. For example,
      // if both arrowExpand and tv_time_off_type were absent, the error would name arrowExpand
      // alone.
      id = R.id.arrowExpand;
      // A view that is found but is not an ImageView fails here with ClassCastException, because
      // the generic result is cast to the local's type. The missing-view error is not raised in
      // that case.
      ImageView arrowExpand = ViewBindings.findChildViewById(rootView, id);
      if (arrowExpand == null) {
        break missingId;
      }

      id = R.id.availableDaysAfterRequestingCard;
      MaterialCardView availableDaysAfterRequestingCard = ViewBindings.findChildViewById(rootView, id);
      if (availableDaysAfterRequestingCard == null) {
        break missingId;
      }

      id = R.id.availableDaysAfterRequestingTextLayout;
      LinearLayout availableDaysAfterRequestingTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (availableDaysAfterRequestingTextLayout == null) {
        break missingId;
      }

      id = R.id.availableDaysAfterRequestingTitle;
      TextView availableDaysAfterRequestingTitle = ViewBindings.findChildViewById(rootView, id);
      if (availableDaysAfterRequestingTitle == null) {
        break missingId;
      }

      id = R.id.availableDaysLayout;
      ConstraintLayout availableDaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (availableDaysLayout == null) {
        break missingId;
      }

      // The id is breakdown_view, while the field is breakdownView. Renaming the id in the layout
      // means changing it here too.
      id = R.id.breakdown_view;
      BreakdownView breakdownView = ViewBindings.findChildViewById(rootView, id);
      if (breakdownView == null) {
        break missingId;
      }

      id = R.id.commentEditText;
      MaterialTextView commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.datesTitle;
      MaterialTextView datesTitle = ViewBindings.findChildViewById(rootView, id);
      if (datesTitle == null) {
        break missingId;
      }

      id = R.id.documentLayout;
      ConstraintLayout documentLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentLayout == null) {
        break missingId;
      }

      id = R.id.documentSubtitle;
      MaterialTextView documentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (documentSubtitle == null) {
        break missingId;
      }

      id = R.id.documentTitle;
      MaterialTextView documentTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentTitle == null) {
        break missingId;
      }

      id = R.id.editCommentImage;
      ImageView editCommentImage = ViewBindings.findChildViewById(rootView, id);
      if (editCommentImage == null) {
        break missingId;
      }

      id = R.id.employeeImage;
      ShapeableImageView employeeImage = ViewBindings.findChildViewById(rootView, id);
      if (employeeImage == null) {
        break missingId;
      }

      id = R.id.employeeInfoLayout;
      LinearLayout employeeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (employeeInfoLayout == null) {
        break missingId;
      }

      id = R.id.employeeInitials;
      TextView employeeInitials = ViewBindings.findChildViewById(rootView, id);
      if (employeeInitials == null) {
        break missingId;
      }

      id = R.id.employeeJobText;
      TextView employeeJobText = ViewBindings.findChildViewById(rootView, id);
      if (employeeJobText == null) {
        break missingId;
      }

      id = R.id.employeeLayout;
      ConstraintLayout employeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (employeeLayout == null) {
        break missingId;
      }

      id = R.id.employeeNameText;
      TextView employeeNameText = ViewBindings.findChildViewById(rootView, id);
      if (employeeNameText == null) {
        break missingId;
      }

      id = R.id.employeeTitle;
      MaterialTextView employeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (employeeTitle == null) {
        break missingId;
      }

      id = R.id.lottieRequestOverview;
      LottieAnimationView lottieRequestOverview = ViewBindings.findChildViewById(rootView, id);
      if (lottieRequestOverview == null) {
        break missingId;
      }

      id = R.id.noFixedDayLimitText;
      TextView noFixedDayLimitText = ViewBindings.findChildViewById(rootView, id);
      if (noFixedDayLimitText == null) {
        break missingId;
      }

      id = R.id.purposeTitle;
      MaterialTextView purposeTitle = ViewBindings.findChildViewById(rootView, id);
      if (purposeTitle == null) {
        break missingId;
      }

      id = R.id.requestOverviewTitle;
      MaterialTextView requestOverviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (requestOverviewTitle == null) {
        break missingId;
      }

      id = R.id.separatorDocument;
      View separatorDocument = ViewBindings.findChildViewById(rootView, id);
      if (separatorDocument == null) {
        break missingId;
      }

      id = R.id.separatorLineEmployee;
      View separatorLineEmployee = ViewBindings.findChildViewById(rootView, id);
      if (separatorLineEmployee == null) {
        break missingId;
      }

      id = R.id.separatorLineFirst;
      View separatorLineFirst = ViewBindings.findChildViewById(rootView, id);
      if (separatorLineFirst == null) {
        break missingId;
      }

      id = R.id.separatorLineFourth;
      View separatorLineFourth = ViewBindings.findChildViewById(rootView, id);
      if (separatorLineFourth == null) {
        break missingId;
      }

      id = R.id.separatorLineSecond;
      View separatorLineSecond = ViewBindings.findChildViewById(rootView, id);
      if (separatorLineSecond == null) {
        break missingId;
      }

      id = R.id.separatorLineThird;
      View separatorLineThird = ViewBindings.findChildViewById(rootView, id);
      if (separatorLineThird == null) {
        break missingId;
      }

      id = R.id.totalDaysTitle;
      MaterialTextView totalDaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalDaysTitle == null) {
        break missingId;
      }

      // The last five ids use underscores (tv_arrow, tv_end_date and so on) while the fields are
      // camelCase. This matters when searching the layout for them.
      id = R.id.tv_arrow;
      ImageView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      MaterialTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_number_of_working_days;
      MaterialTextView tvNumberOfWorkingDays = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfWorkingDays == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      MaterialTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_time_off_type;
      MaterialTextView tvTimeOffType = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOffType == null) {
        break missingId;
      }

      // Reached only when all 35 child lookups succeeded. The cast of rootView is the only check
      // that the root itself has the expected class.
      return new TimeOffRequestOverviewViewBinding((NestedScrollView) rootView, arrowExpand,
          availableDaysAfterRequestingCard, availableDaysAfterRequestingTextLayout,
          availableDaysAfterRequestingTitle, availableDaysLayout, breakdownView, commentEditText,
          datesTitle, documentLayout, documentSubtitle, documentTitle, editCommentImage,
          employeeImage, employeeInfoLayout, employeeInitials, employeeJobText, employeeLayout,
          employeeNameText, employeeTitle, lottieRequestOverview, noFixedDayLimitText, purposeTitle,
          requestOverviewTitle, separatorDocument, separatorLineEmployee, separatorLineFirst,
          separatorLineFourth, separatorLineSecond, separatorLineThird, totalDaysTitle, tvArrow,
          tvEndDate, tvNumberOfWorkingDays, tvStartDate, tvTimeOffType);
    }
    // getResourceName turns the numeric id into its full resource name for the message. An id
    // unknown to these Resources would make that call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Message example: a missing datesTitle gives "Missing required view with ID: " followed by
    // the resource name of R.id.datesTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
