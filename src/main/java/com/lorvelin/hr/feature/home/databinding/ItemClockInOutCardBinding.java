/*
 * Binds item_clock_in_out_card, a MaterialCardView holding a button, a ClockInOutChronometerView,
 * an image and two text views. inflate produces the card and passes it to bind. bind finds the
 * five children by id in a fixed order, stops at the first one absent and reports its resource
 * name. The card root is stored twice: as the private rootView that getRoot returns and as the
 * public peopleCardRoot.
 */
package com.lorvelin.hr.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.ui.view.ClockInOutChronometerView;
import com.lorvelin.hr.feature.home.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * A view binding class for the layout item_clock_in_out_card.
 */
public final class ItemClockInOutCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton clockInOutButton;

  @NonNull
  public final ClockInOutChronometerView clockInOutChronometer;

  @NonNull
  public final ImageView clockInOutImage;

  @NonNull
  public final TextView clockInOutText;

  @NonNull
  public final TextView headerTitleTxt;

  /**
   * Not an id lookup: bind assigns the root card here, so this is the same object getRoot returns.
   */
  @NonNull
  public final MaterialCardView peopleCardRoot;

  private ItemClockInOutCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton clockInOutButton,
      @NonNull ClockInOutChronometerView clockInOutChronometer,
      @NonNull ImageView clockInOutImage, @NonNull TextView clockInOutText,
      @NonNull TextView headerTitleTxt, @NonNull MaterialCardView peopleCardRoot) {
    this.rootView = rootView;
    this.clockInOutButton = clockInOutButton;
    this.clockInOutChronometer = clockInOutChronometer;
    this.clockInOutImage = clockInOutImage;
    this.clockInOutText = clockInOutText;
    this.headerTitleTxt = headerTitleTxt;
    this.peopleCardRoot = peopleCardRoot;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockInOutCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockInOutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params at this step; the view is attached just below, so
    // bind receives the card rather than the parent.
    View root = inflater.inflate(R.layout.item_clock_in_out_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MaterialCardView containing all five ids; otherwise bind throws
   * ClassCastException or a NullPointerException naming the missing id.
   */
  @NonNull
  public static ItemClockInOutCardBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the return and drops to the error lines after this block, with
    // id still set to the lookup that failed.
    missingId: {
      id = R.id.clockInOutButton;
      MaterialButton clockInOutButton = ViewBindings.findChildViewById(rootView, id);
      if (clockInOutButton == null) {
        break missingId;
      }

      id = R.id.clockInOutChronometer;
      ClockInOutChronometerView clockInOutChronometer = ViewBindings.findChildViewById(rootView, id);
      if (clockInOutChronometer == null) {
        break missingId;
      }

      id = R.id.clockInOutImage;
      ImageView clockInOutImage = ViewBindings.findChildViewById(rootView, id);
      if (clockInOutImage == null) {
        break missingId;
      }

      id = R.id.clockInOutText;
      TextView clockInOutText = ViewBindings.findChildViewById(rootView, id);
      if (clockInOutText == null) {
        break missingId;
      }

      id = R.id.headerTitleTxt;
      TextView headerTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTxt == null) {
        break missingId;
      }

      // Cast of the root done after every lookup has succeeded, so a wrong root type surfaces only
      // once all children were found.
      MaterialCardView peopleCardRoot = (MaterialCardView) rootView;

      return new ItemClockInOutCardBinding((MaterialCardView) rootView, clockInOutButton,
          clockInOutChronometer, clockInOutImage, clockInOutText, headerTitleTxt, peopleCardRoot);
    }
    // Resolves the int id to its resource name for the message; for example, a missing
    // headerTitleTxt reports a name ending in id/headerTitleTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
