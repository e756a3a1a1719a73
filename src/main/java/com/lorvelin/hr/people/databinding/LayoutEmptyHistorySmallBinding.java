/*
 * Binds the small empty-history layout to typed fields: a MaterialCardView, a LinearLayout, a
 * shapeable image and title and description texts. Both inflate overloads create the tree and pass
 * it to bind. bind looks up every child in order and either returns the holder or throws on the
 * first id it cannot find. Callers use the fields and getRoot only after bind succeeds.
 */
package com.lorvelin.hr.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.people.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutEmptyHistorySmallBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final MaterialCardView newCardView;

  @NonNull
  public final TextView noHistoryDescription;

  @NonNull
  public final ShapeableImageView noHistoryImageView;

  @NonNull
  public final TextView noHistoryTitle;

  private LayoutEmptyHistorySmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout2, @NonNull MaterialCardView newCardView,
      @NonNull TextView noHistoryDescription, @NonNull ShapeableImageView noHistoryImageView,
      @NonNull TextView noHistoryTitle) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.newCardView = newCardView;
    this.noHistoryDescription = noHistoryDescription;
    this.noHistoryImageView = noHistoryImageView;
    this.noHistoryTitle = noHistoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyHistorySmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyHistorySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by hand below, and that call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_history_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyHistorySmallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.linearLayout2;
      // The lookup order is linearLayout2, newCardView, noHistoryDescription, noHistoryImageView,
      // noHistoryTitle. If several are missing, only the first in this order is reported.
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.newCardView;
      MaterialCardView newCardView = ViewBindings.findChildViewById(rootView, id);
      if (newCardView == null) {
        break missingId;
      }

      id = R.id.noHistoryDescription;
      TextView noHistoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (noHistoryDescription == null) {
        break missingId;
      }

      id = R.id.noHistoryImageView;
      ShapeableImageView noHistoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (noHistoryImageView == null) {
        break missingId;
      }

      id = R.id.noHistoryTitle;
      TextView noHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (noHistoryTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, which matches the @NonNull fields; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      return new LayoutEmptyHistorySmallBinding((ConstraintLayout) rootView, linearLayout2,
          newCardView, noHistoryDescription, noHistoryImageView, noHistoryTitle);
    }
    // The message uses the resource name for the id that failed, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
