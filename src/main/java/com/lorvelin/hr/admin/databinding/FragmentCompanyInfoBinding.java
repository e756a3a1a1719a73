/*
 * Binds the fragment_company_info layout, a ConstraintLayout root holding an app bar and toolbar,
 * a text input layout with a save button, date and time-zone labels, a time-zone row with an
 * arrow, and a progress bar inside a frame. Both inflate overloads create the tree and pass it to
 * bind. bind checks the fourteen children in a fixed order and gives up at the first missing one.
 * Only when all fourteen are present does it hand them to the private constructor in the order the
 * fields are declared.
 */
package com.lorvelin.hr.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.admin.R;
import com.lorvelin.hr.core.ui.view.HrTextInputIconLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances come only from bind, so each of the fourteen public view fields is non-null and
 * belongs to the tree returned by getRoot.
 */
public final class FragmentCompanyInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final MaterialTextView companyDetails;

  @NonNull
  public final AppBarLayout companyInfoAppBar;

  @NonNull
  public final HrTextInputIconLayout companyInfoInputEditTextLayout;

  @NonNull
  public final MaterialButton companyInfoSaveBtn;

  @NonNull
  public final MaterialToolbar companyInfoToolbar;

  @NonNull
  public final MaterialTextView companyTimeZoneTitleTxt;

  @NonNull
  public final MaterialTextView establishDate;

  @NonNull
  public final MaterialTextView establishDateTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressBarFrame;

  /**
   * timeZoneCTA is a ConstraintLayout nested inside the root, which is also a ConstraintLayout;
   * they are separate views, and only this one is found by id.
   */
  @NonNull
  public final ConstraintLayout timeZoneCTA;

  @NonNull
  public final MaterialTextView timeZoneLabelTxt;

  @NonNull
  public final MaterialTextView timeZoneLocationTxt;

  /**
   * Parameters follow field declaration order; seven of them share the type MaterialTextView, so
   * swapping two of them in a call would still compile and would silently bind the wrong text
   * views.
   */
  private FragmentCompanyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowRight, @NonNull MaterialTextView companyDetails,
      @NonNull AppBarLayout companyInfoAppBar,
      @NonNull HrTextInputIconLayout companyInfoInputEditTextLayout,
      @NonNull MaterialButton companyInfoSaveBtn, @NonNull MaterialToolbar companyInfoToolbar,
      @NonNull MaterialTextView companyTimeZoneTitleTxt, @NonNull MaterialTextView establishDate,
      @NonNull MaterialTextView establishDateTitle, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout progressBarFrame, @NonNull ConstraintLayout timeZoneCTA,
      @NonNull MaterialTextView timeZoneLabelTxt, @NonNull MaterialTextView timeZoneLocationTxt) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.companyDetails = companyDetails;
    this.companyInfoAppBar = companyInfoAppBar;
    this.companyInfoInputEditTextLayout = companyInfoInputEditTextLayout;
    this.companyInfoSaveBtn = companyInfoSaveBtn;
    this.companyInfoToolbar = companyInfoToolbar;
    this.companyTimeZoneTitleTxt = companyTimeZoneTitleTxt;
    this.establishDate = establishDate;
    this.establishDateTitle = establishDateTitle;
    this.progressBar = progressBar;
    this.progressBarFrame = progressBarFrame;
    this.timeZoneCTA = timeZoneCTA;
    this.timeZoneLabelTxt = timeZoneLabelTxt;
    this.timeZoneLocationTxt = timeZoneLocationTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received; every public field is a view found beneath
    // it.
    return rootView;
  }

  @NonNull
  public static FragmentCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the layout root; attaching happens below so
    // that bind still receives the root and not the parent.
    View root = inflater.inflate(R.layout.fragment_company_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed check breaks out of this labeled block, skipping the constructor call, and id is
    // left naming the view that was not found.
    missingId: {
      // Lookups follow the field order, so when several views are absent only the earliest is
      // reported; if both arrowRight and progressBar are missing, the error names arrowRight.
      id = R.id.arrowRight;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.companyDetails;
      MaterialTextView companyDetails = ViewBindings.findChildViewById(rootView, id);
      if (companyDetails == null) {
        break missingId;
      }

      id = R.id.companyInfoAppBar;
      AppBarLayout companyInfoAppBar = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoAppBar == null) {
        break missingId;
      }

      id = R.id.companyInfoInputEditTextLayout;
      // The field type must match the class declared in the layout, since findChildViewById
      // returns the view under the type expected here.
      HrTextInputIconLayout companyInfoInputEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoInputEditTextLayout == null) {
        break missingId;
      }

      id = R.id.companyInfoSaveBtn;
      MaterialButton companyInfoSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoSaveBtn == null) {
        break missingId;
      }

      id = R.id.companyInfoToolbar;
      MaterialToolbar companyInfoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoToolbar == null) {
        break missingId;
      }

      id = R.id.companyTimeZoneTitleTxt;
      MaterialTextView companyTimeZoneTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (companyTimeZoneTitleTxt == null) {
        break missingId;
      }

      id = R.id.establishDate;
      MaterialTextView establishDate = ViewBindings.findChildViewById(rootView, id);
      if (establishDate == null) {
        break missingId;
      }

      id = R.id.establishDateTitle;
      MaterialTextView establishDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (establishDateTitle == null) {
        break missingId;
      }

      // Although this id has the same entry name as the admin layout's progressBar, the search
      // covers only descendants of this rootView, so it finds this layout's own bar.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarFrame;
      FrameLayout progressBarFrame = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFrame == null) {
        break missingId;
      }

      // Checked after progressBarFrame and before the two text views inside the time-zone area, so
      // a missing row is reported before its labels.
      id = R.id.timeZoneCTA;
      ConstraintLayout timeZoneCTA = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneCTA == null) {
        break missingId;
      }

      id = R.id.timeZoneLabelTxt;
      MaterialTextView timeZoneLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneLabelTxt == null) {
        break missingId;
      }

      id = R.id.timeZoneLocationTxt;
      MaterialTextView timeZoneLocationTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneLocationTxt == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root cast throws ClassCastException
      // if the layout's top element is not a ConstraintLayout, and the arguments must stay in
      // constructor order because several share a type.
      return new FragmentCompanyInfoBinding((ConstraintLayout) rootView, arrowRight, companyDetails,
          companyInfoAppBar, companyInfoInputEditTextLayout, companyInfoSaveBtn,
          companyInfoToolbar, companyTimeZoneTitleTxt, establishDate, establishDateTitle,
          progressBar, progressBarFrame, timeZoneCTA, timeZoneLabelTxt, timeZoneLocationTxt);
    }
    // getResourceName turns the failed id into package:id/entry form, so a missing
    // timeZoneLocationTxt yields a message ending in ":id/timeZoneLocationTxt"; an id unknown to
    // these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
