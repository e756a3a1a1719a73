/*
 * Wraps the time-off option row layout so callers reach its views through typed fields instead of
 * repeated lookups. A caller either inflates the layout, which then runs bind, or passes an
 * already inflated root straight to bind. bind resolves each required child by ID in a fixed order
 * and stops at the first one that is missing, throwing with that view's resource name. The nested
 * info block goes to PartialItemInfoBinding.bind, so this row also needs that layout's own
 * required children.
 */
package com.lorvelin.hr.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.ui.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemTimeOffOptionBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout actionButtonContainer;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton filledActionButton;

  /**
   * Holds a nested binding rather than a raw view, so the title and subtitle are reached as
   * itemInfoPartial.itemTitleTxt and itemInfoPartial.itemSubtitleTxt.
   */
  @NonNull
  public final PartialItemInfoBinding itemInfoPartial;

  @NonNull
  public final MaterialButton outlinedActionButton;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final ShapeableImageView timeOffOptionIcon;

  private ItemTimeOffOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout actionButtonContainer, @NonNull Barrier barrier,
      @NonNull MaterialButton filledActionButton, @NonNull PartialItemInfoBinding itemInfoPartial,
      @NonNull MaterialButton outlinedActionButton, @NonNull View separatorLine,
      @NonNull ShapeableImageView timeOffOptionIcon) {
    this.rootView = rootView;
    this.actionButtonContainer = actionButtonContainer;
    this.barrier = barrier;
    this.filledActionButton = filledActionButton;
    this.itemInfoPartial = itemInfoPartial;
    this.outlinedActionButton = outlinedActionButton;
    this.separatorLine = separatorLine;
    this.timeOffOptionIcon = timeOffOptionIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeOffOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeOffOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params and
    // addView below does the attaching; with attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_time_off_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeOffOptionBinding bind(@NonNull View rootView) {
    int id;
    // id holds whichever ID is being looked up, so after a break it names the first absent view;
    // for example, if the container is found but the barrier is not, the block exits with id equal
    // to R.id.barrier.
    missingId: {
      id = R.id.actionButtonContainer;
      FrameLayout actionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonContainer == null) {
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
      View itemInfoPartial = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoPartial == null) {
        break missingId;
      }
      // Binding the nested block can throw on its own if that block lacks its title or subtitle
      // view, and the message then names the inner ID.
      PartialItemInfoBinding binditemInfoPartial = PartialItemInfoBinding.bind(itemInfoPartial);

      id = R.id.outlinedActionButton;
      MaterialButton outlinedActionButton = ViewBindings.findChildViewById(rootView, id);
      if (outlinedActionButton == null) {
        break missingId;
      }

      id = R.id.separatorLine;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.timeOffOptionIcon;
      ShapeableImageView timeOffOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeOffOptionIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ItemTimeOffOptionBinding((ConstraintLayout) rootView, actionButtonContainer,
          barrier, filledActionButton, binditemInfoPartial, outlinedActionButton, separatorLine,
          timeOffOptionIcon);
    }
    // Reached only through a break, and turns the numeric ID into its resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
