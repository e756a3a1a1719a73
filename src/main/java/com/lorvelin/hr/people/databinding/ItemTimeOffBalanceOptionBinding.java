/*
 * Inflates or wraps the time-off balance option row: two icons, an arrow, title and subtitle text,
 * a day count, an action button, a separator, a nested info layout and a barrier, all under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which checks all ten
 * children in a fixed order and builds the holder only when every one exists. getRoot returns the
 * view passed to bind, not a looked-up child.
 */
package com.lorvelin.hr.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.people.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemTimeOffBalanceOptionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView arrowIndicator;

  /**
   * A constraint helper, looked up and required like a visible view.
   */
  public final Barrier barrier;

  public final MaterialButton filledActionButton;

  /**
   * bind finds every view by searching from the root, so how the layout nests views does not
   * change how each one is found.
   */
  public final ConstraintLayout itemInfoPartial;

  public final TextView itemSubtitleTxt;

  public final TextView itemTitleTxt;

  public final MaterialTextView numOfDaysTxt;

  public final View separatorLine;

  public final ShapeableImageView timeOffBalanceOptionIcon;

  public final ImageView timeOffTypeIcon;

  private ItemTimeOffBalanceOptionBinding(ConstraintLayout rootView, ImageView arrowIndicator,
      Barrier barrier, MaterialButton filledActionButton, ConstraintLayout itemInfoPartial,
      TextView itemSubtitleTxt, TextView itemTitleTxt, MaterialTextView numOfDaysTxt,
      View separatorLine, ShapeableImageView timeOffBalanceOptionIcon, ImageView timeOffTypeIcon) {
    this.rootView = rootView;
    this.arrowIndicator = arrowIndicator;
    this.barrier = barrier;
    this.filledActionButton = filledActionButton;
    this.itemInfoPartial = itemInfoPartial;
    this.itemSubtitleTxt = itemSubtitleTxt;
    this.itemTitleTxt = itemTitleTxt;
    this.numOfDaysTxt = numOfDaysTxt;
    this.separatorLine = separatorLine;
    this.timeOffBalanceOptionIcon = timeOffBalanceOptionIcon;
    this.timeOffTypeIcon = timeOffTypeIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTimeOffBalanceOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTimeOffBalanceOptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the row root comes back for bind; addView below attaches it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_time_off_balance_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTimeOffBalanceOptionBinding bind(View rootView) {
    int id;
    // Ten lookups, each breaking out with id left at the view just tried; for example, if only
    // numOfDaysTxt is missing, the first six succeed and the message names numOfDaysTxt.
    missingId: {
      id = R.id.arrowIndicator;
      // The target type is fixed by the assignment, so a view with this id but of another class
      // throws ClassCastException instead of breaking.
      ImageView arrowIndicator = ViewBindings.findChildViewById(rootView, id);
      if (arrowIndicator == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.filledActionButton;
      MaterialButton filledActionButton = ViewBindings.findChildViewById(rootView, id);
      if (filledActionButton == null) {
        break missingId;
      }

      id = R.id.itemInfoPartial;
      ConstraintLayout itemInfoPartial = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoPartial == null) {
        break missingId;
      }

      id = R.id.itemSubtitleTxt;
      TextView itemSubtitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemSubtitleTxt == null) {
        break missingId;
      }

      id = R.id.itemTitleTxt;
      TextView itemTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTxt == null) {
        break missingId;
      }

      id = R.id.numOfDaysTxt;
      MaterialTextView numOfDaysTxt = ViewBindings.findChildViewById(rootView, id);
      if (numOfDaysTxt == null) {
        break missingId;
      }

      id = R.id.separatorLine;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.timeOffBalanceOptionIcon;
      // Typed as ShapeableImageView while timeOffTypeIcon is a plain ImageView; each id in the
      // layout must be a view of the matching class.
      ShapeableImageView timeOffBalanceOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeOffBalanceOptionIcon == null) {
        break missingId;
      }

      id = R.id.timeOffTypeIcon;
      ImageView timeOffTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeOffTypeIcon == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and runs only after all ten children are found.
      return new ItemTimeOffBalanceOptionBinding((ConstraintLayout) rootView, arrowIndicator,
          barrier, filledActionButton, itemInfoPartial, itemSubtitleTxt, itemTitleTxt,
          numOfDaysTxt, separatorLine, timeOffBalanceOptionIcon, timeOffTypeIcon);
    }
    // Reached only through a break, so id names the first view that failed the lookup order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
