/*
 * Binds item_empty_people_card, a MaterialCardView with an image and an included header layout.
 * bind finds the image by id, then finds the header's root view and binds it through
 * PartialSimpleCardHeaderBinding. The header's own views are therefore reached through that nested
 * binding rather than through fields here. A missing image or header id ends in a
 * NullPointerException naming that id.
 */
package com.lorvelin.hr.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.ui.databinding.PartialSimpleCardHeaderBinding;
import com.lorvelin.hr.feature.home.R;
import com.google.android.material.card.MaterialCardView;

/**
 * A view binding class for the layout item_empty_people_card.
 */
public final class ItemEmptyPeopleCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView emptyPeopleOutImage;

  /**
   * A nested binding object, not a view; its root is the view found under the header id.
   */
  @NonNull
  public final PartialSimpleCardHeaderBinding header;

  private ItemEmptyPeopleCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView emptyPeopleOutImage, @NonNull PartialSimpleCardHeaderBinding header) {
    this.rootView = rootView;
    this.emptyPeopleOutImage = emptyPeopleOutImage;
    this.header = header;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyPeopleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyPeopleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty_people_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyPeopleCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyPeopleOutImage;
      ImageView emptyPeopleOutImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyPeopleOutImage == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View, since only its id matters here; what it contains is handled by
      // the nested binding.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Passes the header view to PartialSimpleCardHeaderBinding.bind; anything that call throws
      // is not caught here and does not go through the missingId path.
      PartialSimpleCardHeaderBinding binding_header = PartialSimpleCardHeaderBinding.bind(header);

      // The root cast to MaterialCardView happens last, after both lookups and the nested bind.
      return new ItemEmptyPeopleCardBinding((MaterialCardView) rootView, emptyPeopleOutImage,
          binding_header);
    }
    // Reached only from a break above, so the message names either emptyPeopleOutImage or header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
