/*
 * Binds a layout with a FrameLayout root holding two text views, selectDateUnderlineTxt and
 * selectedDateTxt. Callers inflate it through either inflate method or pass an inflated view to
 * bind. bind requires both children and throws a NullPointerException naming the first one not
 * found.
 */
package com.lorvelin.hr.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.admin.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding class for the layout_selected_date layout file.
 */
public final class LayoutSelectedDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView selectDateUnderlineTxt;

  @NonNull
  public final MaterialTextView selectedDateTxt;

  private LayoutSelectedDateBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView selectDateUnderlineTxt,
      @NonNull MaterialTextView selectedDateTxt) {
    this.rootView = rootView;
    this.selectDateUnderlineTxt = selectDateUnderlineTxt;
    this.selectedDateTxt = selectedDateTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectedDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectedDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it. Only the addView below attaches, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_selected_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectedDateBinding bind(@NonNull View rootView) {
    int id;
    // selectDateUnderlineTxt is checked first, so a layout missing both views reports only that
    // ID.
    missingId: {
      id = R.id.selectDateUnderlineTxt;
      MaterialTextView selectDateUnderlineTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectDateUnderlineTxt == null) {
        break missingId;
      }

      id = R.id.selectedDateTxt;
      MaterialTextView selectedDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectedDateTxt == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here. Another root type throws ClassCastException, but
      // only after both lookups have passed.
      return new LayoutSelectedDateBinding((FrameLayout) rootView, selectDateUnderlineTxt,
          selectedDateTxt);
    }
    // Reached only by a break. getResourceName turns the int in id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
