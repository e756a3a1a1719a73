/*
 * Holds typed references to the child views of the upload_document_view layout, whose root is a
 * ConstraintLayout, so callers reach each view without repeated ID lookups. Both inflate overloads
 * inflate that layout and pass the resulting root to bind. bind finds every required child by ID,
 * wraps the nested error layout in its own LayoutUploadDocumentErrorBinding, and builds the
 * instance through the private constructor. If any child is absent, bind throws a
 * NullPointerException naming the first missing resource instead of returning a partial binding.
 * All fields are final and set once, so one binding always reflects a single inflated view tree.
 */
package com.lorvelin.hr.core.timeoffpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.timeoffpicker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class UploadDocumentViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout only after every
   * child has been found, so a root of another class fails with ClassCastException at that final
   * step.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView addDocumentImage;

  @NonNull
  public final ConstraintLayout creatingPdfLayout;

  @NonNull
  public final CircularProgressIndicator creatingPdfProgressBar;

  @NonNull
  public final TextView creatingPdfProgressDescription;

  @NonNull
  public final ProgressBar deleteProgressBar;

  @NonNull
  public final TextView documentDescription;

  @NonNull
  public final TextView documentNameText;

  @NonNull
  public final TextView documentSubtitle;

  @NonNull
  public final MaterialTextView documentTitle;

  @NonNull
  public final TextView progressDescription;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final ImageView removeDocumentImage;

  /**
   * A nested binding rather than a view: bind finds the included layout's root under the ID
   * uploadDocumentErrorLayout and hands it to LayoutUploadDocumentErrorBinding.bind, whose result
   * is stored here.
   */
  @NonNull
  public final LayoutUploadDocumentErrorBinding uploadDocumentErrorLayout;

  @NonNull
  public final ConstraintLayout uploadDocumentLayout;

  @NonNull
  public final TextView uploadPercentText;

  @NonNull
  public final CircularProgressIndicator uploadProgressBar;

  @NonNull
  public final ImageView uploadSuccessfulImage;

  @NonNull
  public final ConstraintLayout uploadSuccessfulLayout;

  private UploadDocumentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView addDocumentImage,
      @NonNull ConstraintLayout creatingPdfLayout,
      @NonNull CircularProgressIndicator creatingPdfProgressBar,
      @NonNull TextView creatingPdfProgressDescription, @NonNull ProgressBar deleteProgressBar,
      @NonNull TextView documentDescription, @NonNull TextView documentNameText,
      @NonNull TextView documentSubtitle, @NonNull MaterialTextView documentTitle,
      @NonNull TextView progressDescription, @NonNull ConstraintLayout progressLayout,
      @NonNull ImageView removeDocumentImage,
      @NonNull LayoutUploadDocumentErrorBinding uploadDocumentErrorLayout,
      @NonNull ConstraintLayout uploadDocumentLayout, @NonNull TextView uploadPercentText,
      @NonNull CircularProgressIndicator uploadProgressBar, @NonNull ImageView uploadSuccessfulImage,
      @NonNull ConstraintLayout uploadSuccessfulLayout) {
    this.rootView = rootView;
    this.addDocumentImage = addDocumentImage;
    this.creatingPdfLayout = creatingPdfLayout;
    this.creatingPdfProgressBar = creatingPdfProgressBar;
    this.creatingPdfProgressDescription = creatingPdfProgressDescription;
    this.deleteProgressBar = deleteProgressBar;
    this.documentDescription = documentDescription;
    this.documentNameText = documentNameText;
    this.documentSubtitle = documentSubtitle;
    this.documentTitle = documentTitle;
    this.progressDescription = progressDescription;
    this.progressLayout = progressLayout;
    this.removeDocumentImage = removeDocumentImage;
    this.uploadDocumentErrorLayout = uploadDocumentErrorLayout;
    this.uploadDocumentLayout = uploadDocumentLayout;
    this.uploadPercentText = uploadPercentText;
    this.uploadProgressBar = uploadProgressBar;
    this.uploadSuccessfulImage = uploadSuccessfulImage;
    this.uploadSuccessfulLayout = uploadSuccessfulLayout;
  }

  /**
   * Gives back the same root that was passed to bind, which is the view to add to a container or
   * set as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static UploadDocumentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadDocumentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here because LayoutInflater returns the parent instead of the inflated
    // layout when it attaches, and bind must receive the layout's own root; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.upload_document_view, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing child still throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Usable on any already-inflated copy of this layout, not only on views made by inflate.
   */
  @NonNull
  public static UploadDocumentViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that
    // failed; leaving the block by break is the only path to the throw below, while success
    // returns from inside it.
    missingId: {
      id = R.id.addDocumentImage;
      // The generic lookup is typed by the variable it is assigned to, so a view of a different
      // class under this ID fails with ClassCastException rather than reaching the missing-view
      // message.
      ShapeableImageView addDocumentImage = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentImage == null) {
        break missingId;
      }

      id = R.id.creatingPdfLayout;
      ConstraintLayout creatingPdfLayout = ViewBindings.findChildViewById(rootView, id);
      if (creatingPdfLayout == null) {
        break missingId;
      }

      id = R.id.creatingPdfProgressBar;
      CircularProgressIndicator creatingPdfProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (creatingPdfProgressBar == null) {
        break missingId;
      }

      id = R.id.creatingPdfProgressDescription;
      TextView creatingPdfProgressDescription = ViewBindings.findChildViewById(rootView, id);
      if (creatingPdfProgressDescription == null) {
        break missingId;
      }

      id = R.id.deleteProgressBar;
      ProgressBar deleteProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (deleteProgressBar == null) {
        break missingId;
      }

      id = R.id.documentDescription;
      TextView documentDescription = ViewBindings.findChildViewById(rootView, id);
      if (documentDescription == null) {
        break missingId;
      }

      id = R.id.documentNameText;
      TextView documentNameText = ViewBindings.findChildViewById(rootView, id);
      if (documentNameText == null) {
        break missingId;
      }

      id = R.id.documentSubtitle;
      TextView documentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (documentSubtitle == null) {
        break missingId;
      }

      id = R.id.documentTitle;
      MaterialTextView documentTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentTitle == null) {
        break missingId;
      }

      id = R.id.progressDescription;
      TextView progressDescription = ViewBindings.findChildViewById(rootView, id);
      if (progressDescription == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.removeDocumentImage;
      ImageView removeDocumentImage = ViewBindings.findChildViewById(rootView, id);
      if (removeDocumentImage == null) {
        break missingId;
      }

      id = R.id.uploadDocumentErrorLayout;
      // Looked up as a plain View because it is the root of an included layout; it is turned into
      // its nested binding before the remaining lookups run.
      View uploadDocumentErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocumentErrorLayout == null) {
        break missingId;
      }
      LayoutUploadDocumentErrorBinding binding_uploadDocumentErrorLayout = LayoutUploadDocumentErrorBinding.bind(uploadDocumentErrorLayout);

      id = R.id.uploadDocumentLayout;
      ConstraintLayout uploadDocumentLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocumentLayout == null) {
        break missingId;
      }

      id = R.id.uploadPercentText;
      TextView uploadPercentText = ViewBindings.findChildViewById(rootView, id);
      if (uploadPercentText == null) {
        break missingId;
      }

      id = R.id.uploadProgressBar;
      CircularProgressIndicator uploadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressBar == null) {
        break missingId;
      }

      id = R.id.uploadSuccessfulImage;
      ImageView uploadSuccessfulImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadSuccessfulImage == null) {
        break missingId;
      }

      id = R.id.uploadSuccessfulLayout;
      ConstraintLayout uploadSuccessfulLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadSuccessfulLayout == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are absent the message names only the
      // first one in this sequence.
      return new UploadDocumentViewBinding((ConstraintLayout) rootView, addDocumentImage,
          creatingPdfLayout, creatingPdfProgressBar, creatingPdfProgressDescription,
          deleteProgressBar, documentDescription, documentNameText, documentSubtitle,
          documentTitle, progressDescription, progressLayout, removeDocumentImage,
          binding_uploadDocumentErrorLayout, uploadDocumentLayout, uploadPercentText,
          uploadProgressBar, uploadSuccessfulImage, uploadSuccessfulLayout);
    }
    // getResourceName turns the int ID into its full name of the form package:type/entry; for
    // example, if progressLayout is absent, the message ends with the name of R.id.progressLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
