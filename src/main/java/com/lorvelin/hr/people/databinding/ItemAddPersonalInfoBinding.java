/*
 * Binds the two views of the add-personal-info list item layout, an arrow indicator image and a
 * name text view, under a ConstraintLayout root. The inflate overloads inflate the layout and
 * delegate to bind. bind looks up both children by id and throws a NullPointerException naming the
 * first one not found, so on success every field is non-null and final.
 */
package com.lorvelin.hr.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.people.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemAddPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addPersonalInfoItemArrowIndicator;

  @NonNull
  public final MaterialTextView addPersonalInfoItemName;

  private ItemAddPersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addPersonalInfoItemArrowIndicator,
      @NonNull MaterialTextView addPersonalInfoItemName) {
    this.rootView = rootView;
    this.addPersonalInfoItemArrowIndicator = addPersonalInfoItemArrowIndicator;
    this.addPersonalInfoItemName = addPersonalInfoItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPersonalInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the missing view, so the arrow
    // indicator is the one reported if both are absent.
    missingId: {
      id = R.id.addPersonalInfoItemArrowIndicator;
      ImageView addPersonalInfoItemArrowIndicator = ViewBindings.findChildViewById(rootView, id);
      if (addPersonalInfoItemArrowIndicator == null) {
        break missingId;
      }

      id = R.id.addPersonalInfoItemName;
      MaterialTextView addPersonalInfoItemName = ViewBindings.findChildViewById(rootView, id);
      if (addPersonalInfoItemName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails with ClassCastException.
      return new ItemAddPersonalInfoBinding((ConstraintLayout) rootView,
          addPersonalInfoItemArrowIndicator, addPersonalInfoItemName);
    }
    // Reached only after a break, with id naming the first child that findChildViewById could not
    // find beneath the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
