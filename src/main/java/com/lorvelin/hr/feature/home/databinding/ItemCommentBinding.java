/*
 * Binds item_comment, a ConstraintLayout row with an avatar, name, job title, date, comment text,
 * an edit image and a separator. inflate builds the row and hands it to bind. bind resolves the
 * six children by id one after another, breaks out at the first miss and throws with that id's
 * name. On success every field refers to a view of this one inflated row; commentItemLayout is the
 * root itself rather than a child.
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

import com.lorvelin.hr.core.ui.view.ProfileImageView;
import com.lorvelin.hr.feature.home.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding class for the layout item_comment.
 */
public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProfileImageView avatarImg;

  @NonNull
  public final MaterialTextView commentDateTxt;

  /**
   * Filled from the root view in bind, not from a lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout commentItemLayout;

  @NonNull
  public final MaterialTextView commentJobTitleTxt;

  @NonNull
  public final MaterialTextView commentPersonNameTxt;

  @NonNull
  public final MaterialTextView commentTxt;

  @NonNull
  public final ImageView editCommentImg;

  @NonNull
  public final View separatorLine;

  private ItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProfileImageView avatarImg, @NonNull MaterialTextView commentDateTxt,
      @NonNull ConstraintLayout commentItemLayout, @NonNull MaterialTextView commentJobTitleTxt,
      @NonNull MaterialTextView commentPersonNameTxt, @NonNull MaterialTextView commentTxt,
      @NonNull ImageView editCommentImg, @NonNull View separatorLine) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.commentDateTxt = commentDateTxt;
    this.commentItemLayout = commentItemLayout;
    this.commentJobTitleTxt = commentJobTitleTxt;
    this.commentPersonNameTxt = commentPersonNameTxt;
    this.commentTxt = commentTxt;
    this.editCommentImg = editCommentImg;
    this.separatorLine = separatorLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attaching, so the row gets no parent
   * layout params.
   */
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so root is the row; when attachToParent is true, the row is added
    // to parent on the next step, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only when all six ids are found beneath rootView and rootView is a ConstraintLayout.
   */
  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path knows which id failed.
    int id;
    missingId: {
      id = R.id.avatarImg;
      ProfileImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.commentDateTxt;
      MaterialTextView commentDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentDateTxt == null) {
        break missingId;
      }

      // Placed between lookups but needs no id, since the row root is reused; a root that is not a
      // ConstraintLayout fails here with ClassCastException before the later lookups run.
      ConstraintLayout commentItemLayout = (ConstraintLayout) rootView;

      id = R.id.commentJobTitleTxt;
      MaterialTextView commentJobTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentJobTitleTxt == null) {
        break missingId;
      }

      id = R.id.commentPersonNameTxt;
      MaterialTextView commentPersonNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentPersonNameTxt == null) {
        break missingId;
      }

      id = R.id.commentTxt;
      MaterialTextView commentTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentTxt == null) {
        break missingId;
      }

      id = R.id.editCommentImg;
      ImageView editCommentImg = ViewBindings.findChildViewById(rootView, id);
      if (editCommentImg == null) {
        break missingId;
      }

      id = R.id.separatorLine;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      // rootView appears twice, as the root and as commentItemLayout.
      return new ItemCommentBinding((ConstraintLayout) rootView, avatarImg, commentDateTxt,
          commentItemLayout, commentJobTitleTxt, commentPersonNameTxt, commentTxt, editCommentImg,
          separatorLine);
    }
    // Reached only by a break; id then holds the id that was not found, and its full resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
