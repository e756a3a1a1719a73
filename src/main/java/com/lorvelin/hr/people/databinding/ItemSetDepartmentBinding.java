/*
 * Inflates or wraps the department row and holds its name text, save button and separator. inflate
 * builds the tree and passes it to bind, which looks up each required child in turn and throws on
 * the first one missing. The public rootView field and getRoot both give the same root layout
 * object.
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
import com.google.android.material.button.MaterialButton;

public final class ItemSetDepartmentBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final TextView departmentNameTxt;

  /**
   * Not looked up by id: bind fills it with the root view itself, cast to ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  public final MaterialButton saveBtn;

  public final View separatorView;

  private ItemSetDepartmentBinding(ConstraintLayout root, TextView departmentNameTxt,
      ConstraintLayout rootView, MaterialButton saveBtn, View separatorView) {
    this.root = root;
    this.departmentNameTxt = departmentNameTxt;
    this.rootView = rootView;
    this.saveBtn = saveBtn;
    this.separatorView = separatorView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemSetDepartmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSetDepartmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the call returns the layout root, not the parent; addView below does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_set_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSetDepartmentBinding bind(View rootView) {
    int id;
    // Lookups run in a fixed order and id keeps the one last tried, so a break reports the first
    // missing view; for example, if the name text exists but the button does not, the message
    // names saveBtn.
    missingId: {
      id = R.id.departmentNameTxt;
      TextView departmentNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (departmentNameTxt == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before the button
      // and separator are checked.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.saveBtn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      return new ItemSetDepartmentBinding((ConstraintLayout) rootView, departmentNameTxt,
          rootView2, saveBtn, separatorView);
    }
    // getResourceName turns the recorded id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
