package com.lorvelin.hr.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.ui.databinding.PartialSimpleCardHeaderBinding;
import com.lorvelin.hr.feature.home.R;
import com.google.android.material.card.MaterialCardView;

/**
 * The {@code ItemNotificationsCardBinding} class provides type-safe access to views
 * from the item_notifications_card.xml layout file.
 *
 * <p>This class uses ViewBinding to generate a direct reference to every view
 * with an ID in the layout, eliminating the need for findViewById calls.
 * The binding class follows the naming convention of the layout file:
 * item_notifications_card.xml -> ItemNotificationsCardBinding</p>
 */
public final class ItemNotificationsCardBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The header layout reference.
   */
  @NonNull
  public final PartialSimpleCardHeaderBinding cardHeaderPartial;

  /**
   * List container below the header. A layout without the ID linearLayout makes bind throw
   * NullPointerException.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Only bind calls this, once the header and container lookups have both succeeded.
   */
  private ItemNotificationsCardBinding(@NonNull MaterialCardView rootView,
      @NonNull PartialSimpleCardHeaderBinding cardHeaderPartial,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.cardHeaderPartial = cardHeaderPartial;
    this.linearLayout = linearLayout;
  }

  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout for this binding class.
   *
   * @param inflater The LayoutInflater to use
   * @return {@link ItemNotificationsCardBinding} - The bound class
   */
  @NonNull
  public static ItemNotificationsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout associated with this binding class.
   *
   * @param inflater  The LayoutInflater to use
   * @param parent    The parent ViewGroup to attach to (null for no attachment)
   * @param attachToParent Whether to attach the inflated view to the parent
   * @return {@link ItemNotificationsCardBinding} - The bound class
   */
  @NonNull @SuppressWarnings("unused")
  public static ItemNotificationsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create layout params. Attaching happens separately, so bind always
    // gets the card root.
    View root = inflater.inflate(R.layout.item_notifications_card, parent, false);
    if (attachToParent) {
      // Reaching this with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds this binding class to the specified view.
   *
   * @param rootView The view to bind to
   * @return {@link ItemNotificationsCardBinding} - The bound class
   * @throws NullPointerException if any required view is missing
   */
  @NonNull @SuppressWarnings("unused")
  public static ItemNotificationsCardBinding bind(@NonNull View rootView) {
    View view;

    int id = R.id.cardHeaderPartial;
    // Only views below rootView are searched. The header is checked before the container, so it is
    // reported first when both are missing.
    view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }
    // The header is an included layout whose own binding checks its children and can throw in
    // turn.
    PartialSimpleCardHeaderBinding cardHeaderPartial = PartialSimpleCardHeaderBinding.bind(view);

    id = R.id.linearLayout;
    LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
    if (linearLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The cast throws ClassCastException unless the layout root is a MaterialCardView.
    return new ItemNotificationsCardBinding((MaterialCardView) rootView, cardHeaderPartial,
        linearLayout);
  }

}
