/*
 * Inflates or wraps the profile tab header row and exposes its one title text view. Both inflate
 * overloads build the view tree and pass it to bind, which checks for the title child and builds
 * the holder; getRoot returns the root that was bound.
 */
package com.lorvelin.hr.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.people.R;

public final class ItemProfileTabHeaderTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView title;

  private ItemProfileTabHeaderTextBinding(ConstraintLayout rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemProfileTabHeaderTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemProfileTabHeaderTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind expects; a given parent
    // only supplies layout params, and attaching happens below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_profile_tab_header_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemProfileTabHeaderTextBinding bind(View rootView) {
    int id;
    // A missing child breaks out of this block with id still set to that view, so the exception
    // below names it.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemProfileTabHeaderTextBinding((ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
