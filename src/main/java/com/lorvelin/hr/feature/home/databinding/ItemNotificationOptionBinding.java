package com.lorvelin.hr.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.ui.databinding.PartialItemInfoBinding;
import com.lorvelin.hr.feature.home.R;
import com.google.android.material.button.MaterialButton;

/**
 * The {@code ItemNotificationOptionBinding} class provides type-safe access to views
 * from the item_notification_option.xml layout file.
 *
 * <p>This class uses ViewBinding to generate a direct reference to every view
 * with an ID in the layout, eliminating the need for findViewById calls.
 * The binding class follows the naming convention of the layout file:
 * item_notification_option.xml -> ItemNotificationOptionBinding</p>
 */
public final class ItemNotificationOptionBinding implements ViewBinding {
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
   * The badge txt reference.
   */
  @NonNull
  public final TextView badgeTxt;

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
   * bind reaches this only when all four lookups have found a view, so the non-null fields always
   * hold.
   */
  private ItemNotificationOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull TextView badgeTxt,
      @NonNull PartialItemInfoBinding itemInfoPartial, @NonNull View separatorLine) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.badgeTxt = badgeTxt;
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
   * @return {@link ItemNotificationOptionBinding} - The bound class
   */
  @NonNull
  public static ItemNotificationOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout associated with this binding class.
   *
   * @param inflater  The LayoutInflater to use
   * @param parent    The parent ViewGroup to attach to (null for no attachment)
   * @param attachToParent Whether to attach the inflated view to the parent
   * @return {@link ItemNotificationOptionBinding} - The bound class
   */
  @NonNull @SuppressWarnings("unused")
  public static ItemNotificationOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. The view is added below, so the value passed to
    // bind is the inflated root and not parent.
    View root = inflater.inflate(R.layout.item_notification_option, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds this binding class to the specified view.
   *
   * @param rootView The view to bind to
   * @return {@link ItemNotificationOptionBinding} - The bound class
   * @throws NullPointerException if any required view is missing
   */
  @NonNull @SuppressWarnings("unused")
  public static ItemNotificationOptionBinding bind(@NonNull View rootView) {
    // Holds the lookups that are not stored under a specific type: the included layout and then
    // the separator.
    View view;

    int id = R.id.actionButton;
    MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
    if (actionButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    id = R.id.badgeTxt;
    // The result is cast to TextView on assignment. Any other view type under badgeTxt throws
    // ClassCastException.
    TextView badgeTxt = ViewBindings.findChildViewById(rootView, id);
    if (badgeTxt == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    id = R.id.itemInfoPartial;
    view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }
    // The info row is an included layout, so its binding is built from the found view and checks
    // that layout's own IDs.
    PartialItemInfoBinding itemInfoPartial = PartialItemInfoBinding.bind(view);

    id = R.id.separatorLine;
    // Any view type is accepted for the separator, since it is kept only as a View.
    view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // view holds the separator here. Moving that lookup before itemInfoPartial would pass the
    // wrong view. The cast requires a ConstraintLayout root.
    return new ItemNotificationOptionBinding((ConstraintLayout) rootView, actionButton, badgeTxt,
        itemInfoPartial, view);
  }

}
