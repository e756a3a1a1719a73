/*
 * Binds the view_people_statuses layout, whose root is a MaterialCardView, to a holder that
 * exposes its statuses LinearLayout. inflate builds the tree without attaching through the
 * inflater, optionally adds it to parent, then calls bind. bind finds the single required child by
 * ID or throws, naming the missing ID.
 */
package com.lorvelin.hr.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.people.R;
import com.google.android.material.card.MaterialCardView;

public final class ViewPeopleStatusesBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final LinearLayout statuses;

  private ViewPeopleStatusesBinding(MaterialCardView rootView,
      LinearLayout statuses) {
    this.rootView = rootView;
    this.statuses = statuses;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ViewPeopleStatusesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewPeopleStatusesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the card itself rather than parent; when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_people_statuses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewPeopleStatusesBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.statuses;
      LinearLayout statuses = ViewBindings.findChildViewById(rootView, id);
      if (statuses == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a MaterialCardView.
      return new ViewPeopleStatusesBinding((MaterialCardView) rootView, statuses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
