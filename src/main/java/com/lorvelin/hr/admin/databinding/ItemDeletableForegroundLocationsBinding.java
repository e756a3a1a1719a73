/*
 * Wraps one inflated row layout and exposes its root ConstraintLayout, a guideline, four text
 * views and a separator as typed fields. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated view straight to bind.
 * bind looks each child up by ID in a fixed order and builds the instance only once every lookup
 * succeeds. Otherwise it throws, naming the first ID that was not found.
 * ItemDeletableLocationBinding calls this bind on the view it finds under its foregroundLayout ID.
 */
package com.lorvelin.hr.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.admin.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding class for the item_deletable_foreground_locations layout file.
 */
public final class ItemDeletableForegroundLocationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialTextView locationCityTxt;

  @NonNull
  public final MaterialTextView locationCountryTxt;

  @NonNull
  public final MaterialTextView locationNameTxt;

  @NonNull
  public final MaterialTextView locationStreetTxt;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View separatorView;

  private ItemDeletableForegroundLocationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull MaterialTextView locationCityTxt,
      @NonNull MaterialTextView locationCountryTxt, @NonNull MaterialTextView locationNameTxt,
      @NonNull MaterialTextView locationStreetTxt, @NonNull ConstraintLayout rootLayout,
      @NonNull View separatorView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.locationCityTxt = locationCityTxt;
    this.locationCountryTxt = locationCountryTxt;
    this.locationNameTxt = locationNameTxt;
    this.locationStreetTxt = locationStreetTxt;
    this.rootLayout = rootLayout;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeletableForegroundLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeletableForegroundLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, so attachment happens only in the addView below. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_deletable_foreground_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeletableForegroundLocationsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so breaking out of this labeled block
    // leaves id holding the view that was not found. Because the checks run in this order, only
    // the first missing view is reported.
    missingId: {
      id = R.id.guideline;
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

      // The root itself carries the rootLayout ID, so it is cast rather than searched for. The
      // cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      return new ItemDeletableForegroundLocationsBinding((ConstraintLayout) rootView, guideline,
          locationCityTxt, locationCountryTxt, locationNameTxt, locationStreetTxt, rootLayout,
          separatorView);
    }
    // Reached only by a break. getResourceName turns the int ID into a name of the form
    // package:id/locationStreetTxt, which is what a layout lacking locationStreetTxt produces here
    // after the first four lookups pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
