/*
 * Binds the views of the layout_available_days layout to typed fields. inflate builds the tree and
 * passes its root to bind, which looks up seven children by id in order. bind either constructs
 * the binding with all of them or throws for the first one absent. The root must be a
 * ConstraintLayout, and an instance only keeps references to views of that one tree.
 */
package com.lorvelin.hr.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.people.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutAvailableDaysBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is never looked up by id, only cast from
   * the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView availableDaysCard;

  @NonNull
  public final TextView availableDaysCardTitleText;

  @NonNull
  public final ShapeableImageView availableDaysCountBackground;

  @NonNull
  public final MaterialTextView availableDaysCountText;

  @NonNull
  public final TextView availableDaysDescriptionText;

  @NonNull
  public final ImageButton availableDaysEditButton;

  @NonNull
  public final TextView availableDaysSubtitleTitle;

  /**
   * Private, so every instance goes through bind and its null checks. Argument order must match
   * bind's call, since three parameters are TextView and swapping them would still compile.
   */
  private LayoutAvailableDaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView availableDaysCard, @NonNull TextView availableDaysCardTitleText,
      @NonNull ShapeableImageView availableDaysCountBackground,
      @NonNull MaterialTextView availableDaysCountText,
      @NonNull TextView availableDaysDescriptionText,
      @NonNull ImageButton availableDaysEditButton, @NonNull TextView availableDaysSubtitleTitle) {
    this.rootView = rootView;
    this.availableDaysCard = availableDaysCard;
    this.availableDaysCardTitleText = availableDaysCardTitleText;
    this.availableDaysCountBackground = availableDaysCountBackground;
    this.availableDaysCountText = availableDaysCountText;
    this.availableDaysDescriptionText = availableDaysDescriptionText;
    this.availableDaysEditButton = availableDaysEditButton;
    this.availableDaysSubtitleTitle = availableDaysSubtitleTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind received, letting ViewBinding callers use the
   * whole tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root's layout params come from the layout alone and
   * not from any container.
   */
  @NonNull
  public static LayoutAvailableDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAvailableDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root rather than the parent; the parent,
    // when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_available_days, parent, false);
    // With attachToParent true the parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated anywhere from this layout. A root that is not a ConstraintLayout gets
   * through the lookups and then fails the cast at the constructor call with ClassCastException.
   */
  @NonNull
  public static LayoutAvailableDaysBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break carries the id of the view just not found;
      // the lookup returns null when no descendant matches.
      id = R.id.availableDaysCard;
      CardView availableDaysCard = ViewBindings.findChildViewById(rootView, id);
      if (availableDaysCard == null) {
        break missingId;
      }

      id = R.id.availableDaysCardTitleText;
      TextView availableDaysCardTitleText = ViewBindings.findChildViewById(rootView, id);
      if (availableDaysCardTitleText == null) {
        break missingId;
      }

      id = R.id.availableDaysCountBackground;
      ShapeableImageView availableDaysCountBackground = ViewBindings.findChildViewById(rootView, id);
      if (availableDaysCountBackground == null) {
        break missingId;
      }

      id = R.id.availableDaysCountText;
      MaterialTextView availableDaysCountText = ViewBindings.findChildViewById(rootView, id);
      if (availableDaysCountText == null) {
        break missingId;
      }

      id = R.id.availableDaysDescriptionText;
      TextView availableDaysDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (availableDaysDescriptionText == null) {
        break missingId;
      }

      id = R.id.availableDaysEditButton;
      ImageButton availableDaysEditButton = ViewBindings.findChildViewById(rootView, id);
      if (availableDaysEditButton == null) {
        break missingId;
      }

      id = R.id.availableDaysSubtitleTitle;
      TextView availableDaysSubtitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (availableDaysSubtitleTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded, so no field of the binding is null.
      return new LayoutAvailableDaysBinding((ConstraintLayout) rootView, availableDaysCard,
          availableDaysCardTitleText, availableDaysCountBackground, availableDaysCountText,
          availableDaysDescriptionText, availableDaysEditButton, availableDaysSubtitleTitle);
    }
    // Converts the id to its resource name, for example package:id/availableDaysEditButton, so the
    // message names the absent view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
