/*
 * Binds the card that shows a single document: a name text and a title text under a
 * MaterialCardView root. inflate builds the layout without attaching it, adds it to the parent
 * only when asked, and then delegates to bind. bind resolves both texts by id in order and throws
 * on the first one missing.
 */
package com.lorvelin.hr.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.feature.home.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutGeneratedDocumentCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView documentNameTxt;

  @NonNull
  public final MaterialTextView documentsTitleTxt;

  private LayoutGeneratedDocumentCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView documentNameTxt, @NonNull MaterialTextView documentsTitleTxt) {
    this.rootView = rootView;
    this.documentNameTxt = documentNameTxt;
    this.documentsTitleTxt = documentsTitleTxt;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGeneratedDocumentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGeneratedDocumentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root the card rather than the parent; the optional addView
    // below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_generated_document_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGeneratedDocumentCardBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return, and id then names the text view that was not found.
    missingId: {
      id = R.id.documentNameTxt;
      MaterialTextView documentNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (documentNameTxt == null) {
        break missingId;
      }

      id = R.id.documentsTitleTxt;
      MaterialTextView documentsTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (documentsTitleTxt == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, otherwise this cast throws ClassCastException.
      return new LayoutGeneratedDocumentCardBinding((MaterialCardView) rootView, documentNameTxt,
          documentsTitleTxt);
    }
    // Example: if documentNameTxt is absent, id is still R.id.documentNameTxt, so the message ends
    // with its resource name and documentsTitleTxt is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
