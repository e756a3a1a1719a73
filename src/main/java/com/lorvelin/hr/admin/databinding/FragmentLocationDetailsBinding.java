/*
 * Holds typed references to the views of the location details form: seven text input layouts, a
 * save button, a progress bar, the toolbar pieces, and the scroll and linear containers around the
 * inputs. inflate inflates the layout and passes its root to bind, and bind can also be called on
 * a view that is already inflated. bind checks the thirteen child ids in a fixed order and stops
 * at the first one that is missing, throwing with that id's resource name. Otherwise it builds a
 * holder whose final fields keep pointing at the views of that one inflation, with getRoot
 * returning the searched root.
 */
package com.lorvelin.hr.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.admin.R;
import com.lorvelin.hr.core.ui.view.HrTextInputIconLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentLocationDetailsBinding implements ViewBinding {
  /**
   * The view bind searched, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout inputLinearLayout;

  /**
   * Seven fields share this type and are matched only by id, so the compiler cannot catch a lookup
   * whose result is stored in the wrong one of them.
   */
  @NonNull
  public final HrTextInputIconLayout locationCityLayout;

  @NonNull
  public final HrTextInputIconLayout locationCountryLayout;

  @NonNull
  public final AppBarLayout locationDetailsAppBar;

  @NonNull
  public final ProgressBar locationDetailsPB;

  @NonNull
  public final MaterialButton locationDetailsSaveBtn;

  @NonNull
  public final ScrollView locationDetailsScrollView;

  @NonNull
  public final MaterialToolbar locationDetailsToolbar;

  @NonNull
  public final HrTextInputIconLayout locationHouseNumLayout;

  @NonNull
  public final HrTextInputIconLayout locationNameLayout;

  @NonNull
  public final HrTextInputIconLayout locationPostalCodeLayout;

  @NonNull
  public final HrTextInputIconLayout locationStreetLayout;

  @NonNull
  public final HrTextInputIconLayout locationTimezoneLayout;

  /**
   * Private, so every instance goes through bind, which has already null-checked each argument.
   */
  private FragmentLocationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout inputLinearLayout,
      @NonNull HrTextInputIconLayout locationCityLayout,
      @NonNull HrTextInputIconLayout locationCountryLayout,
      @NonNull AppBarLayout locationDetailsAppBar, @NonNull ProgressBar locationDetailsPB,
      @NonNull MaterialButton locationDetailsSaveBtn,
      @NonNull ScrollView locationDetailsScrollView,
      @NonNull MaterialToolbar locationDetailsToolbar,
      @NonNull HrTextInputIconLayout locationHouseNumLayout,
      @NonNull HrTextInputIconLayout locationNameLayout,
      @NonNull HrTextInputIconLayout locationPostalCodeLayout,
      @NonNull HrTextInputIconLayout locationStreetLayout,
      @NonNull HrTextInputIconLayout locationTimezoneLayout) {
    this.rootView = rootView;
    this.inputLinearLayout = inputLinearLayout;
    this.locationCityLayout = locationCityLayout;
    this.locationCountryLayout = locationCountryLayout;
    this.locationDetailsAppBar = locationDetailsAppBar;
    this.locationDetailsPB = locationDetailsPB;
    this.locationDetailsSaveBtn = locationDetailsSaveBtn;
    this.locationDetailsScrollView = locationDetailsScrollView;
    this.locationDetailsToolbar = locationDetailsToolbar;
    this.locationHouseNumLayout = locationHouseNumLayout;
    this.locationNameLayout = locationNameLayout;
    this.locationPostalCodeLayout = locationPostalCodeLayout;
    this.locationStreetLayout = locationStreetLayout;
    this.locationTimezoneLayout = locationTimezoneLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no layout params are built for the root, and it is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the returned view is the layout root; the parent, when
    // given, only shapes the root's layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_location_details, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out of this labeled block on a null result
    // skips the return and leaves id naming the view that was missing.
    missingId: {
      id = R.id.inputLinearLayout;
      // The found view is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException instead of reaching the missing-id path.
      LinearLayout inputLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLinearLayout == null) {
        break missingId;
      }

      id = R.id.locationCityLayout;
      HrTextInputIconLayout locationCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationCityLayout == null) {
        break missingId;
      }

      id = R.id.locationCountryLayout;
      HrTextInputIconLayout locationCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationCountryLayout == null) {
        break missingId;
      }

      id = R.id.locationDetailsAppBar;
      AppBarLayout locationDetailsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsAppBar == null) {
        break missingId;
      }

      id = R.id.locationDetailsPB;
      ProgressBar locationDetailsPB = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsPB == null) {
        break missingId;
      }

      id = R.id.locationDetailsSaveBtn;
      MaterialButton locationDetailsSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsSaveBtn == null) {
        break missingId;
      }

      id = R.id.locationDetailsScrollView;
      ScrollView locationDetailsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsScrollView == null) {
        break missingId;
      }

      id = R.id.locationDetailsToolbar;
      MaterialToolbar locationDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.locationHouseNumLayout;
      HrTextInputIconLayout locationHouseNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationHouseNumLayout == null) {
        break missingId;
      }

      id = R.id.locationNameLayout;
      HrTextInputIconLayout locationNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationNameLayout == null) {
        break missingId;
      }

      id = R.id.locationPostalCodeLayout;
      HrTextInputIconLayout locationPostalCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationPostalCodeLayout == null) {
        break missingId;
      }

      id = R.id.locationStreetLayout;
      HrTextInputIconLayout locationStreetLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationStreetLayout == null) {
        break missingId;
      }

      id = R.id.locationTimezoneLayout;
      HrTextInputIconLayout locationTimezoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationTimezoneLayout == null) {
        break missingId;
      }

      // Only reached once all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentLocationDetailsBinding((ConstraintLayout) rootView, inputLinearLayout,
          locationCityLayout, locationCountryLayout, locationDetailsAppBar, locationDetailsPB,
          locationDetailsSaveBtn, locationDetailsScrollView, locationDetailsToolbar,
          locationHouseNumLayout, locationNameLayout, locationPostalCodeLayout, locationStreetLayout,
          locationTimezoneLayout);
    }
    // Lookups stop at the first failure: if both locationNameLayout and locationTimezoneLayout
    // were absent, only locationNameLayout's resource name would appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
