/*
 * Gives typed access to a layout holding a description text and a switch under a ConstraintLayout
 * root. The inflate methods create the view and hand it to bind. bind finds both children by id
 * and throws an exception naming the first one missing; otherwise it builds the binding.
 */
package com.lorvelin.hr.feature.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.feature.authentication.R;
import com.google.android.material.materialswitch.MaterialSwitch;

public final class LayoutTextSwitchBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView descriptionTxt;

  public final MaterialSwitch switchButton;

  private LayoutTextSwitchBinding(ConstraintLayout rootView,
      TextView descriptionTxt, MaterialSwitch switchButton) {
    this.rootView = rootView;
    this.descriptionTxt = descriptionTxt;
    this.switchButton = switchButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutTextSwitchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTextSwitchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the layout params match that parent. Attaching
    // happens only if requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_text_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTextSwitchBinding bind(View rootView) {
    // Each lookup records its id first so a missing child can be named in the exception.
    int id;
    missingId: {
      id = R.id.descriptionTxt;
      // The description is looked up first, so when both children are absent the error names
      // descriptionTxt.
      TextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxt == null) {
        break missingId;
      }

      id = R.id.switchButton;
      MaterialSwitch switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root view is not a ConstraintLayout.
      return new LayoutTextSwitchBinding((ConstraintLayout) rootView, descriptionTxt, switchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
