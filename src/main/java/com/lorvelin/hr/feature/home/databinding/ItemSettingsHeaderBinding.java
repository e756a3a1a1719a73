package com.lorvelin.hr.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelin.hr.feature.home.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * The {@code ItemSettingsHeaderBinding} class provides type-safe access to views
 * from the item_settings_header.xml layout file.
 *
 * <p>This class uses ViewBinding to generate a direct reference to every view
 * with an ID in the layout, eliminating the need for findViewById calls.
 * The binding class follows the naming convention of the layout file:
 * item_settings_header.xml -> ItemSettingsHeaderBinding</p>
 */
public final class ItemSettingsHeaderBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final MaterialTextView rootView;

  /**
   * This is the root view itself. The layout is a single MaterialTextView, so there is no child
   * lookup.
   */
  @NonNull
  public final MaterialTextView titleTxt;

  /**
   * Both parameters always receive the same instance from bind.
   */
  private ItemSettingsHeaderBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView titleTxt) {
    this.rootView = rootView;
    this.titleTxt = titleTxt;
  }

  @NonNull
  @Override
  public MaterialTextView getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout for this binding class.
   *
   * @param inflater The LayoutInflater to use
   * @return {@link ItemSettingsHeaderBinding} - The bound class
   */
  @NonNull
  public static ItemSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the text view's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout associated with this binding class.
   *
   * @param inflater  The LayoutInflater to use
   * @param parent    The parent ViewGroup to attach to (null for no attachment)
   * @param attachToParent Whether to attach the inflated view to the parent
   * @return {@link ItemSettingsHeaderBinding} - The bound class
   */
  @NonNull @SuppressWarnings("unused")
  public static ItemSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, so bind always gets the text view and not parent.
    View root = inflater.inflate(R.layout.item_settings_header, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds this binding class to the specified view.
   *
   * @param rootView The view to bind to
   * @return {@link ItemSettingsHeaderBinding} - The bound class
   * @throws NullPointerException if any required view is missing
   */
  @NonNull @SuppressWarnings("unused")
  public static ItemSettingsHeaderBinding bind(@NonNull View rootView) {
    // This is the only failure path that names no resource, since no ID is looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the given view is a MaterialTextView.
    MaterialTextView titleTxt = (MaterialTextView) rootView;

    // The same view serves as both the root and titleTxt.
    return new ItemSettingsHeaderBinding(titleTxt, titleTxt);
  }

}
