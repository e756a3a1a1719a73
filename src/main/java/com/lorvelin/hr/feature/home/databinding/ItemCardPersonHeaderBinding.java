/*
 * Binds item_card_person_header, whose whole layout is a single MaterialTextView. inflate creates
 * it and bind wraps it without any id lookup, so rootView and titleTxt end up as the same view.
 */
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
 * A view binding class for the layout item_card_person_header.
 */
public final class ItemCardPersonHeaderBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView titleTxt;

  private ItemCardPersonHeaderBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView titleTxt) {
    this.rootView = rootView;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardPersonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardPersonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the text view itself; attaching is done
    // separately when requested.
    View root = inflater.inflate(R.layout.item_card_person_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardPersonHeaderBinding bind(@NonNull View rootView) {
    // Explicit check, because bind does no lookup that would fail first; a null root fails here
    // with the message rootView rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title is the root itself, so a root that is not a MaterialTextView fails this cast with
    // ClassCastException.
    MaterialTextView titleTxt = (MaterialTextView) rootView;

    return new ItemCardPersonHeaderBinding((MaterialTextView) rootView, titleTxt);
  }
}
