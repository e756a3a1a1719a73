/*
 * Wraps the inflated fragment_force_update layout and keeps direct references to its four required
 * children: a Lottie animation view, title and subtitle text views, and an update button. inflate
 * hands the new root to bind. bind looks up each child by ID and builds the binding only when all
 * are present; otherwise it throws NullPointerException naming the first missing ID.
 */
package com.lorvelin.hr.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvelin.hr.common.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentForceUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final MaterialTextView subtitleTxt;

  @NonNull
  public final MaterialTextView titleTxt;

  @NonNull
  public final MaterialButton updateButton;

  private FragmentForceUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull MaterialTextView subtitleTxt,
      @NonNull MaterialTextView titleTxt, @NonNull MaterialButton updateButton) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.subtitleTxt = subtitleTxt;
    this.titleTxt = titleTxt;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not the parent, is returned; the parent only
    // supplies layout params and is attached to below.
    View root = inflater.inflate(R.layout.fragment_force_update, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForceUpdateBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so the exception after the labelled block can name it.
    int id;
    missingId: {
      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.subtitleTxt;
      MaterialTextView subtitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTxt == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      MaterialTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.updateButton;
      MaterialButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root is cast here, so a root that is not a
      // ConstraintLayout fails with ClassCastException.
      return new FragmentForceUpdateBinding((ConstraintLayout) rootView, lottieView, subtitleTxt,
          titleTxt, updateButton);
    }
    // Example: with titleTxt absent, lottieView and subtitleTxt pass, id holds R.id.titleTxt, and
    // updateButton is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
