/*
 * Inflates and binds the remaining-days filter layout, whose root is a MaterialCardView holding a
 * LinearLayout with id types. Callers either call inflate, which inflates with attachToParent
 * false and attaches by hand if asked, or call bind on an existing root. Both paths end in bind,
 * which looks up the child and throws NullPointerException naming the resource when it is absent.
 */
package com.lorvelin.hr.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.admin.R;
import com.google.android.material.card.MaterialCardView;

public final class ViewRemainingDaysFilterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout types;

  private ViewRemainingDaysFilterBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout types) {
    this.rootView = rootView;
    this.types = types;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRemainingDaysFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRemainingDaysFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view separately makes the inflater return the layout's own
    // root, which bind needs; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.view_remaining_days_filter, parent, false);
    // parent is nullable, so attachToParent true with a null parent throws NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRemainingDaysFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still holding the resource id that
    // was not found, so the error below can name it.
    missingId: {
      id = R.id.types;
      LinearLayout types = ViewBindings.findChildViewById(rootView, id);
      if (types == null) {
        break missingId;
      }

      // The cast assumes the layout root is a MaterialCardView; any other root type throws
      // ClassCastException.
      return new ViewRemainingDaysFilterBinding((MaterialCardView) rootView, types);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
