/*
 * Holds direct references to the views of the time-off type details layout, so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind resolves each required child by id and builds the object through the private
 * constructor, so every reference is final and fixed at that moment. The root must be a
 * ConstraintLayout, and it serves as both getRoot and timeOffDetailsLayout. If any required view
 * is absent, bind throws a NullPointerException naming the first missing id rather than returning
 * a partly filled binding.
 */
package com.lorvelin.hr.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.people.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentTimeOffTypeDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included empty-history layout in its own binding rather than a bare View, so its
   * children are reached through that binding's fields.
   */
  @NonNull
  public final LayoutEmptyHistoryBinding noHistoryLayout;

  @NonNull
  public final ProgressBar profileProgressBar;

  @NonNull
  public final MaterialCardView requestTimeOffActionsCard;

  @NonNull
  public final MaterialButton requestTimeOffDetailsButton;

  @NonNull
  public final MaterialToolbar tileOffDetailsToolbar;

  @NonNull
  public final FrameLayout timeOffCalendarContainer;

  /**
   * Refers to the same ConstraintLayout object as rootView, because bind assigns the cast root to
   * it instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout timeOffDetailsLayout;

  @NonNull
  public final FrameLayout timeOffDetailsProgressBar;

  @NonNull
  public final AppBarLayout timeOffDetailsTopAppBar;

  @NonNull
  public final ShapeableImageView timeOffTypeDaysCounterShape;

  @NonNull
  public final TextView timeOffTypeDaysCounterText;

  @NonNull
  public final TextView timeOffTypeDescription;

  /**
   * Only the RecyclerView reference is stored; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView timeOffTypeDetailsHistoryRv;

  @NonNull
  public final TextView timeOffTypeText;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no argument
   * reaches it as null.
   */
  private FragmentTimeOffTypeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyHistoryBinding noHistoryLayout, @NonNull ProgressBar profileProgressBar,
      @NonNull MaterialCardView requestTimeOffActionsCard,
      @NonNull MaterialButton requestTimeOffDetailsButton,
      @NonNull MaterialToolbar tileOffDetailsToolbar,
      @NonNull FrameLayout timeOffCalendarContainer,
      @NonNull ConstraintLayout timeOffDetailsLayout,
      @NonNull FrameLayout timeOffDetailsProgressBar,
      @NonNull AppBarLayout timeOffDetailsTopAppBar,
      @NonNull ShapeableImageView timeOffTypeDaysCounterShape,
      @NonNull TextView timeOffTypeDaysCounterText, @NonNull TextView timeOffTypeDescription,
      @NonNull RecyclerView timeOffTypeDetailsHistoryRv, @NonNull TextView timeOffTypeText) {
    this.rootView = rootView;
    this.noHistoryLayout = noHistoryLayout;
    this.profileProgressBar = profileProgressBar;
    this.requestTimeOffActionsCard = requestTimeOffActionsCard;
    this.requestTimeOffDetailsButton = requestTimeOffDetailsButton;
    this.tileOffDetailsToolbar = tileOffDetailsToolbar;
    this.timeOffCalendarContainer = timeOffCalendarContainer;
    this.timeOffDetailsLayout = timeOffDetailsLayout;
    this.timeOffDetailsProgressBar = timeOffDetailsProgressBar;
    this.timeOffDetailsTopAppBar = timeOffDetailsTopAppBar;
    this.timeOffTypeDaysCounterShape = timeOffTypeDaysCounterShape;
    this.timeOffTypeDaysCounterText = timeOffTypeDaysCounterText;
    this.timeOffTypeDescription = timeOffTypeDescription;
    this.timeOffTypeDetailsHistoryRv = timeOffTypeDetailsHistoryRv;
    this.timeOffTypeText = timeOffTypeText;
  }

  /**
   * Returns the top-level ConstraintLayout of the inflated layout, the same object held in
   * timeOffDetailsLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentTimeOffTypeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeOffTypeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // while leaving the attach step to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_time_off_type_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of an already inflated root in a fixed order, and that order
   * decides which id is reported when several views are missing.
   */
  @NonNull
  public static FragmentTimeOffTypeDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a shared exit: any failed lookup breaks out with id still holding the
    // id that was not found, so one error path serves all of them.
    missingId: {
      id = R.id.noHistoryLayout;
      View noHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (noHistoryLayout == null) {
        break missingId;
      }
      // Binding the included layout checks that layout's own required children and can throw from
      // there before the remaining lookups run.
      LayoutEmptyHistoryBinding binding_noHistoryLayout = LayoutEmptyHistoryBinding.bind(noHistoryLayout);

      id = R.id.profileProgressBar;
      ProgressBar profileProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (profileProgressBar == null) {
        break missingId;
      }

      id = R.id.requestTimeOffActionsCard;
      MaterialCardView requestTimeOffActionsCard = ViewBindings.findChildViewById(rootView, id);
      if (requestTimeOffActionsCard == null) {
        break missingId;
      }

      id = R.id.requestTimeOffDetailsButton;
      MaterialButton requestTimeOffDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (requestTimeOffDetailsButton == null) {
        break missingId;
      }

      id = R.id.tileOffDetailsToolbar;
      MaterialToolbar tileOffDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tileOffDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.timeOffCalendarContainer;
      FrameLayout timeOffCalendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeOffCalendarContainer == null) {
        break missingId;
      }

      // No lookup happens here because the root itself is used, so this step never breaks out,
      // though the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout timeOffDetailsLayout = (ConstraintLayout) rootView;

      id = R.id.timeOffDetailsProgressBar;
      FrameLayout timeOffDetailsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (timeOffDetailsProgressBar == null) {
        break missingId;
      }

      id = R.id.timeOffDetailsTopAppBar;
      AppBarLayout timeOffDetailsTopAppBar = ViewBindings.findChildViewById(rootView, id);
      if (timeOffDetailsTopAppBar == null) {
        break missingId;
      }

      id = R.id.timeOffTypeDaysCounterShape;
      ShapeableImageView timeOffTypeDaysCounterShape = ViewBindings.findChildViewById(rootView, id);
      if (timeOffTypeDaysCounterShape == null) {
        break missingId;
      }

      id = R.id.timeOffTypeDaysCounterText;
      TextView timeOffTypeDaysCounterText = ViewBindings.findChildViewById(rootView, id);
      if (timeOffTypeDaysCounterText == null) {
        break missingId;
      }

      id = R.id.timeOffTypeDescription;
      TextView timeOffTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (timeOffTypeDescription == null) {
        break missingId;
      }

      id = R.id.timeOffTypeDetailsHistoryRv;
      RecyclerView timeOffTypeDetailsHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (timeOffTypeDetailsHistoryRv == null) {
        break missingId;
      }

      id = R.id.timeOffTypeText;
      TextView timeOffTypeText = ViewBindings.findChildViewById(rootView, id);
      if (timeOffTypeText == null) {
        break missingId;
      }

      // Every local is non-null at this point, since each lookup above either succeeded or left
      // the block.
      return new FragmentTimeOffTypeDetailsBinding((ConstraintLayout) rootView,
          binding_noHistoryLayout, profileProgressBar, requestTimeOffActionsCard,
          requestTimeOffDetailsButton, tileOffDetailsToolbar, timeOffCalendarContainer,
          timeOffDetailsLayout, timeOffDetailsProgressBar, timeOffDetailsTopAppBar,
          timeOffTypeDaysCounterShape, timeOffTypeDaysCounterText, timeOffTypeDescription,
          timeOffTypeDetailsHistoryRv, timeOffTypeText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
