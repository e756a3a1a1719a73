/*
 * Binds a layout with a ConstraintLayout root holding an icon image and two text views,
 * warningTitle and warningSubtitle. Callers use either inflate method, which inflates the layout
 * and then calls bind, or call bind on a view they already have. bind checks icon, warningSubtitle
 * and warningTitle in that order and builds the instance only when all three are found.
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
 * A view binding class for the view_missing_information layout file.
 */
public final class ViewMissingInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView warningSubtitle;

  @NonNull
  public final MaterialTextView warningTitle;

  private ViewMissingInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull MaterialTextView warningSubtitle,
      @NonNull MaterialTextView warningTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.warningSubtitle = warningSubtitle;
    this.warningTitle = warningTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMissingInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMissingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that only the addView below attaches it. attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_missing_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMissingInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it on the missing view. For example,
      // a layout with icon but no warningSubtitle stops at the second check, and warningTitle is
      // never looked up.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.warningSubtitle;
      MaterialTextView warningSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (warningSubtitle == null) {
        break missingId;
      }

      id = R.id.warningTitle;
      MaterialTextView warningTitle = ViewBindings.findChildViewById(rootView, id);
      if (warningTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the inflated root is
      // another type.
      return new ViewMissingInformationBinding((ConstraintLayout) rootView, icon, warningSubtitle,
          warningTitle);
    }
    // Reached only by a break. The message carries the resource name resolved from the int ID in
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
