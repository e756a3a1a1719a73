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

import com.lorvelin.hr.feature.home.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * The {@code ItemSettingsOptionBinding} class provides type-safe access to views
 * from the item_settings_option.xml layout file.
 *
 * <p>This class uses ViewBinding to generate a direct reference to every view
 * with an ID in the layout, eliminating the need for findViewById calls.
 * The binding class follows the naming convention of the layout file:
 * item_settings_option.xml -> ItemSettingsOptionBinding</p>
 */
public final class ItemSettingsOptionBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * The arrow reference.
   */
  @NonNull
  public final ImageView arrow;

  /**
   * The option img reference.
   */
  @NonNull
  public final ImageView optionImg;

  /**
   * The option txt reference.
   */
  @NonNull
  public final MaterialTextView optionTxt;

  /**
   * This is the same object as rootLayout. The root's own ID is exposed as a public field while
   * getRoot returns the private one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind passes one ConstraintLayout for both rootLayout and rootView, so the two fields always
   * match.
   */
  private ItemSettingsOptionBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView arrow,
      @NonNull ImageView optionImg, @NonNull MaterialTextView optionTxt,
      @NonNull ConstraintLayout rootView) {
    this.rootLayout = rootLayout;
    this.arrow = arrow;
    this.optionImg = optionImg;
    this.optionTxt = optionTxt;
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    // This returns the private field. The public rootView holds the same instance.
    return rootLayout;
  }

  /**
   * Inflate the layout for this binding class.
   *
   * @param inflater The LayoutInflater to use
   * @return {@link ItemSettingsOptionBinding} - The bound class
   */
  @NonNull
  public static ItemSettingsOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row's root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout associated with this binding class.
   *
   * @param inflater  The LayoutInflater to use
   * @param parent    The parent ViewGroup to attach to (null for no attachment)
   * @param attachToParent Whether to attach the inflated view to the parent
   * @return {@link ItemSettingsOptionBinding} - The bound class
   */
  @NonNull @SuppressWarnings("unused")
  public static ItemSettingsOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The view is attached below, so bind gets the row
    // root.
    View root = inflater.inflate(R.layout.item_settings_option, parent, false);
    // If this is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds this binding class to the specified view.
   *
   * @param rootView The view to bind to
   * @return {@link ItemSettingsOptionBinding} - The bound class
   * @throws NullPointerException if any required view is missing
   */
  @NonNull @SuppressWarnings("unused")
  public static ItemSettingsOptionBinding bind(@NonNull View rootView) {
    int id = R.id.arrow;
    // The lookup does not include rootView itself. The result is cast to ImageView on assignment
    // and throws ClassCastException for another type.
    ImageView arrow = ViewBindings.findChildViewById(rootView, id);
    if (arrow == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    id = R.id.optionImg;
    ImageView optionImg = ViewBindings.findChildViewById(rootView, id);
    if (optionImg == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    id = R.id.optionTxt;
    MaterialTextView optionTxt = ViewBindings.findChildViewById(rootView, id);
    if (optionTxt == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The trailing underscore keeps this name apart from the parameter. The root is taken directly
    // because a child search would not find the root's own ID.
    ConstraintLayout rootView_ = (ConstraintLayout) rootView;

    // The cast is repeated here, and both root arguments are the same object. A root that is not a
    // ConstraintLayout throws ClassCastException.
    return new ItemSettingsOptionBinding((ConstraintLayout) rootView, arrow, optionImg, optionTxt,
        rootView_);
  }

}
