/*
 * Binds an approvers card: a MaterialCardView root around a ConstraintLayout that holds a title
 * and a LinearLayout for approver entries. inflate builds it from the layout resource, and bind
 * looks up the three children by id in order, throwing a NullPointerException that names the first
 * missing one. The root itself is cast to MaterialCardView, so passing a view of another type to
 * bind throws ClassCastException.
 */
package com.lorvelin.hr.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.feature.home.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutApproversCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * bind only locates this container; nothing here adds children to it.
   */
  @NonNull
  public final LinearLayout approversLayout;

  @NonNull
  public final MaterialTextView approversTitle;

  /**
   * Unlike the root-named fields of the other bindings here, this is a child found by id, not the
   * card itself.
   */
  @NonNull
  public final ConstraintLayout parentConstraintLayout;

  /**
   * Private; reached only from bind once all three lookups have succeeded.
   */
  private LayoutApproversCardBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout approversLayout, @NonNull MaterialTextView approversTitle,
      @NonNull ConstraintLayout parentConstraintLayout) {
    this.rootView = rootView;
    this.approversLayout = approversLayout;
    this.approversTitle = approversTitle;
    this.parentConstraintLayout = parentConstraintLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApproversCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApproversCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_approvers_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApproversCardBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.approversLayout;
      LinearLayout approversLayout = ViewBindings.findChildViewById(rootView, id);
      if (approversLayout == null) {
        break missingId;
      }

      id = R.id.approversTitle;
      MaterialTextView approversTitle = ViewBindings.findChildViewById(rootView, id);
      if (approversTitle == null) {
        break missingId;
      }

      id = R.id.parentConstraintLayout;
      ConstraintLayout parentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentConstraintLayout == null) {
        break missingId;
      }

      return new LayoutApproversCardBinding((MaterialCardView) rootView, approversLayout,
          approversTitle, parentConstraintLayout);
    }
    // For example, with approversLayout and approversTitle present but parentConstraintLayout
    // absent, the third check breaks out and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
