/*
 * Binds the profile section card layout, rooted at a MaterialCardView, with a constraint Barrier,
 * an edit ImageButton, a LinearLayout for item rows and a title. bind finds the four children by
 * id beneath the card and throws a NullPointerException naming the first missing id. A binding is
 * returned only when all four exist, and every field is final from then on.
 */
package com.lorvelin.hr.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.people.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemProfileGenericSectionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A Barrier is a constraint helper rather than a visible view, yet bind still requires it to be
   * present in the layout.
   */
  @NonNull
  public final Barrier profileSectionCardBarrier;

  @NonNull
  public final ImageButton profileSectionCardEditBtn;

  /**
   * Exposed as a LinearLayout, a ViewGroup, so rows can be added to or removed from it directly.
   */
  @NonNull
  public final LinearLayout profileSectionCardItemsLayout;

  @NonNull
  public final MaterialTextView profileSectionCardTitle;

  private ItemProfileGenericSectionBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier profileSectionCardBarrier, @NonNull ImageButton profileSectionCardEditBtn,
      @NonNull LinearLayout profileSectionCardItemsLayout,
      @NonNull MaterialTextView profileSectionCardTitle) {
    this.rootView = rootView;
    this.profileSectionCardBarrier = profileSectionCardBarrier;
    this.profileSectionCardEditBtn = profileSectionCardEditBtn;
    this.profileSectionCardItemsLayout = profileSectionCardItemsLayout;
    this.profileSectionCardTitle = profileSectionCardTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileGenericSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileGenericSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the card layout params from that container without adding it;
    // the addView below does the attaching when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_generic_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileGenericSectionBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this block with id set to that view's id; the barrier is checked
    // first, so it is the one reported if everything is missing.
    missingId: {
      id = R.id.profileSectionCardBarrier;
      Barrier profileSectionCardBarrier = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionCardBarrier == null) {
        break missingId;
      }

      id = R.id.profileSectionCardEditBtn;
      ImageButton profileSectionCardEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionCardEditBtn == null) {
        break missingId;
      }

      id = R.id.profileSectionCardItemsLayout;
      LinearLayout profileSectionCardItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionCardItemsLayout == null) {
        break missingId;
      }

      id = R.id.profileSectionCardTitle;
      MaterialTextView profileSectionCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionCardTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView, and getRoot returns it with
      // that type.
      return new ItemProfileGenericSectionBinding((MaterialCardView) rootView,
          profileSectionCardBarrier, profileSectionCardEditBtn, profileSectionCardItemsLayout,
          profileSectionCardTitle);
    }
    // Reached only through a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
