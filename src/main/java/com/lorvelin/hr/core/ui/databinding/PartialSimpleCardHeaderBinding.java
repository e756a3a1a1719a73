/*
 * Binds a card header layout with a title, a subtitle and an edit ImageButton under a
 * ConstraintLayout root, exposing each as a typed field. Both inflate overloads pass the inflated
 * root to bind, which resolves the subtitle, the title and then the button in that order. It
 * throws naming the first view it cannot find, so callers never get a partly filled binding.
 */
package com.lorvelin.hr.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.ui.R;

public final class PartialSimpleCardHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerSubtitleTxt;

  @NonNull
  public final TextView headerTitleTxt;

  /**
   * The only interactive view here; click handling is left to whoever holds the binding.
   */
  @NonNull
  public final ImageButton profileSectionCardEditBtn;

  private PartialSimpleCardHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerSubtitleTxt, @NonNull TextView headerTitleTxt,
      @NonNull ImageButton profileSectionCardEditBtn) {
    this.rootView = rootView;
    this.headerSubtitleTxt = headerSubtitleTxt;
    this.headerTitleTxt = headerTitleTxt;
    this.profileSectionCardEditBtn = profileSectionCardEditBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialSimpleCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialSimpleCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching happens in addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.partial_simple_card_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialSimpleCardHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerSubtitleTxt;
      TextView headerSubtitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitleTxt == null) {
        break missingId;
      }

      id = R.id.headerTitleTxt;
      TextView headerTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTxt == null) {
        break missingId;
      }

      id = R.id.profileSectionCardEditBtn;
      // If the header keeps its texts but loses this button's ID, bind throws naming this button's
      // ID.
      ImageButton profileSectionCardEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionCardEditBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new PartialSimpleCardHeaderBinding((ConstraintLayout) rootView, headerSubtitleTxt,
          headerTitleTxt, profileSectionCardEditBtn);
    }
    // Only reached through a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
