/*
 * Binds the empty-history layout, a title text and a shapeable image, to typed fields. inflate
 * creates the tree from the layout resource and passes it to bind. bind checks both children in
 * order and throws, naming the first missing id, before any holder is built.
 */
package com.lorvelin.hr.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.people.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutEmptyHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noHistoryTitle;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  private LayoutEmptyHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noHistoryTitle, @NonNull ShapeableImageView shapeableImageView) {
    this.rootView = rootView;
    this.noHistoryTitle = noHistoryTitle;
    this.shapeableImageView = shapeableImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching: the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.layout_empty_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.noHistoryTitle;
      // Lookup order decides which id is reported when both are missing: the title is checked
      // before the image.
      TextView noHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (noHistoryTitle == null) {
        break missingId;
      }

      id = R.id.shapeableImageView;
      ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView == null) {
        break missingId;
      }

      return new LayoutEmptyHistoryBinding((ConstraintLayout) rootView, noHistoryTitle,
          shapeableImageView);
    }
    // getResourceName turns the integer still held in id into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
