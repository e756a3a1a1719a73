/*
 * Binds the request-details comment card: a label, a title text, a linear container for comments
 * and a text input layout. Creation goes through inflate, which delegates to bind, or through bind
 * on an existing tree. bind resolves the four children by id in order and throws with the first
 * missing id. The root card is exposed twice, privately through getRoot and publicly as rootView,
 * and both refer to the same view.
 */
package com.lorvelin.hr.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.ui.view.HrLabel;
import com.lorvelin.hr.core.ui.view.HrTextInputLayout;
import com.lorvelin.hr.feature.home.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutRequestDetailsCommentBinding implements ViewBinding {
  /**
   * Backs getRoot; it holds the same card as the public rootView field below.
   */
  @NonNull
  private final MaterialCardView root;

  @NonNull
  public final HrLabel commentLabel;

  @NonNull
  public final TextView commentTitleTxt;

  @NonNull
  public final LinearLayout commentsLinearLayout;

  /**
   * Declared as the project's HrTextInputLayout, so the view found under this id must be of that
   * type or a subclass, otherwise the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final HrTextInputLayout requestDetailsTextInputLayout;

  /**
   * Public alias of the root card, filled from the same cast in bind rather than from a child
   * lookup.
   */
  @NonNull
  public final MaterialCardView rootView;

  private LayoutRequestDetailsCommentBinding(@NonNull MaterialCardView root,
      @NonNull HrLabel commentLabel, @NonNull TextView commentTitleTxt,
      @NonNull LinearLayout commentsLinearLayout,
      @NonNull HrTextInputLayout requestDetailsTextInputLayout,
      @NonNull MaterialCardView rootView) {
    this.root = root;
    this.commentLabel = commentLabel;
    this.commentTitleTxt = commentTitleTxt;
    this.commentsLinearLayout = commentsLinearLayout;
    this.requestDetailsTextInputLayout = requestDetailsTextInputLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static LayoutRequestDetailsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRequestDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the card is returned, not the parent; the addView below
    // then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_request_details_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRequestDetailsCommentBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is label, title, container, input layout; a break leaves id at the one that
    // failed.
    missingId: {
      id = R.id.commentLabel;
      HrLabel commentLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentLabel == null) {
        break missingId;
      }

      id = R.id.commentTitleTxt;
      TextView commentTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentTitleTxt == null) {
        break missingId;
      }

      id = R.id.commentsLinearLayout;
      LinearLayout commentsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsLinearLayout == null) {
        break missingId;
      }

      id = R.id.requestDetailsTextInputLayout;
      HrTextInputLayout requestDetailsTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestDetailsTextInputLayout == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches only descendants, so it is
      // cast directly; the cast throws ClassCastException if the root is not a MaterialCardView.
      MaterialCardView rootView1 = (MaterialCardView) rootView;

      return new LayoutRequestDetailsCommentBinding((MaterialCardView) rootView, commentLabel,
          commentTitleTxt, commentsLinearLayout, requestDetailsTextInputLayout, rootView1);
    }
    // Example: with commentsLinearLayout absent, id stays at R.id.commentsLinearLayout and
    // requestDetailsTextInputLayout is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
