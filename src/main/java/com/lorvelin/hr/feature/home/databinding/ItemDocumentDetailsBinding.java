/*
 * Binds item_document_details, a ConstraintLayout row with a delete image and a title text view.
 * inflate creates the row and passes it to bind. bind finds the image and then the title by id,
 * throwing at the first one missing with that id's name. The resulting object exposes both
 * children and returns the row from getRoot.
 */
package com.lorvelin.hr.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.feature.home.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding class for the layout item_document_details.
 */
public final class ItemDocumentDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView documentDeleteImg;

  @NonNull
  public final MaterialTextView documentTitleTxt;

  private ItemDocumentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView documentDeleteImg, @NonNull MaterialTextView documentTitleTxt) {
    this.rootView = rootView;
    this.documentDeleteImg = documentDeleteImg;
    this.documentTitleTxt = documentTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as the row itself for bind; a parent, if given, only lends
    // layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.item_document_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain documentDeleteImg and documentTitleTxt and must itself be a
   * ConstraintLayout.
   */
  @NonNull
  public static ItemDocumentDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in order, so when both ids are missing only documentDeleteImg is reported.
    missingId: {
      id = R.id.documentDeleteImg;
      ImageView documentDeleteImg = ViewBindings.findChildViewById(rootView, id);
      if (documentDeleteImg == null) {
        break missingId;
      }

      id = R.id.documentTitleTxt;
      MaterialTextView documentTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (documentTitleTxt == null) {
        break missingId;
      }

      // The root cast happens here, after both lookups, so a wrong root type raises
      // ClassCastException only once both children are found.
      return new ItemDocumentDetailsBinding((ConstraintLayout) rootView, documentDeleteImg,
          documentTitleTxt);
    }
    // id still holds the lookup that returned null, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
