/*
 * Binds a text input layout made of an HrTextInputLayout, a TextInputEditText and a separate start
 * icon, exposing each as a typed field. The inflate overloads feed the inflated root into bind,
 * and bind can also take a root inflated elsewhere. bind looks the views up in a fixed order:
 * start icon, then edit text, then input layout. It throws naming the first one missing, so every
 * instance it returns has all three views.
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
import com.lorvelin.hr.core.ui.view.HrTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class LayoutTextInputIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final HrTextInputLayout textInputLayout;

  private LayoutTextInputIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView startIcon, @NonNull TextInputEditText textInputEditText,
      @NonNull HrTextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.startIcon = startIcon;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextInputIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextInputIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, using parent only for layout params; addView below attaches it, so
    // passing attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_text_input_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextInputIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.startIcon;
      // The search looks beneath rootView only, so a root that is not a ViewGroup finds nothing
      // and fails at this first check.
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      HrTextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new LayoutTextInputIconBinding((ConstraintLayout) rootView, startIcon,
          textInputEditText, textInputLayout);
    }
    // Builds the message from the resource name of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
