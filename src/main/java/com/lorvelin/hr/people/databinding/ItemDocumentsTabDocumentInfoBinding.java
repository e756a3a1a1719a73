/*
 * Binds the document-info list item layout, a document image, a card, a separator line and a
 * title, under a ConstraintLayout root. bind looks each child up by id and reports the first
 * missing one as a NullPointerException carrying its resource name. The root appears twice:
 * rootView_ backs getRoot, and the public rootView field receives the same cast root object, so
 * both refer to one view.
 */
package com.lorvelin.hr.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.people.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemDocumentsTabDocumentInfoBinding implements ViewBinding {
  /**
   * Backs getRoot; it differs only in name from the public rootView field, which holds the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView documentImage;

  @NonNull
  public final MaterialCardView documentInfoCard;

  /**
   * Not a looked-up child: bind fills it with the root itself, so it is identical to the object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separatorLine;

  @NonNull
  public final TextView title;

  private ItemDocumentsTabDocumentInfoBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView documentImage, @NonNull MaterialCardView documentInfoCard,
      @NonNull ConstraintLayout rootView, @NonNull View separatorLine, @NonNull TextView title) {
    this.rootView_ = rootView_;
    this.documentImage = documentImage;
    this.documentInfoCard = documentInfoCard;
    this.rootView = rootView;
    this.separatorLine = separatorLine;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemDocumentsTabDocumentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentsTabDocumentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; when attachToParent is true, the addView
    // below needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_documents_tab_document_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentsTabDocumentInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.documentImage;
      ImageView documentImage = ViewBindings.findChildViewById(rootView, id);
      if (documentImage == null) {
        break missingId;
      }

      id = R.id.documentInfoCard;
      MaterialCardView documentInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (documentInfoCard == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so this step cannot break out of the block.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.separatorLine;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast root and rootView_ are the same object, which fills the private and public root
      // fields alike.
      return new ItemDocumentsTabDocumentInfoBinding((ConstraintLayout) rootView, documentImage,
          documentInfoCard, rootView_, separatorLine, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
