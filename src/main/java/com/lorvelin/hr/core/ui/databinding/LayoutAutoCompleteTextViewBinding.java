/*
 * Binds a layout that pairs an HrAutoCompleteTextView inside an HrTextInputLayout with a separate
 * start icon, and exposes all three as typed fields. Both inflate overloads end in bind, and a
 * caller holding an inflated root can call bind directly. bind checks the three IDs in a fixed
 * order and fails on the first that is absent, so a layout edit that drops or renames one of them
 * shows up at bind time rather than later when the field is used.
 */
package com.lorvelin.hr.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.ui.R;
import com.lorvelin.hr.core.ui.view.HrAutoCompleteTextView;
import com.lorvelin.hr.core.ui.view.HrTextInputLayout;

public final class LayoutAutoCompleteTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HrAutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final HrTextInputLayout textInputLayout;

  private LayoutAutoCompleteTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull HrAutoCompleteTextView autoCompleteTextView, @NonNull ImageView startIcon,
      @NonNull HrTextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.startIcon = startIcon;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutoCompleteTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutoCompleteTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; attachToParent true with a null parent fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_auto_complete_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutoCompleteTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.autoCompleteTextView;
      // findChildViewById searches beneath rootView, so the root itself never matches one of these
      // IDs.
      HrAutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.startIcon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      HrTextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new LayoutAutoCompleteTextViewBinding((ConstraintLayout) rootView,
          autoCompleteTextView, startIcon, textInputLayout);
    }
    // Only reached after a break; id is the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
