/*
 * Inflates or wraps the location row, exposing its guideline, four location text views, save
 * button and separator. inflate builds the tree and passes it to bind, which requires every listed
 * child and a ConstraintLayout root, and throws rather than returning a partial holder. The root
 * is held twice, as the private root behind getRoot and as the public rootView field.
 */
package com.lorvelin.hr.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.people.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ItemSetLocationBinding implements ViewBinding {
  private final ConstraintLayout root;

  /**
   * A guideline is still a view with an id, so bind looks it up and requires it like the visible
   * children.
   */
  public final Guideline guideline;

  public final MaterialTextView locationCityTxt;

  public final MaterialTextView locationCountryTxt;

  public final MaterialTextView locationNameTxt;

  public final MaterialTextView locationStreetTxt;

  public final ConstraintLayout rootView;

  public final MaterialButton saveBtn;

  public final View separatorView;

  private ItemSetLocationBinding(ConstraintLayout root, Guideline guideline,
      MaterialTextView locationCityTxt, MaterialTextView locationCountryTxt,
      MaterialTextView locationNameTxt, MaterialTextView locationStreetTxt,
      ConstraintLayout rootView, MaterialButton saveBtn, View separatorView) {
    this.root = root;
    this.guideline = guideline;
    this.locationCityTxt = locationCityTxt;
    this.locationCountryTxt = locationCountryTxt;
    this.locationNameTxt = locationNameTxt;
    this.locationStreetTxt = locationStreetTxt;
    this.rootView = rootView;
    this.saveBtn = saveBtn;
    this.separatorView = separatorView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemSetLocationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSetLocationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind expects; the parent only
    // supplies layout params until addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_set_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSetLocationBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id left at that view, so the exception names the first
    // missing one in the order guideline, city, country, name, street, save button, separator.
    missingId: {
      id = R.id.guideline;
      // The target type comes from the assignment, so a view with this id but of another class
      // throws ClassCastException instead of the missing-view message.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.locationCityTxt;
      MaterialTextView locationCityTxt = ViewBindings.findChildViewById(rootView, id);
      if (locationCityTxt == null) {
        break missingId;
      }

      id = R.id.locationCountryTxt;
      MaterialTextView locationCountryTxt = ViewBindings.findChildViewById(rootView, id);
      if (locationCountryTxt == null) {
        break missingId;
      }

      id = R.id.locationNameTxt;
      MaterialTextView locationNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (locationNameTxt == null) {
        break missingId;
      }

      id = R.id.locationStreetTxt;
      MaterialTextView locationStreetTxt = ViewBindings.findChildViewById(rootView, id);
      if (locationStreetTxt == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another type throws ClassCastException only
      // after the five earlier lookups succeed.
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

      // The first two arguments are the same object, which fills both root and rootView.
      return new ItemSetLocationBinding((ConstraintLayout) rootView, guideline, locationCityTxt,
          locationCountryTxt, locationNameTxt, locationStreetTxt, rootView2, saveBtn, separatorView);
    }
    // Reached only through a break, so id is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
