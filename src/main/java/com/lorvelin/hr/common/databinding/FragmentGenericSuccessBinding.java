/*
 * Wraps the fragment_generic_success layout so callers reach its nine public views through typed
 * final fields instead of repeated id lookups. inflate builds the view tree from the layout
 * resource and hands it to bind. bind resolves each child by id, stops at the first one that is
 * absent, and otherwise passes them all to the private constructor. The root ConstraintLayout is
 * held twice: once privately for getRoot and once in the public rootView field. An instance exists
 * only when bind has found every view, so callers can use each field without null checks.
 */
package com.lorvelin.hr.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.common.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentGenericSuccessBinding implements ViewBinding {
  /**
   * Holds the same object as the public rootView field, because bind passes the cast root view for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout subtitleLayout;

  @NonNull
  public final ImageView successIllustrationImg;

  @NonNull
  public final MaterialTextView successSubtitleFirstPartTxt;

  @NonNull
  public final MaterialTextView successSubtitleFourthPartTxt;

  @NonNull
  public final ImageView successSubtitleSecondPartImg;

  @NonNull
  public final MaterialTextView successSubtitleThirdPartTxt;

  @NonNull
  public final MaterialTextView successTitleTxt;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private FragmentGenericSuccessBinding(@NonNull ConstraintLayout rootView_,
      @NonNull MaterialButton continueBtn, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout subtitleLayout, @NonNull ImageView successIllustrationImg,
      @NonNull MaterialTextView successSubtitleFirstPartTxt,
      @NonNull MaterialTextView successSubtitleFourthPartTxt,
      @NonNull ImageView successSubtitleSecondPartImg,
      @NonNull MaterialTextView successSubtitleThirdPartTxt,
      @NonNull MaterialTextView successTitleTxt) {
    this.rootView_ = rootView_;
    this.continueBtn = continueBtn;
    this.rootView = rootView;
    this.subtitleLayout = subtitleLayout;
    this.successIllustrationImg = successIllustrationImg;
    this.successSubtitleFirstPartTxt = successSubtitleFirstPartTxt;
    this.successSubtitleFourthPartTxt = successSubtitleFourthPartTxt;
    this.successSubtitleSecondPartImg = successSubtitleSecondPartImg;
    this.successSubtitleThirdPartTxt = successSubtitleThirdPartTxt;
    this.successTitleTxt = successTitleTxt;
  }

  /**
   * Returns the view that inflate created or bind was given, the top of the tree that every field
   * lives under.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have nothing to be read against and
   * the view is left detached.
   */
  @NonNull
  public static FragmentGenericSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without adding the view. The add is done separately below so that bind still receives the
    // layout root, which inflate with true would not return.
    View root = inflater.inflate(R.layout.fragment_generic_success, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericSuccessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the error path after it, and only a full set
    // of views reaches the return inside.
    missingId: {
      id = R.id.continueBtn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      // rootView is filled from the passed view by a cast, not a lookup, and throws
      // ClassCastException if the root is not a ConstraintLayout. It runs only after continueBtn
      // is found, so a layout missing that button reports the missing view before any cast
      // failure.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.subtitleLayout;
      ConstraintLayout subtitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLayout == null) {
        break missingId;
      }

      id = R.id.successIllustrationImg;
      ImageView successIllustrationImg = ViewBindings.findChildViewById(rootView, id);
      if (successIllustrationImg == null) {
        break missingId;
      }

      id = R.id.successSubtitleFirstPartTxt;
      MaterialTextView successSubtitleFirstPartTxt = ViewBindings.findChildViewById(rootView, id);
      if (successSubtitleFirstPartTxt == null) {
        break missingId;
      }

      // Lookups run in name order (first, fourth, second, third), so if both
      // successSubtitleSecondPartImg and successTitleTxt are absent, the error names
      // successSubtitleSecondPartImg and the title lookup never runs.
      id = R.id.successSubtitleFourthPartTxt;
      MaterialTextView successSubtitleFourthPartTxt = ViewBindings.findChildViewById(rootView, id);
      if (successSubtitleFourthPartTxt == null) {
        break missingId;
      }

      id = R.id.successSubtitleSecondPartImg;
      ImageView successSubtitleSecondPartImg = ViewBindings.findChildViewById(rootView, id);
      if (successSubtitleSecondPartImg == null) {
        break missingId;
      }

      id = R.id.successSubtitleThirdPartTxt;
      MaterialTextView successSubtitleThirdPartTxt = ViewBindings.findChildViewById(rootView, id);
      if (successSubtitleThirdPartTxt == null) {
        break missingId;
      }

      id = R.id.successTitleTxt;
      MaterialTextView successTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (successTitleTxt == null) {
        break missingId;
      }

      // The same root reference fills both the private root and the public rootView field.
      return new FragmentGenericSuccessBinding((ConstraintLayout) rootView, continueBtn,
          rootView_, subtitleLayout, successIllustrationImg, successSubtitleFirstPartTxt,
          successSubtitleFourthPartTxt, successSubtitleSecondPartImg, successSubtitleThirdPartTxt,
          successTitleTxt);
    }
    // id still holds the lookup that failed, so getResourceName turns it into the full resource
    // name for the message, for example one ending in id/continueBtn when the button lookup came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never see a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
