/*
 * Binds the detailed report button layout: a MaterialCardView root with an image and three text
 * views for title, subtitle and value. inflate inflates without attaching, optionally adds the
 * view to the parent, then hands the root to bind. bind looks up each child in a fixed order and
 * throws NullPointerException naming the first id it cannot find. The root card is exposed twice,
 * through getRoot() and through the container field.
 */
package com.lorvelin.hr.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.admin.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ViewReportDetailedButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView; bind fills both from the root view.
   */
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final ShapeableImageView roundedShape;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView value;

  private ViewReportDetailedButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView container, @NonNull ShapeableImageView roundedShape,
      @NonNull MaterialTextView subtitle, @NonNull MaterialTextView title,
      @NonNull MaterialTextView value) {
    this.rootView = rootView;
    this.container = container;
    this.roundedShape = roundedShape;
    this.subtitle = subtitle;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportDetailedButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportDetailedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout's own root, which bind casts; true
    // would return the parent.
    View root = inflater.inflate(R.layout.view_report_detailed_button, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportDetailedButtonBinding bind(@NonNull View rootView) {
    int id;
    // On any missing child the block is exited with id set to that child's resource id. For
    // example, if subtitle is absent, id is R.id.subtitle and the lookups for title and value
    // never run.
    missingId: {
      // container is not looked up by id; the root itself is cast. A root that is not a
      // MaterialCardView therefore fails here with ClassCastException before any child lookup.
      MaterialCardView container = (MaterialCardView) rootView;

      id = R.id.roundedShape;
      ShapeableImageView roundedShape = ViewBindings.findChildViewById(rootView, id);
      if (roundedShape == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      MaterialTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ViewReportDetailedButtonBinding((MaterialCardView) rootView, container, roundedShape,
          subtitle, title, value);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
