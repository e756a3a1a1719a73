/*
 * Binds a card layout with two images and three text views and keeps the root MaterialCardView for
 * getRoot. The root also carries the ID rootView, so bind casts it once and hands the same card to
 * the constructor twice: as the private rootView_ behind getRoot and as the public rootView field.
 * Both inflate methods finish in bind, which checks the five children in a fixed order and throws
 * on the first one that is missing.
 */
package com.lorvelin.hr.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.admin.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding class for the item_report layout file.
 */
public final class ItemReportBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView_;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final MaterialTextView desc;

  @NonNull
  public final MaterialTextView mainTitle;

  @NonNull
  public final ImageView reportImage;

  /**
   * The root card itself, exposed under the layout's rootView ID. It is obtained by casting the
   * root, not by searching the root's children.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView subtitle;

  private ItemReportBinding(@NonNull MaterialCardView rootView_, @NonNull ImageView arrowRight,
      @NonNull MaterialTextView desc, @NonNull MaterialTextView mainTitle,
      @NonNull ImageView reportImage, @NonNull MaterialCardView rootView,
      @NonNull MaterialTextView subtitle) {
    this.rootView_ = rootView_;
    this.arrowRight = arrowRight;
    this.desc = desc;
    this.mainTitle = mainTitle;
    this.reportImage = reportImage;
    this.rootView = rootView;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that only the addView below attaches it. attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break reports the right name. For example, a layout
    // with arrowRight and desc but no mainTitle exits with id equal to R.id.mainTitle.
    missingId: {
      id = R.id.arrowRight;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.desc;
      MaterialTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      MaterialTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.reportImage;
      ImageView reportImage = ViewBindings.findChildViewById(rootView, id);
      if (reportImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView. It sits between lookups
      // but does not depend on them.
      MaterialCardView rootView_ = (MaterialCardView) rootView;

      id = R.id.subtitle;
      MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same card, cast twice.
      return new ItemReportBinding((MaterialCardView) rootView, arrowRight, desc, mainTitle,
          reportImage, rootView_, subtitle);
    }
    // Reached only by a break. The message carries the resource name of the first missing child,
    // resolved from the int in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
