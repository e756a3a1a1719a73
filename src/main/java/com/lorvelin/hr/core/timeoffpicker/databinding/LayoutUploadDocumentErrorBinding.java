/*
 * Binds the layout_upload_document_error tree, a MaterialCardView root with title and description
 * TextViews, to an object with typed fields. The inflate overloads build the tree and call bind.
 * bind resolves uploadingErrorDescription and then uploadingErrorTitle by ID, returning the
 * binding or throwing with the first missing ID. notEnoughDaysCard is the root card itself.
 */
package com.lorvelin.hr.core.timeoffpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.timeoffpicker.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutUploadDocumentErrorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same MaterialCardView as rootView, not to a child.
   */
  @NonNull
  public final MaterialCardView notEnoughDaysCard;

  @NonNull
  public final TextView uploadingErrorDescription;

  @NonNull
  public final TextView uploadingErrorTitle;

  private LayoutUploadDocumentErrorBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView notEnoughDaysCard, @NonNull TextView uploadingErrorDescription,
      @NonNull TextView uploadingErrorTitle) {
    this.rootView = rootView;
    this.notEnoughDaysCard = notEnoughDaysCard;
    this.uploadingErrorDescription = uploadingErrorDescription;
    this.uploadingErrorTitle = uploadingErrorTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadDocumentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadDocumentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the card; parent, if given, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.layout_upload_document_error, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadDocumentErrorBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    missingId: {
      // Assigned before any lookup and by cast alone, so it never causes the missing-view error; a
      // root that is not a MaterialCardView throws ClassCastException here instead.
      MaterialCardView notEnoughDaysCard = (MaterialCardView) rootView;

      id = R.id.uploadingErrorDescription;
      TextView uploadingErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (uploadingErrorDescription == null) {
        break missingId;
      }

      id = R.id.uploadingErrorTitle;
      TextView uploadingErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadingErrorTitle == null) {
        break missingId;
      }

      return new LayoutUploadDocumentErrorBinding((MaterialCardView) rootView, notEnoughDaysCard,
          uploadingErrorDescription, uploadingErrorTitle);
    }
    // Reached only via break, when id holds uploadingErrorDescription or uploadingErrorTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
