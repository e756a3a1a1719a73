/*
 * Binds the engagement-type list item layout, a LinearLayout root holding one RadioButton. Either
 * inflate overload inflates the layout and delegates to bind. bind finds the radio button by id
 * below the root and throws a NullPointerException carrying the id's resource name if it is
 * absent.
 */
package com.lorvelin.hr.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.people.R;

public final class ItemEngagementTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The sole required child; bind fails rather than leaving it null.
   */
  @NonNull
  public final RadioButton engagementTypeRadioButton;

  private ItemEngagementTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton engagementTypeRadioButton) {
    this.rootView = rootView;
    this.engagementTypeRadioButton = engagementTypeRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEngagementTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEngagementTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the explicit addView attaches the root when asked and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_engagement_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEngagementTypeBinding bind(@NonNull View rootView) {
    int id = R.id.engagementTypeRadioButton;
    RadioButton engagementTypeRadioButton = ViewBindings.findChildViewById(rootView, id);
    if (engagementTypeRadioButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout; a different root type in the layout fails this cast with
    // ClassCastException.
    return new ItemEngagementTypeBinding((LinearLayout) rootView, engagementTypeRadioButton);
  }
}
