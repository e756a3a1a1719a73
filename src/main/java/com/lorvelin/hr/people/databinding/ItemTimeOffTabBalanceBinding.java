/*
 * Binds the views of the item_time_off_tab_balance layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up twelve children by id in a fixed order, stops at the first one that is
 * absent and throws naming it, and otherwise passes every view to the private constructor. The
 * binding holds no state beyond those references, so one instance refers to exactly one inflated
 * tree.
 */
package com.lorvelin.hr.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.people.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemTimeOffTabBalanceBinding implements ViewBinding {
  /**
   * Root returned by getRoot; holds the same object as the public rootView field, since bind
   * passes the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView arrowIndicator;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton filledActionButton;

  @NonNull
  public final ConstraintLayout itemInfoPartial;

  @NonNull
  public final TextView itemSubtitleTxt;

  @NonNull
  public final TextView itemTitleTxt;

  @NonNull
  public final MaterialTextView numOfDaysTxt;

  /**
   * Not a child lookup: bind fills it with the root view itself, cast to ConstraintLayout, so it
   * is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final MaterialCardView timeOffBalanceCard;

  @NonNull
  public final ConstraintLayout timeOffBalanceItemLayout;

  @NonNull
  public final ShapeableImageView timeOffBalanceOptionIcon;

  @NonNull
  public final ImageView timeOffTypeIcon;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The
   * parameter order must match the argument order in bind, because several parameters share a type
   * (three ConstraintLayout, two ImageView, two TextView) and a swap would still compile.
   */
  private ItemTimeOffTabBalanceBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView arrowIndicator, @NonNull Barrier barrier,
      @NonNull MaterialButton filledActionButton, @NonNull ConstraintLayout itemInfoPartial,
      @NonNull TextView itemSubtitleTxt, @NonNull TextView itemTitleTxt,
      @NonNull MaterialTextView numOfDaysTxt, @NonNull ConstraintLayout rootView,
      @NonNull View separatorLine, @NonNull MaterialCardView timeOffBalanceCard,
      @NonNull ConstraintLayout timeOffBalanceItemLayout,
      @NonNull ShapeableImageView timeOffBalanceOptionIcon, @NonNull ImageView timeOffTypeIcon) {
    this.rootView_ = rootView_;
    this.arrowIndicator = arrowIndicator;
    this.barrier = barrier;
    this.filledActionButton = filledActionButton;
    this.itemInfoPartial = itemInfoPartial;
    this.itemSubtitleTxt = itemSubtitleTxt;
    this.itemTitleTxt = itemTitleTxt;
    this.numOfDaysTxt = numOfDaysTxt;
    this.rootView = rootView;
    this.separatorLine = separatorLine;
    this.timeOffBalanceCard = timeOffBalanceCard;
    this.timeOffBalanceItemLayout = timeOffBalanceItemLayout;
    this.timeOffBalanceOptionIcon = timeOffBalanceOptionIcon;
    this.timeOffTypeIcon = timeOffTypeIcon;
  }

  /**
   * Satisfies ViewBinding, so generic code can attach or return the whole tree without knowing
   * this class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller adds it wherever it is needed.
   */
  @NonNull
  public static ItemTimeOffTabBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeOffTabBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, because with true the inflater would
    // return the parent instead of the inflated root; the parent still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.item_time_off_tab_balance, parent, false);
    // Attaching by hand keeps root as the inflated view for bind; attachToParent true with a null
    // parent fails at addView, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree came from this layout, for example one inflated elsewhere;
   * rootView must itself be a ConstraintLayout or the casts below throw ClassCastException.
   */
  @NonNull
  public static ItemTimeOffTabBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step sets id before the lookup so that, on a break, id still names the view that was
      // not found; ViewBindings.findChildViewById returns null when no descendant has that id.
      id = R.id.arrowIndicator;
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

      // The cast sits between lookups, so a root of another type fails here only after the first
      // seven views were found; if, say, numOfDaysTxt is missing, the missing-view exception is
      // thrown first instead.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.separatorLine;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.timeOffBalanceCard;
      MaterialCardView timeOffBalanceCard = ViewBindings.findChildViewById(rootView, id);
      if (timeOffBalanceCard == null) {
        break missingId;
      }

      id = R.id.timeOffBalanceItemLayout;
      ConstraintLayout timeOffBalanceItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeOffBalanceItemLayout == null) {
        break missingId;
      }

      id = R.id.timeOffBalanceOptionIcon;
      ShapeableImageView timeOffBalanceOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeOffBalanceOptionIcon == null) {
        break missingId;
      }

      id = R.id.timeOffTypeIcon;
      ImageView timeOffTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeOffTypeIcon == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the root is passed twice, first as
      // the getRoot value and ninth as the public rootView field.
      return new ItemTimeOffTabBalanceBinding((ConstraintLayout) rootView, arrowIndicator, barrier,
          filledActionButton, itemInfoPartial, itemSubtitleTxt, itemTitleTxt, numOfDaysTxt,
          rootView_, separatorLine, timeOffBalanceCard, timeOffBalanceItemLayout,
          timeOffBalanceOptionIcon, timeOffTypeIcon);
    }
    // Turns the numeric id into its resource name, of the form package:id/separatorLine, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view aborts the whole bind; no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
