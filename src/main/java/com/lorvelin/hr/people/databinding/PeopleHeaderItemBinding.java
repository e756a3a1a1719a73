/*
 * Binds the people header item layout: a header text and the root ConstraintLayout. bind looks up
 * only headerTxt. inviteClHeader is the root view itself, so it and getRoot return the same
 * object.
 */
package com.lorvelin.hr.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.people.R;

public final class PeopleHeaderItemBinding implements ViewBinding {
  /**
   * Same object as inviteClHeader.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final ConstraintLayout inviteClHeader;

  private PeopleHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerTxt, @NonNull ConstraintLayout inviteClHeader) {
    this.rootView = rootView;
    this.headerTxt = headerTxt;
    this.inviteClHeader = inviteClHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.people_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleHeaderItemBinding bind(@NonNull View rootView) {
    // id is set before the only break, so it always holds headerTxt's id when the error path runs.
    int id;
    missingId: {
      id = R.id.headerTxt;
      TextView headerTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTxt == null) {
        break missingId;
      }

      // There is no lookup here: the root is reused, so this step can never reach the missing-id
      // path. A root that is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout inviteClHeader = (ConstraintLayout) rootView;

      return new PeopleHeaderItemBinding((ConstraintLayout) rootView, headerTxt, inviteClHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
