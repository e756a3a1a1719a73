/*
 * Binds a layout that has a ConstraintLayout root holding an arrow image, a separator, a nested
 * ConstraintLayout and two text views. The root carries the ID rootView, so bind casts it and
 * passes the same object as both the private rootView_ behind getRoot and the public rootView.
 * Both inflate methods finish in bind, which checks arrowRight, separatorLine, timeZoneCTA,
 * timeZoneLabelTxt and timeZoneLocationTxt in that order. It throws a NullPointerException naming
 * the first one missing.
 */
package com.lorvelin.hr.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.admin.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding class for the item_time_zone layout file.
 */
public final class ItemTimeZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View separatorLine;

  /**
   * Looked up by ID among the root's descendants, so unlike rootView it is a separate view from
   * the root.
   */
  @NonNull
  public final ConstraintLayout timeZoneCTA;

  @NonNull
  public final MaterialTextView timeZoneLabelTxt;

  @NonNull
  public final MaterialTextView timeZoneLocationTxt;

  private ItemTimeZoneBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView arrowRight,
      @NonNull ConstraintLayout rootView, @NonNull View separatorLine,
      @NonNull ConstraintLayout timeZoneCTA, @NonNull MaterialTextView timeZoneLabelTxt,
      @NonNull MaterialTextView timeZoneLocationTxt) {
    this.rootView_ = rootView_;
    this.arrowRight = arrowRight;
    this.rootView = rootView;
    this.separatorLine = separatorLine;
    this.timeZoneCTA = timeZoneCTA;
    this.timeZoneLabelTxt = timeZoneLabelTxt;
    this.timeZoneLocationTxt = timeZoneLocationTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the addView below is the only attachment. attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_time_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeZoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrowRight;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      // The root holds the rootView ID itself, so it is cast rather than searched for. A root of
      // another type throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.separatorLine;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.timeZoneCTA;
      // The lookup is generic, so if the view under timeZoneCTA were not a ConstraintLayout, the
      // assignment would throw ClassCastException instead of reaching the missing-view path.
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

      // The first argument and rootView_ are the same root, cast twice.
      return new ItemTimeZoneBinding((ConstraintLayout) rootView, arrowRight, rootView_,
          separatorLine, timeZoneCTA, timeZoneLabelTxt, timeZoneLocationTxt);
    }
    // id holds the last ID assigned before the break. For example, it is R.id.timeZoneLabelTxt
    // when only that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
