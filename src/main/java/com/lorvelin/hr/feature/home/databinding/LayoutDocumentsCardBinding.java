/*
 * Holds direct references to the children of the documents card layout, so callers can reach its
 * progress bar, counter text, upload row and wrappers without repeated lookups. A binding comes
 * either from inflate, which builds the layout from resources and then hands the new root to bind,
 * or from bind on a view tree that already exists. bind looks up each required child by id in a
 * fixed order, stops at the first one not found, and throws with that id's resource name. The root
 * itself must be a MaterialCardView. Every field is final, so the binding keeps the views found at
 * bind time even if the tree changes later.
 */
package com.lorvelin.hr.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.feature.home.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutDocumentsCardBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the same object that was passed to bind, cast to a
   * card.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearProgressIndicator documentProgressBar;

  @NonNull
  public final TextView documentProgressNumber;

  @NonNull
  public final LinearLayout documentsLinearLayout;

  @NonNull
  public final MaterialTextView documentsTitleTxt;

  @NonNull
  public final ConstraintLayout parentConstraintLayout;

  @NonNull
  public final ConstraintLayout progressBarWrapper;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final ImageView uploadFileImg;

  @NonNull
  public final MaterialTextView uploadFileTitle;

  @NonNull
  public final ConstraintLayout uploadFileWrapper;

  private LayoutDocumentsCardBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearProgressIndicator documentProgressBar,
      @NonNull TextView documentProgressNumber, @NonNull LinearLayout documentsLinearLayout,
      @NonNull MaterialTextView documentsTitleTxt,
      @NonNull ConstraintLayout parentConstraintLayout,
      @NonNull ConstraintLayout progressBarWrapper, @NonNull View separatorLine,
      @NonNull ImageView uploadFileImg, @NonNull MaterialTextView uploadFileTitle,
      @NonNull ConstraintLayout uploadFileWrapper) {
    this.rootView = rootView;
    this.documentProgressBar = documentProgressBar;
    this.documentProgressNumber = documentProgressNumber;
    this.documentsLinearLayout = documentsLinearLayout;
    this.documentsTitleTxt = documentsTitleTxt;
    this.parentConstraintLayout = parentConstraintLayout;
    this.progressBarWrapper = progressBarWrapper;
    this.separatorLine = separatorLine;
    this.uploadFileImg = uploadFileImg;
    this.uploadFileTitle = uploadFileTitle;
    this.uploadFileWrapper = uploadFileWrapper;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDocumentsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDocumentsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the card itself rather than the parent. Attaching is done
    // separately below, so the returned root is the card in both cases, while a non-null parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_documents_card, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent here throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDocumentsCardBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id whose lookup failed, and the exception message below
    // depends on that.
    int id;
    // Each break leaves this block, skips the return and falls through to the throw, so only a
    // fully resolved set of views is ever built.
    missingId: {
      id = R.id.documentProgressBar;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view there has the id.
      LinearProgressIndicator documentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (documentProgressBar == null) {
        break missingId;
      }

      id = R.id.documentProgressNumber;
      TextView documentProgressNumber = ViewBindings.findChildViewById(rootView, id);
      if (documentProgressNumber == null) {
        break missingId;
      }

      id = R.id.documentsLinearLayout;
      LinearLayout documentsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentsLinearLayout == null) {
        break missingId;
      }

      id = R.id.documentsTitleTxt;
      MaterialTextView documentsTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (documentsTitleTxt == null) {
        break missingId;
      }

      id = R.id.parentConstraintLayout;
      ConstraintLayout parentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.progressBarWrapper;
      ConstraintLayout progressBarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWrapper == null) {
        break missingId;
      }

      id = R.id.separatorLine;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.uploadFileImg;
      ImageView uploadFileImg = ViewBindings.findChildViewById(rootView, id);
      if (uploadFileImg == null) {
        break missingId;
      }

      id = R.id.uploadFileTitle;
      MaterialTextView uploadFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadFileTitle == null) {
        break missingId;
      }

      id = R.id.uploadFileWrapper;
      ConstraintLayout uploadFileWrapper = ViewBindings.findChildViewById(rootView, id);
      if (uploadFileWrapper == null) {
        break missingId;
      }

      // The cast requires the bound root to be a MaterialCardView; any other root type throws
      // ClassCastException even after every child was found.
      return new LayoutDocumentsCardBinding((MaterialCardView) rootView, documentProgressBar,
          documentProgressNumber, documentsLinearLayout, documentsTitleTxt, parentConstraintLayout,
          progressBarWrapper, separatorLine, uploadFileImg, uploadFileTitle, uploadFileWrapper);
    }
    // Example: if documentsTitleTxt is absent, the first three lookups succeed and id is left at
    // R.id.documentsTitleTxt. The exception then reads "Missing required view with ID: " followed
    // by the full resource name ending in id/documentsTitleTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
