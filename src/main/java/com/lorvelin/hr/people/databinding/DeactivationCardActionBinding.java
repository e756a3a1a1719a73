/*
 * Wraps the deactivation card layout, whose root is a MaterialCardView holding one required
 * MaterialButton. inflate creates the layout from deactivation_card_action and passes its root to
 * bind. FragmentDeactivationBinding also calls bind on the included card it finds in its own
 * layout.
 */
package com.lorvelin.hr.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.people.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class DeactivationCardActionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton deactivateUserBtn;

  /**
   * Refers to the same MaterialCardView as rootView, since bind assigns the root to both fields.
   */
  @NonNull
  public final MaterialCardView deactivationCardAction;

  private DeactivationCardActionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton deactivateUserBtn,
      @NonNull MaterialCardView deactivationCardAction) {
    this.rootView = rootView;
    this.deactivateUserBtn = deactivateUserBtn;
    this.deactivationCardAction = deactivationCardAction;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeactivationCardActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeactivationCardActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the card itself; when attaching is
    // requested, the card is added to parent afterwards, and parent then must not be null.
    View root = inflater.inflate(R.layout.deactivation_card_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeactivationCardActionBinding bind(@NonNull View rootView) {
    // With only one child to check, a missing view throws straight away instead of going through a
    // labelled block; the message carries the resource name of deactivateUserBtn.
    int id = R.id.deactivateUserBtn;
    MaterialButton deactivateUserBtn = ViewBindings.findChildViewById(rootView, id);
    if (deactivateUserBtn == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast throws ClassCastException if the view passed in is not a MaterialCardView.
    MaterialCardView deactivationCardAction = (MaterialCardView) rootView;

    return new DeactivationCardActionBinding((MaterialCardView) rootView, deactivateUserBtn,
        deactivationCardAction);
  }
}
