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

import com.lorvelin.hr.core.ui.databinding.PartialItemInfoBinding;
import com.lorvelin.hr.feature.home.R;
import com.google.android.material.button.MaterialButton;

/**
 * The {@code ItemInvitePeopleOptionBinding} class provides type-safe access to views
 * from the item_invite_people_option.xml layout file.
 *
 * <p>This class uses ViewBinding to generate a direct reference to every view
 * with an ID in the layout, eliminating the need for findViewById calls.
 * The binding class follows the naming convention of the layout file:
 * item_invite_people_option.xml -> ItemInvitePeopleOptionBinding</p>
 */
public final class ItemInvitePeopleOptionBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The action button reference.
   */
  @NonNull
  public final MaterialButton actionButton;

  /**
   * The icon image reference.
   */
  @NonNull
  public final ImageView iconImage;

  /**
   * The item info reference.
   */
  @NonNull
  public final PartialItemInfoBinding itemInfoPartial;

  /**
   * The separator line reference.
   */
  @NonNull
  public final View separatorLine;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ItemInvitePeopleOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull ImageView iconImage,
      @NonNull PartialItemInfoBinding itemInfoPartial, @NonNull View separatorLine) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.itemInfoPartial = itemInfoPartial;
    this.separatorLine = separatorLine;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout for this binding class.
   *
   * @param inflater The LayoutInflater to use
   * @return {@link ItemInvitePeopleOptionBinding} - The bound class
   */
  @NonNull
  public static ItemInvitePeopleOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means attachToParent must stay false here, so addView is never
    // reached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout associated with this binding class.
   *
   * @param inflater  The LayoutInflater to use
   * @param parent    The parent ViewGroup to attach to (null for no attachment)
   * @param attachToParent Whether to attach the inflated view to the parent
   * @return {@link ItemInvitePeopleOptionBinding} - The bound class
   */
  @NonNull @SuppressWarnings("unused")
  public static ItemInvitePeopleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is a separate step, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.item_invite_people_option, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds this binding class to the specified view.
   *
   * @param rootView The view to bind to
   * @return {@link ItemInvitePeopleOptionBinding} - The bound class
   * @throws NullPointerException if any required view is missing
   */
  @NonNull @SuppressWarnings("unused")
  public static ItemInvitePeopleOptionBinding bind(@NonNull View rootView) {
    // This holds results that are not kept under their own type: the included info layout and the
    // separator.
    View view;

    int id = R.id.actionButton;
    // The result is cast to MaterialButton on assignment. A different widget under this ID throws
    // ClassCastException.
    MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
    if (actionButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    id = R.id.iconImage;
    ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
    if (iconImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    id = R.id.itemInfoPartial;
    view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }
    // The included layout gets its own binding, which checks its own children and may throw for
    // them as well.
    PartialItemInfoBinding itemInfoPartial = PartialItemInfoBinding.bind(view);

    id = R.id.separatorLine;
    // The separator is kept as a plain View, so any view type is accepted under this ID.
    view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // At this point view holds the separator, because that lookup runs last. The root must be a
    // ConstraintLayout or the cast throws ClassCastException.
    return new ItemInvitePeopleOptionBinding((ConstraintLayout) rootView, actionButton, iconImage,
        itemInfoPartial, view);
  }

}
