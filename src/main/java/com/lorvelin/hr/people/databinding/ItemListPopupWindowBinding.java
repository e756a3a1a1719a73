/*
 * Binds the popup menu item layout, whose root is itself a TextView with no children to look up.
 * bind performs no id search: it casts the root and uses it as both rootView and tvItemMenu, so
 * the two fields refer to the same object.
 */
package com.lorvelin.hr.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelin.hr.people.R;

public final class ItemListPopupWindowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, so setting text here changes the root view itself.
   */
  @NonNull
  public final TextView tvItemMenu;

  private ItemListPopupWindowBinding(@NonNull TextView rootView, @NonNull TextView tvItemMenu) {
    this.rootView = rootView;
    this.tvItemMenu = tvItemMenu;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPopupWindowBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts, because casts accept null, and would
    // produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    TextView tvItemMenu = (TextView) rootView;

    return new ItemListPopupWindowBinding((TextView) rootView, tvItemMenu);
  }
}
