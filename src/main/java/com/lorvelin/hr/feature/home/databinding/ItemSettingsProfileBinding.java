package com.lorvelin.hr.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.ui.view.ProfileImageView;
import com.lorvelin.hr.feature.home.R;

/**
 * The {@code ItemSettingsProfileBinding} class provides type-safe access to views
 * from the item_settings_profile.xml layout file.
 *
 * <p>This class uses ViewBinding to generate a direct reference to every view
 * with an ID in the layout, eliminating the need for findViewById calls.
 * The binding class follows the naming convention of the layout file:
 * item_settings_profile.xml -> ItemSettingsProfileBinding</p>
 */
public final class ItemSettingsProfileBinding implements ViewBinding {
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
   * The avatar img reference.
   */
  @NonNull
  public final ProfileImageView avatarImg;

  /**
   * The company name reference.
   */
  @NonNull
  public final TextView companyName;

  /**
   * The person name txt reference.
   */
  @NonNull
  public final TextView personNameTxt;

  /**
   * This is the same instance as rootLayout, exposed under the root's own ID. No child lookup
   * produces it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only bind calls this. rootLayout and rootView always receive the same ConstraintLayout.
   */
  private ItemSettingsProfileBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView arrow,
      @NonNull ProfileImageView avatarImg, @NonNull TextView companyName,
      @NonNull TextView personNameTxt, @NonNull ConstraintLayout rootView) {
    this.rootLayout = rootLayout;
    this.arrow = arrow;
    this.avatarImg = avatarImg;
    this.companyName = companyName;
    this.personNameTxt = personNameTxt;
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflate the layout for this binding class.
   *
   * @param inflater The LayoutInflater to use
   * @return {@link ItemSettingsProfileBinding} - The bound class
   */
  @NonNull
  public static ItemSettingsProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout associated with this binding class.
   *
   * @param inflater  The LayoutInflater to use
   * @param parent    The parent ViewGroup to attach to (null for no attachment)
   * @param attachToParent Whether to attach the inflated view to the parent
   * @return {@link ItemSettingsProfileBinding} - The bound class
   */
  @NonNull @SuppressWarnings("unused")
  public static ItemSettingsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only builds layout params. Attaching is separate, so bind always receives the
    // inflated root.
    View root = inflater.inflate(R.layout.item_settings_profile, parent, false);
    // Reaching addView with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds this binding class to the specified view.
   *
   * @param rootView The view to bind to
   * @return {@link ItemSettingsProfileBinding} - The bound class
   * @throws NullPointerException if any required view is missing
   */
  @NonNull @SuppressWarnings("unused")
  public static ItemSettingsProfileBinding bind(@NonNull View rootView) {
    // This is used only for the avatar, which is cast explicitly after the null check.
    View view;

    int id = R.id.arrow;
    // Only views below rootView are searched, in constructor order, so the first missing ID is the
    // one reported.
    ImageView arrow = ViewBindings.findChildViewById(rootView, id);
    if (arrow == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    id = R.id.avatarImg;
    view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }
    // The explicit cast throws ClassCastException if the view under avatarImg is not a
    // ProfileImageView.
    ProfileImageView avatarImg = (ProfileImageView) view;

    id = R.id.companyName;
    // The result is cast to TextView on assignment. Another type under companyName throws
    // ClassCastException.
    TextView companyName = ViewBindings.findChildViewById(rootView, id);
    if (companyName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    id = R.id.personNameTxt;
    TextView personNameTxt = ViewBindings.findChildViewById(rootView, id);
    if (personNameTxt == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The underscore avoids a clash with the parameter name. The root is used directly because a
    // child search cannot find it.
    ConstraintLayout rootView_ = (ConstraintLayout) rootView;

    // Both root arguments are the same object, and the cast requires a ConstraintLayout root.
    return new ItemSettingsProfileBinding((ConstraintLayout) rootView, arrow, avatarImg,
        companyName, personNameTxt, rootView_);
  }

}
