/*
 * Binds the time_off_picker_view layout, whose root is a SwipeableCardView holding a
 * BottomActionsView, a nested calendar binding, a ConstraintLayout container and the purpose,
 * overview, upload, error and request-sent views. inflate builds the tree and passes its root to
 * bind, which looks up each child in turn. bind hands the calendar subtree to
 * TimeOffDatePickerViewBinding.bind, which binds its header in turn, so one call wires three
 * levels of layout. All fields are public final and fixed at bind time. The first missing id at
 * any level aborts binding with a NullPointerException.
 */
package com.lorvelin.hr.core.timeoffpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.timeoffpicker.R;
import com.lorvelin.hr.core.timeoffpicker.base.viewgroup.bottomactionsview.BottomActionsView;
import com.lorvelin.hr.core.timeoffpicker.base.viewgroup.purposepickerview.PurposePickerView;
import com.lorvelin.hr.core.timeoffpicker.base.viewgroup.requestsentview.RequestSentView;
import com.lorvelin.hr.core.timeoffpicker.base.viewgroup.timeofferrorview.TimeOffErrorView;
import com.lorvelin.hr.core.timeoffpicker.base.viewgroup.timeoffrequestoverviewview.TimeOffRequestOverviewView;
import com.lorvelin.hr.core.timeoffpicker.base.viewgroup.uploaddocumentview.UploadDocumentView;
import com.lorvelin.hr.core.ui.view.SwipeableCardView;

public final class TimeOffPickerViewBinding implements ViewBinding {
  @NonNull
  private final SwipeableCardView rootView;

  @NonNull
  public final BottomActionsView bottomActionView;

  /**
   * A nested binding; calendarView.header reaches the header widgets two levels down.
   */
  @NonNull
  public final TimeOffDatePickerViewBinding calendarView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The same object as rootView: the card is the layout root, so bind casts it rather than looking
   * it up.
   */
  @NonNull
  public final SwipeableCardView cvCard;

  @NonNull
  public final TimeOffErrorView errorPage;

  @NonNull
  public final PurposePickerView purposePickerView;

  @NonNull
  public final TimeOffRequestOverviewView requestOverviewView;

  @NonNull
  public final RequestSentView requestSentPage;

  @NonNull
  public final UploadDocumentView uploadDocumentView;

  private TimeOffPickerViewBinding(@NonNull SwipeableCardView rootView,
      @NonNull BottomActionsView bottomActionView,
      @NonNull TimeOffDatePickerViewBinding calendarView, @NonNull ConstraintLayout container,
      @NonNull SwipeableCardView cvCard, @NonNull TimeOffErrorView errorPage,
      @NonNull PurposePickerView purposePickerView,
      @NonNull TimeOffRequestOverviewView requestOverviewView,
      @NonNull RequestSentView requestSentPage, @NonNull UploadDocumentView uploadDocumentView) {
    this.rootView = rootView;
    this.bottomActionView = bottomActionView;
    this.calendarView = calendarView;
    this.container = container;
    this.cvCard = cvCard;
    this.errorPage = errorPage;
    this.purposePickerView = purposePickerView;
    this.requestOverviewView = requestOverviewView;
    this.requestSentPage = requestSentPage;
    this.uploadDocumentView = uploadDocumentView;
  }

  @Override
  @NonNull
  public SwipeableCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeOffPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeOffPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned view the card itself rather
    // than the parent. A null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.time_off_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeOffPickerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each step stores its id before searching, so the code after the block knows which lookup
    // failed. For example, with bottomActionView and calendarView found but container missing, id
    // is R.id.container and the later views are never searched.
    missingId: {
      id = R.id.bottomActionView;
      BottomActionsView bottomActionView = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionView == null) {
        break missingId;
      }

      id = R.id.calendarView;
      View calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }
      // The nested bind can throw on its own for an id inside the calendar layout or its header,
      // before container and the remaining views are checked.
      TimeOffDatePickerViewBinding binding_calendarView = TimeOffDatePickerViewBinding.bind(calendarView);

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // No null check is needed because rootView is the view being bound. A root of another type
      // fails here with ClassCastException rather than the NullPointerException below.
      SwipeableCardView cvCard = (SwipeableCardView) rootView;

      id = R.id.errorPage;
      TimeOffErrorView errorPage = ViewBindings.findChildViewById(rootView, id);
      if (errorPage == null) {
        break missingId;
      }

      id = R.id.purposePickerView;
      PurposePickerView purposePickerView = ViewBindings.findChildViewById(rootView, id);
      if (purposePickerView == null) {
        break missingId;
      }

      id = R.id.requestOverviewView;
      TimeOffRequestOverviewView requestOverviewView = ViewBindings.findChildViewById(rootView, id);
      if (requestOverviewView == null) {
        break missingId;
      }

      id = R.id.requestSentPage;
      RequestSentView requestSentPage = ViewBindings.findChildViewById(rootView, id);
      if (requestSentPage == null) {
        break missingId;
      }

      id = R.id.uploadDocumentView;
      UploadDocumentView uploadDocumentView = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocumentView == null) {
        break missingId;
      }

      // cvCard and rootView receive the same reference, so getRoot and cvCard return one view.
      return new TimeOffPickerViewBinding((SwipeableCardView) rootView, bottomActionView,
          binding_calendarView, container, cvCard, errorPage, purposePickerView, requestOverviewView,
          requestSentPage, uploadDocumentView);
    }
    // Reached only through break; the resource name lets the message identify the layout entry
    // instead of showing a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
