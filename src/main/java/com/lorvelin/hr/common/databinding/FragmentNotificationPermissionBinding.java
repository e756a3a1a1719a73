/*
 * Binds the fragment_notification_permission layout. inflate turns the resource into a view tree,
 * and bind looks up its five children by id, then passes them with the root to the private
 * constructor. Lookups stop at the first missing view and throw with its resource name, so an
 * instance always holds all five views non-null.
 */
package com.lorvelin.hr.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.common.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentNotificationPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final MaterialTextView dontAllowTextView;

  @NonNull
  public final ImageView notificationPermissionImage;

  @NonNull
  public final MaterialTextView subtitleTxt;

  @NonNull
  public final MaterialTextView titleTxt;

  /**
   * Private, and bind is its only caller after checking each view.
   */
  private FragmentNotificationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull MaterialTextView dontAllowTextView,
      @NonNull ImageView notificationPermissionImage, @NonNull MaterialTextView subtitleTxt,
      @NonNull MaterialTextView titleTxt) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.dontAllowTextView = dontAllowTextView;
    this.notificationPermissionImage = notificationPermissionImage;
    this.subtitleTxt = subtitleTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent in place of the root, while a given
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_notification_permission, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationPermissionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any null lookup jumps past the return to the throwing code below the block.
    missingId: {
      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.dontAllowTextView;
      MaterialTextView dontAllowTextView = ViewBindings.findChildViewById(rootView, id);
      if (dontAllowTextView == null) {
        break missingId;
      }

      id = R.id.notificationPermissionImage;
      ImageView notificationPermissionImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionImage == null) {
        break missingId;
      }

      id = R.id.subtitleTxt;
      MaterialTextView subtitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTxt == null) {
        break missingId;
      }

      // titleTxt is checked last, so the error names it only when the four views before it were
      // all found.
      id = R.id.titleTxt;
      MaterialTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a ConstraintLayout, and it
      // runs only after all five lookups succeed.
      return new FragmentNotificationPermissionBinding((ConstraintLayout) rootView,
          continueButton, dontAllowTextView, notificationPermissionImage, subtitleTxt, titleTxt);
    }
    // id is the last value set before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
