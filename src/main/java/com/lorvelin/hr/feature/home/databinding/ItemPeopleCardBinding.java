package com.lorvelin.hr.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.feature.home.R;
import com.google.android.material.card.MaterialCardView;

/**
 * The {@code ItemPeopleCardBinding} class provides type-safe access to views
 * from the item_people_card.xml layout file.
 *
 * <p>This class uses ViewBinding to generate a direct reference to every view
 * with an ID in the layout, eliminating the need for findViewById calls.
 * The binding class follows the naming convention of the layout file:
 * item_people_card.xml -> ItemPeopleCardBinding</p>
 */
public final class ItemPeopleCardBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The header btn reference.
   */
  @NonNull
  public final ImageButton headerBtn;

  /**
   * The header subtitle txt reference.
   */
  @NonNull
  public final TextView headerSubtitleTxt;

  /**
   * The header title txt reference.
   */
  @NonNull
  public final TextView headerTitleTxt;

  /**
   * This is the same object as the root returned by getRoot, exposed under the root's ID. No child
   * lookup is made for it.
   */
  @NonNull
  public final MaterialCardView peopleCardRoot;

  /**
   * The people count txt reference.
   */
  @NonNull
  public final TextView peopleCountTxt;

  /**
   * The people linear layout reference.
   */
  @NonNull
  public final LinearLayout peopleLinearLayout;

  /**
   * Only bind calls this. rootView and peopleCardRoot always receive the same card instance.
   */
  private ItemPeopleCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton headerBtn, @NonNull TextView headerSubtitleTxt,
      @NonNull TextView headerTitleTxt, @NonNull MaterialCardView peopleCardRoot,
      @NonNull TextView peopleCountTxt, @NonNull LinearLayout peopleLinearLayout) {
    this.rootView = rootView;
    this.headerBtn = headerBtn;
    this.headerSubtitleTxt = headerSubtitleTxt;
    this.headerTitleTxt = headerTitleTxt;
    this.peopleCardRoot = peopleCardRoot;
    this.peopleCountTxt = peopleCountTxt;
    this.peopleLinearLayout = peopleLinearLayout;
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
   * @return {@link ItemPeopleCardBinding} - The bound class
   */
  @NonNull
  public static ItemPeopleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout associated with this binding class.
   *
   * @param inflater  The LayoutInflater to use
   * @param parent    The parent ViewGroup to attach to (null for no attachment)
   * @param attachToParent Whether to attach the inflated view to the parent
   * @return {@link ItemPeopleCardBinding} - The bound class
   */
  @NonNull @SuppressWarnings("unused")
  public static ItemPeopleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params, while bind
    // still receives the card itself.
    View root = inflater.inflate(R.layout.item_people_card, parent, false);
    // attachToParent set to true requires a non-null parent, or addView throws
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
   * @return {@link ItemPeopleCardBinding} - The bound class
   * @throws NullPointerException if any required view is missing
   */
  @NonNull @SuppressWarnings("unused")
  public static ItemPeopleCardBinding bind(@NonNull View rootView) {
    // There is no view local here because this layout has no included partials; every lookup is
    // stored under its own type.
    int id = R.id.headerBtn;
    // The result is cast to ImageButton on assignment. Another widget type under headerBtn throws
    // ClassCastException.
    ImageButton headerBtn = ViewBindings.findChildViewById(rootView, id);
    if (headerBtn == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    id = R.id.headerSubtitleTxt;
    TextView headerSubtitleTxt = ViewBindings.findChildViewById(rootView, id);
    if (headerSubtitleTxt == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    id = R.id.headerTitleTxt;
    TextView headerTitleTxt = ViewBindings.findChildViewById(rootView, id);
    if (headerTitleTxt == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // This uses the root itself rather than a search, because the lookup only covers views below
    // rootView and would not find the card's own ID. The cast throws if the root is not a
    // MaterialCardView.
    MaterialCardView peopleCardRoot = (MaterialCardView) rootView;

    id = R.id.peopleCountTxt;
    TextView peopleCountTxt = ViewBindings.findChildViewById(rootView, id);
    if (peopleCountTxt == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // Lookups run in constructor argument order, so the first missing ID is the one reported.
    id = R.id.peopleLinearLayout;
    LinearLayout peopleLinearLayout = ViewBindings.findChildViewById(rootView, id);
    if (peopleLinearLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The root is cast a second time here. Both references point to one object.
    return new ItemPeopleCardBinding((MaterialCardView) rootView, headerBtn, headerSubtitleTxt,
        headerTitleTxt, peopleCardRoot, peopleCountTxt, peopleLinearLayout);
  }

}
