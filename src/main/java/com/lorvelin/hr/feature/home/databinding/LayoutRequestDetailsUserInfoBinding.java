/*
 * Wraps the user-info section of a request-details layout, exposing its date, name, status and
 * type views and a ProfileImageView as typed fields. inflate creates
 * R.layout.layout_request_details_user_info and delegates to bind; bind looks up all seven
 * children of the root and only then builds the binding. The first missing child aborts with a
 * NullPointerException naming that child, so a partly built binding never exists. getRoot returns
 * the root layout that bind received.
 */
package com.lorvelin.hr.feature.home.databinding;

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
import com.lorvelin.hr.feature.home.R;

public final class LayoutRequestDetailsUserInfoBinding implements ViewBinding {
  /**
   * Same object as the view handed to bind; returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView calendarImg;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final TextView personNameTxt;

  @NonNull
  public final ProfileImageView profileImg;

  @NonNull
  public final TextView timeOffStatusTxt;

  @NonNull
  public final ImageView timeOffTypeImg;

  @NonNull
  public final TextView timeOffTypeTxt;

  /**
   * Only bind calls this, after confirming each view exists.
   */
  private LayoutRequestDetailsUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView calendarImg, @NonNull TextView dateTxt, @NonNull TextView personNameTxt,
      @NonNull ProfileImageView profileImg, @NonNull TextView timeOffStatusTxt,
      @NonNull ImageView timeOffTypeImg, @NonNull TextView timeOffTypeTxt) {
    this.rootView = rootView;
    this.calendarImg = calendarImg;
    this.dateTxt = dateTxt;
    this.personNameTxt = personNameTxt;
    this.profileImg = profileImg;
    this.timeOffStatusTxt = timeOffStatusTxt;
    this.timeOffTypeImg = timeOffTypeImg;
    this.timeOffTypeTxt = timeOffTypeTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRequestDetailsUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no container, so the root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRequestDetailsUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent supplies layout params, and the manual addView
    // below does the attaching. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_request_details_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRequestDetailsUserInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // id is overwritten before each search, so when a break happens it still holds the id of the
    // view just found missing.
    missingId: {
      id = R.id.calendarImg;
      // The search covers rootView's descendants but not rootView itself.
      ImageView calendarImg = ViewBindings.findChildViewById(rootView, id);
      if (calendarImg == null) {
        break missingId;
      }

      id = R.id.dateTxt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.personNameTxt;
      TextView personNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (personNameTxt == null) {
        break missingId;
      }

      id = R.id.profileImg;
      // Found and typed the same way as the plain views; no extra checks are applied to it.
      ProfileImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.timeOffStatusTxt;
      TextView timeOffStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeOffStatusTxt == null) {
        break missingId;
      }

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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new LayoutRequestDetailsUserInfoBinding((ConstraintLayout) rootView, calendarImg,
          dateTxt, personNameTxt, profileImg, timeOffStatusTxt, timeOffTypeImg, timeOffTypeTxt);
    }
    // Converts the saved id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
