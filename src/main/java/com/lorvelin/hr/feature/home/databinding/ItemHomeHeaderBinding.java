/*
 * Binds item_home_header, a ConstraintLayout holding one welcome text view. inflate creates the
 * layout, and bind finds welcomeBackTxt by id, throwing with its resource name if it is absent.
 * The binding keeps the root for getRoot and the text view as a public field.
 */
package com.lorvelin.hr.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.feature.home.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding class for the layout item_home_header.
 */
public final class ItemHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView welcomeBackTxt;

  private ItemHomeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView welcomeBackTxt) {
    this.rootView = rootView;
    this.welcomeBackTxt = welcomeBackTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root stays the header layout itself; it is added to parent
    // afterwards only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root containing welcomeBackTxt; any other root type fails the cast
   * with ClassCastException.
   */
  @NonNull
  public static ItemHomeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the block only routes the one possible failure to the error lines
    // below.
    missingId: {
      id = R.id.welcomeBackTxt;
      MaterialTextView welcomeBackTxt = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBackTxt == null) {
        break missingId;
      }

      return new ItemHomeHeaderBinding((ConstraintLayout) rootView, welcomeBackTxt);
    }
    // Reached only when welcomeBackTxt is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
