/*
 * Inflates or wraps the fragment_personal_vacation_days layout and exposes its root
 * ConstraintLayout plus fourteen typed fields, one of which is a nested
 * PartialPersonalDaysInfoBinding rather than a view. inflate leads to bind, which looks up each id
 * under the root in a fixed order. bind wraps the nested part as soon as its container is found,
 * and it throws with the resource name of the first absent id. Only when every lookup succeeds
 * does bind call the private constructor, so a returned binding has no null fields.
 */
package com.lorvelin.hr.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.people.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentPersonalVacationDaysBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, which returns the root passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding over the view found with id additionalInfo, not the view itself; reach that
   * part's children through this object.
   */
  @NonNull
  public final PartialPersonalDaysInfoBinding additionalInfo;

  @NonNull
  public final MaterialCardView additionalInfoCard;

  @NonNull
  public final ImageButton buttonMinus;

  @NonNull
  public final ImageButton buttonPlus;

  @NonNull
  public final LinearLayout buttonsAnimationWrapper;

  /**
   * Typed as plain View because bind looks it up without a narrower type, so only View methods are
   * available on it.
   */
  @NonNull
  public final View circleView;

  @NonNull
  public final MaterialTextView days;

  @NonNull
  public final MaterialTextView personalDaysCounterTxt;

  @NonNull
  public final AppBarLayout personalVacationPolicyAppBar;

  @NonNull
  public final MaterialButton personalVacationPolicySaveBtn;

  @NonNull
  public final MaterialToolbar personalVacationPolicyToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final TextView vacationPolicyDescription;

  /**
   * Only bind invokes this, once every lookup has returned a view, so the NonNull annotations on
   * the fields are kept by construction.
   */
  private FragmentPersonalVacationDaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull PartialPersonalDaysInfoBinding additionalInfo,
      @NonNull MaterialCardView additionalInfoCard, @NonNull ImageButton buttonMinus,
      @NonNull ImageButton buttonPlus, @NonNull LinearLayout buttonsAnimationWrapper,
      @NonNull View circleView, @NonNull MaterialTextView days,
      @NonNull MaterialTextView personalDaysCounterTxt,
      @NonNull AppBarLayout personalVacationPolicyAppBar,
      @NonNull MaterialButton personalVacationPolicySaveBtn,
      @NonNull MaterialToolbar personalVacationPolicyToolbar, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout progressBarContainer, @NonNull TextView vacationPolicyDescription) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.additionalInfoCard = additionalInfoCard;
    this.buttonMinus = buttonMinus;
    this.buttonPlus = buttonPlus;
    this.buttonsAnimationWrapper = buttonsAnimationWrapper;
    this.circleView = circleView;
    this.days = days;
    this.personalDaysCounterTxt = personalDaysCounterTxt;
    this.personalVacationPolicyAppBar = personalVacationPolicyAppBar;
    this.personalVacationPolicySaveBtn = personalVacationPolicySaveBtn;
    this.personalVacationPolicyToolbar = personalVacationPolicyToolbar;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.vacationPolicyDescription = vacationPolicyDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalVacationDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no LayoutParams from a parent and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalVacationDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take LayoutParams suited to parent,
    // while inflate still returns the layout root, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_personal_vacation_days, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalVacationDaysBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is declared before the block so the value of the lookup that broke out is still readable
    // at the throw below.
    missingId: {
      id = R.id.additionalInfo;
      // Looked up as a plain View because it is handed to a nested binding rather than stored
      // directly.
      View additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }
      // Runs immediately, before buttonMinus or any later id is checked; the resulting nested
      // binding, not the raw view, is what the constructor receives.
      PartialPersonalDaysInfoBinding binding_additionalInfo = PartialPersonalDaysInfoBinding.bind(additionalInfo);

      id = R.id.additionalInfoCard;
      MaterialCardView additionalInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoCard == null) {
        break missingId;
      }

      id = R.id.buttonMinus;
      ImageButton buttonMinus = ViewBindings.findChildViewById(rootView, id);
      if (buttonMinus == null) {
        break missingId;
      }

      id = R.id.buttonPlus;
      ImageButton buttonPlus = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlus == null) {
        break missingId;
      }

      id = R.id.buttonsAnimationWrapper;
      LinearLayout buttonsAnimationWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buttonsAnimationWrapper == null) {
        break missingId;
      }

      id = R.id.circleView;
      View circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.days;
      MaterialTextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.personalDaysCounterTxt;
      MaterialTextView personalDaysCounterTxt = ViewBindings.findChildViewById(rootView, id);
      if (personalDaysCounterTxt == null) {
        break missingId;
      }

      id = R.id.personalVacationPolicyAppBar;
      AppBarLayout personalVacationPolicyAppBar = ViewBindings.findChildViewById(rootView, id);
      if (personalVacationPolicyAppBar == null) {
        break missingId;
      }

      id = R.id.personalVacationPolicySaveBtn;
      MaterialButton personalVacationPolicySaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (personalVacationPolicySaveBtn == null) {
        break missingId;
      }

      id = R.id.personalVacationPolicyToolbar;
      MaterialToolbar personalVacationPolicyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (personalVacationPolicyToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      FrameLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.vacationPolicyDescription;
      TextView vacationPolicyDescription = ViewBindings.findChildViewById(rootView, id);
      if (vacationPolicyDescription == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups and the nested bind complete; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentPersonalVacationDaysBinding((ConstraintLayout) rootView,
          binding_additionalInfo, additionalInfoCard, buttonMinus, buttonPlus,
          buttonsAnimationWrapper, circleView, days, personalDaysCounterTxt,
          personalVacationPolicyAppBar, personalVacationPolicySaveBtn,
          personalVacationPolicyToolbar, progressBar, progressBarContainer,
          vacationPolicyDescription);
    }
    // For example, if progressBar is absent, id still equals R.id.progressBar here and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a binding with a missing view, so no caller ever holds a
    // partial instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
