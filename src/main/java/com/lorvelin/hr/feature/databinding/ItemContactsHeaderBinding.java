/*
 * Binds the contacts list header row, a text view inside a ConstraintLayout root. bind looks up
 * contactsHeaderTxt and fails with a NullPointerException naming its ID when that view is absent.
 */
package com.lorvelin.hr.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.feature.R;

public final class ItemContactsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactsHeaderTxt;

  /**
   * The same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout inviteClHeader;

  private ItemContactsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactsHeaderTxt, @NonNull ConstraintLayout inviteClHeader) {
    this.rootView = rootView;
    this.contactsHeaderTxt = contactsHeaderTxt;
    this.inviteClHeader = inviteClHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; the view is attached below when requested.
    View root = inflater.inflate(R.layout.item_contacts_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsHeaderBinding bind(@NonNull View rootView) {
    // The single required child is checked directly, and bind throws at once when
    // findChildViewById returns null.
    int id = R.id.contactsHeaderTxt;
    TextView contactsHeaderTxt = ViewBindings.findChildViewById(rootView, id);
    if (contactsHeaderTxt == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // findChildViewById searches only the descendants of rootView, so the header container, which
    // is the root itself, is taken by a cast instead. A root that is not a ConstraintLayout throws
    // ClassCastException.
    ConstraintLayout inviteClHeader = (ConstraintLayout) rootView;

    return new ItemContactsHeaderBinding((ConstraintLayout) rootView, contactsHeaderTxt,
        inviteClHeader);
  }
}
