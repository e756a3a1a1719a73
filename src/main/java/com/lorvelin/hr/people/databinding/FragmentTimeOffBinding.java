/*
 * Binds fragment_time_off, exposing a card and a button directly and an included section through a
 * nested ProfileInfoLayoutBinding. bind finds the included section's root by ID and binds it with
 * that class's own bind. It then looks up the card and the button, building this binding only when
 * all are found.
 */
package com.lorvelin.hr.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.people.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentTimeOffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding for the included section rather than a View, so its views are reached through that
   * object's own fields.
   */
  @NonNull
  public final ProfileInfoLayoutBinding profileInfoLayout;

  @NonNull
  public final MaterialCardView requestTimeOffActionsCard;

  @NonNull
  public final MaterialButton requestTimeOffBtn;

  private FragmentTimeOffBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProfileInfoLayoutBinding profileInfoLayout,
      @NonNull MaterialCardView requestTimeOffActionsCard,
      @NonNull MaterialButton requestTimeOffBtn) {
    this.rootView = rootView;
    this.profileInfoLayout = profileInfoLayout;
    this.requestTimeOffActionsCard = requestTimeOffActionsCard;
    this.requestTimeOffBtn = requestTimeOffBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_time_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeOffBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profileInfoLayout;
      // Held as a plain View because it is only passed to ProfileInfoLayoutBinding.bind, so no
      // class check is made on it here.
      View profileInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileInfoLayout == null) {
        break missingId;
      }
      // Runs before the card and button are looked up, so an exception thrown by the nested bind
      // leaves this method before they are checked.
      ProfileInfoLayoutBinding binding_profileInfoLayout = ProfileInfoLayoutBinding.bind(profileInfoLayout);

      id = R.id.requestTimeOffActionsCard;
      MaterialCardView requestTimeOffActionsCard = ViewBindings.findChildViewById(rootView, id);
      if (requestTimeOffActionsCard == null) {
        break missingId;
      }

      id = R.id.requestTimeOffBtn;
      MaterialButton requestTimeOffBtn = ViewBindings.findChildViewById(rootView, id);
      if (requestTimeOffBtn == null) {
        break missingId;
      }

      return new FragmentTimeOffBinding((ConstraintLayout) rootView, binding_profileInfoLayout,
          requestTimeOffActionsCard, requestTimeOffBtn);
    }
    // Example: if requestTimeOffBtn is absent, id still holds its ID after the break, and the
    // message ends with its resource name, of the form package:id/requestTimeOffBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
