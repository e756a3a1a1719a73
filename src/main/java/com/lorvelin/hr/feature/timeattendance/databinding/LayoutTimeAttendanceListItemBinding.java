/*
 * Binds one time attendance list item, whose root is a MaterialCardView holding two cards with
 * their layouts and text views plus a guideline. `inflate` builds the item from the layout
 * resource and passes it to `bind`. `bind` looks up all nine required ids in order and builds the
 * holder only when every one is found. On the first miss it throws a NullPointerException naming
 * that id. The holder keeps only final references, so each item view needs its own binding.
 */
package com.lorvelin.hr.feature.timeattendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.feature.timeattendance.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutTimeAttendanceListItemBinding implements ViewBinding {
  /**
   * The root's own type is MaterialCardView, and getRoot returns it with that type.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A separate card found by id beneath the root, distinct from the root card itself.
   */
  @NonNull
  public final MaterialCardView clockInCard;

  @NonNull
  public final LinearLayout clockInLayout;

  @NonNull
  public final TextView clockInTimeText;

  @NonNull
  public final MaterialCardView clockOutCard;

  @NonNull
  public final LinearLayout clockOutLayout;

  @NonNull
  public final TextView clockOutTimeText;

  /**
   * The field, the id and the lookup all use the spelling cockInText, so the layout must declare
   * exactly this id for bind to succeed. The same holds for cockOutText.
   */
  @NonNull
  public final TextView cockInText;

  @NonNull
  public final TextView cockOutText;

  /**
   * A ConstraintLayout Guideline is bound like any other view, so it must be present under this id
   * even though it has no content of its own.
   */
  @NonNull
  public final Guideline timeAttendanceGuideline;

  /**
   * Arguments arrive in the same order bind looks them up; all ten must be non-null, which bind
   * guarantees.
   */
  private LayoutTimeAttendanceListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView clockInCard, @NonNull LinearLayout clockInLayout,
      @NonNull TextView clockInTimeText, @NonNull MaterialCardView clockOutCard,
      @NonNull LinearLayout clockOutLayout, @NonNull TextView clockOutTimeText,
      @NonNull TextView cockInText, @NonNull TextView cockOutText,
      @NonNull Guideline timeAttendanceGuideline) {
    this.rootView = rootView;
    this.clockInCard = clockInCard;
    this.clockInLayout = clockInLayout;
    this.clockInTimeText = clockInTimeText;
    this.clockOutCard = clockOutCard;
    this.clockOutLayout = clockOutLayout;
    this.clockOutTimeText = clockOutTimeText;
    this.cockInText = cockInText;
    this.cockOutText = cockOutText;
    this.timeAttendanceGuideline = timeAttendanceGuideline;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeAttendanceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeAttendanceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call. When attachToParent is true the root is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_time_attendance_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeAttendanceListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each lookup lets a break report exactly the view that failed. Lookups
      // stop at the first miss, so later absent views go unreported until that one is fixed.
      id = R.id.clockInCard;
      MaterialCardView clockInCard = ViewBindings.findChildViewById(rootView, id);
      if (clockInCard == null) {
        break missingId;
      }

      id = R.id.clockInLayout;
      LinearLayout clockInLayout = ViewBindings.findChildViewById(rootView, id);
      if (clockInLayout == null) {
        break missingId;
      }

      id = R.id.clockInTimeText;
      TextView clockInTimeText = ViewBindings.findChildViewById(rootView, id);
      if (clockInTimeText == null) {
        break missingId;
      }

      id = R.id.clockOutCard;
      MaterialCardView clockOutCard = ViewBindings.findChildViewById(rootView, id);
      if (clockOutCard == null) {
        break missingId;
      }

      id = R.id.clockOutLayout;
      LinearLayout clockOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (clockOutLayout == null) {
        break missingId;
      }

      id = R.id.clockOutTimeText;
      TextView clockOutTimeText = ViewBindings.findChildViewById(rootView, id);
      if (clockOutTimeText == null) {
        break missingId;
      }

      id = R.id.cockInText;
      TextView cockInText = ViewBindings.findChildViewById(rootView, id);
      if (cockInText == null) {
        break missingId;
      }

      id = R.id.cockOutText;
      TextView cockOutText = ViewBindings.findChildViewById(rootView, id);
      if (cockOutText == null) {
        break missingId;
      }

      id = R.id.timeAttendanceGuideline;
      // The lookup result is cast to Guideline on assignment; a different view class under this id
      // throws ClassCastException rather than the missing-id error.
      Guideline timeAttendanceGuideline = ViewBindings.findChildViewById(rootView, id);
      if (timeAttendanceGuideline == null) {
        break missingId;
      }

      // The root must itself be a MaterialCardView or this cast throws, even when all nine
      // children were found.
      return new LayoutTimeAttendanceListItemBinding((MaterialCardView) rootView, clockInCard,
          clockInLayout, clockInTimeText, clockOutCard, clockOutLayout, clockOutTimeText,
          cockInText, cockOutText, timeAttendanceGuideline);
    }
    // getResourceName expands the numeric id into its package:type/name form so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
