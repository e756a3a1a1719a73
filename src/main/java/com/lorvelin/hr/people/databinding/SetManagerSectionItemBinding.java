/*
 * Connects the set_manager_section_item layout to typed fields for its avatar, job title, person
 * name and save button. inflate builds the view tree, optionally adds it to a parent, then hands
 * it to bind. bind looks each child up by ID and builds the holder. Lookup stops at the first
 * missing child and throws with that child's resource name. getRoot returns the top-level
 * ConstraintLayout, which the public rootView field also holds.
 */
package com.lorvelin.hr.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.ui.view.ProfileImageView;
import com.lorvelin.hr.people.R;
import com.google.android.material.button.MaterialButton;

public final class SetManagerSectionItemBinding implements ViewBinding {
  /**
   * Backs getRoot and refers to the same ConstraintLayout object as the public rootView field,
   * because bind passes the one root view to both.
   */
  private final ConstraintLayout rootView_;

  public final ProfileImageView avatarImg;

  public final TextView jobTitleTxt;

  public final TextView personNameTxt;

  public final ConstraintLayout rootView;

  public final MaterialButton saveBtn;

  private SetManagerSectionItemBinding(ConstraintLayout rootView_,
      ProfileImageView avatarImg, TextView jobTitleTxt,
      TextView personNameTxt, ConstraintLayout rootView,
      MaterialButton saveBtn) {
    this.rootView_ = rootView_;
    this.avatarImg = avatarImg;
    this.jobTitleTxt = jobTitleTxt;
    this.personNameTxt = personNameTxt;
    this.rootView = rootView;
    this.saveBtn = saveBtn;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  public static SetManagerSectionItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SetManagerSectionItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; attaching is done below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.set_manager_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SetManagerSectionItemBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks to the throw while id still holds the ID that was not found; for
    // example, a missing job title leaves id = R.id.jobTitleTxt.
    missingId: {
      id = R.id.avatarImg;
      ProfileImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.jobTitleTxt;
      TextView jobTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleTxt == null) {
        break missingId;
      }

      id = R.id.personNameTxt;
      TextView personNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (personNameTxt == null) {
        break missingId;
      }

      // This cast runs before the saveBtn lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.saveBtn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      return new SetManagerSectionItemBinding((ConstraintLayout) rootView, avatarImg, jobTitleTxt,
          personNameTxt, rootContainer, saveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
