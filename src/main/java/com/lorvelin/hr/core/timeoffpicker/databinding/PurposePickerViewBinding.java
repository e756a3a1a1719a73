/*
 * Binds the purpose_picker_view tree, a ConstraintLayout root, to an object with typed fields for
 * its not-enough-days warning card and texts, a Lottie progress animation, a title, a separator
 * and a TimeOffTypePickerView. The inflate overloads build the tree and pass it to bind. bind
 * resolves eight children by ID in order and either returns a binding holding them all or throws
 * naming the first one absent. Two fields, root and rootView, hold the bound view itself.
 */
package com.lorvelin.hr.core.timeoffpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvelin.hr.core.timeoffpicker.R;
import com.lorvelin.hr.core.timeoffpicker.base.viewgroup.timeofftypepicker.TimeOffTypePickerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class PurposePickerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialCardView notEnoughDaysCard;

  @NonNull
  public final TextView notEnoughDaysWarningDescription;

  @NonNull
  public final ConstraintLayout notEnoughDaysWarningLayout;

  @NonNull
  public final TextView notEnoughDaysWarningTitle;

  @NonNull
  public final LottieAnimationView progressDotsPurposeView;

  @NonNull
  public final MaterialTextView purposeTitle;

  /**
   * Same object as root, which getRoot returns; it is not a child view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View separatorLineFourth;

  /**
   * Declared as TimeOffTypePickerView, so the view found under this ID must be of that class, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TimeOffTypePickerView timeOffTypePicker;

  /**
   * Private; bind is the only caller and passes the root twice, as root and as rootView.
   */
  private PurposePickerViewBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialCardView notEnoughDaysCard,
      @NonNull TextView notEnoughDaysWarningDescription,
      @NonNull ConstraintLayout notEnoughDaysWarningLayout,
      @NonNull TextView notEnoughDaysWarningTitle,
      @NonNull LottieAnimationView progressDotsPurposeView,
      @NonNull MaterialTextView purposeTitle, @NonNull ConstraintLayout rootView,
      @NonNull View separatorLineFourth, @NonNull TimeOffTypePickerView timeOffTypePicker) {
    this.root = root;
    this.notEnoughDaysCard = notEnoughDaysCard;
    this.notEnoughDaysWarningDescription = notEnoughDaysWarningDescription;
    this.notEnoughDaysWarningLayout = notEnoughDaysWarningLayout;
    this.notEnoughDaysWarningTitle = notEnoughDaysWarningTitle;
    this.progressDotsPurposeView = progressDotsPurposeView;
    this.purposeTitle = purposeTitle;
    this.rootView = rootView;
    this.separatorLineFourth = separatorLineFourth;
    this.timeOffTypePicker = timeOffTypePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PurposePickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurposePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the result is the layout's ConstraintLayout root instead
    // of parent.
    View root = inflater.inflate(R.layout.purpose_picker_view, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurposePickerViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    // The eight lookups run in the order written; if both notEnoughDaysCard and timeOffTypePicker
    // are absent, only notEnoughDaysCard is named, because the block exits at the first null.
    missingId: {
      id = R.id.notEnoughDaysCard;
      MaterialCardView notEnoughDaysCard = ViewBindings.findChildViewById(rootView, id);
      if (notEnoughDaysCard == null) {
        break missingId;
      }

      id = R.id.notEnoughDaysWarningDescription;
      TextView notEnoughDaysWarningDescription = ViewBindings.findChildViewById(rootView, id);
      if (notEnoughDaysWarningDescription == null) {
        break missingId;
      }

      id = R.id.notEnoughDaysWarningLayout;
      // A nested ConstraintLayout found by ID, separate from the root ConstraintLayout.
      ConstraintLayout notEnoughDaysWarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (notEnoughDaysWarningLayout == null) {
        break missingId;
      }

      id = R.id.notEnoughDaysWarningTitle;
      TextView notEnoughDaysWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (notEnoughDaysWarningTitle == null) {
        break missingId;
      }

      id = R.id.progressDotsPurposeView;
      LottieAnimationView progressDotsPurposeView = ViewBindings.findChildViewById(rootView, id);
      if (progressDotsPurposeView == null) {
        break missingId;
      }

      id = R.id.purposeTitle;
      MaterialTextView purposeTitle = ViewBindings.findChildViewById(rootView, id);
      if (purposeTitle == null) {
        break missingId;
      }

      // Sits between two lookups but does not touch id, so a later failure still reports the
      // correct missing child. A root that is not a ConstraintLayout throws ClassCastException
      // here, before separatorLineFourth is checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.separatorLineFourth;
      View separatorLineFourth = ViewBindings.findChildViewById(rootView, id);
      if (separatorLineFourth == null) {
        break missingId;
      }

      id = R.id.timeOffTypePicker;
      TimeOffTypePickerView timeOffTypePicker = ViewBindings.findChildViewById(rootView, id);
      if (timeOffTypePicker == null) {
        break missingId;
      }

      return new PurposePickerViewBinding((ConstraintLayout) rootView, notEnoughDaysCard,
          notEnoughDaysWarningDescription, notEnoughDaysWarningLayout, notEnoughDaysWarningTitle,
          progressDotsPurposeView, purposeTitle, rootView_, separatorLineFourth, timeOffTypePicker);
    }
    // getResourceName converts the int ID kept from the failed step into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
