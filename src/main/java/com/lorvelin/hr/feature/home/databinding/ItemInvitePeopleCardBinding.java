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
 * The {@code ItemInvitePeopleCardBinding} class provides type-safe access to views
 * from the item_invite_people_card.xml layout file.
 *
 * <p>This class uses ViewBinding to generate a direct reference to every view
 * with an ID in the layout, eliminating the need for findViewById calls.
 * The binding class follows the naming convention of the layout file:
 * item_invite_people_card.xml -> ItemInvitePeopleCardBinding</p>
 */
public final class ItemInvitePeopleCardBinding implements ViewBinding {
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
   * Container below the header. bind throws NullPointerException when the layout has no view with
   * ID linearLayout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Only bind calls this, and it passes views it has already checked for null, so every public
   * field is always set.
   */
  private ItemInvitePeopleCardBinding(@NonNull MaterialCardView rootView,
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
   * @return {@link ItemInvitePeopleCardBinding} - The bound class
   */
  @NonNull
  public static ItemInvitePeopleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no layout params. Callers who need them
    // use the three-argument overload.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout associated with this binding class.
   *
   * @param inflater  The LayoutInflater to use
   * @param parent    The parent ViewGroup to attach to (null for no attachment)
   * @param attachToParent Whether to attach the inflated view to the parent
   * @return {@link ItemInvitePeopleCardBinding} - The bound class
   */
  @NonNull @SuppressWarnings("unused")
  public static ItemInvitePeopleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view. Attaching is done separately below, so bind always gets the card root and not
    // parent.
    View root = inflater.inflate(R.layout.item_invite_people_card, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds this binding class to the specified view.
   *
   * @param rootView The view to bind to
   * @return {@link ItemInvitePeopleCardBinding} - The bound class
   * @throws NullPointerException if any required view is missing
   */
  @NonNull @SuppressWarnings("unused")
  public static ItemInvitePeopleCardBinding bind(@NonNull View rootView) {
    View view;

    int id = R.id.cardHeaderPartial;
    // The search covers the views below rootView, not rootView itself. Views are checked in this
    // order, so the first missing ID is the one named in the exception.
    view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }
    // The header is an included layout. Its own binding is built from the found view and checks
    // that layout's children in turn.
    PartialSimpleCardHeaderBinding cardHeaderPartial = PartialSimpleCardHeaderBinding.bind(view);

    id = R.id.linearLayout;
    LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
    if (linearLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The cast throws ClassCastException unless the layout root is a MaterialCardView.
    return new ItemInvitePeopleCardBinding((MaterialCardView) rootView, cardHeaderPartial,
        linearLayout);
  }

}
