/*
 * Inflates or wraps the fragment_edit_profile_personal_info layout and exposes its root
 * ConstraintLayout plus eleven descendant views as typed final fields. Both inflate overloads end
 * in bind. bind looks each view up by id in a fixed order, and it either builds the instance or
 * throws on the first id it cannot find. The private constructor is reached only from bind, so an
 * instance exists only when every lookup succeeded. No state is shared between instances, and each
 * call produces a fresh binding over the given view tree.
 */
package com.lorvelin.hr.people.databinding;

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

import com.lorvelin.hr.core.ui.view.HrAutoCompleteTextViewLayout;
import com.lorvelin.hr.core.ui.view.HrTextInputIconLayout;
import com.lorvelin.hr.people.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentEditProfilePersonalInfoBinding implements ViewBinding {
  /**
   * Same object that was handed to bind, cast to ConstraintLayout; kept private and reached
   * through getRoot, so the ViewBinding interface is the only way to get the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout editPersonalAppBar;

  @NonNull
  public final HrAutoCompleteTextViewLayout editPersonalBirthday;

  @NonNull
  public final HrTextInputIconLayout editPersonalFirstName;

  @NonNull
  public final HrAutoCompleteTextViewLayout editPersonalGender;

  @NonNull
  public final HrTextInputIconLayout editPersonalLastName;

  @NonNull
  public final HrAutoCompleteTextViewLayout editPersonalMaritalStatus;

  @NonNull
  public final ProgressBar editPersonalProgressBar;

  @NonNull
  public final MaterialButton editPersonalSaveBtn;

  @NonNull
  public final ScrollView editPersonalScrollView;

  @NonNull
  public final MaterialToolbar editPersonalToolbar;

  @NonNull
  public final LinearLayout inputLinearLayout;

  /**
   * Only bind calls this, after every lookup returned non-null, which is what makes the NonNull
   * annotations on the public fields hold.
   */
  private FragmentEditProfilePersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout editPersonalAppBar,
      @NonNull HrAutoCompleteTextViewLayout editPersonalBirthday,
      @NonNull HrTextInputIconLayout editPersonalFirstName,
      @NonNull HrAutoCompleteTextViewLayout editPersonalGender,
      @NonNull HrTextInputIconLayout editPersonalLastName,
      @NonNull HrAutoCompleteTextViewLayout editPersonalMaritalStatus,
      @NonNull ProgressBar editPersonalProgressBar, @NonNull MaterialButton editPersonalSaveBtn,
      @NonNull ScrollView editPersonalScrollView, @NonNull MaterialToolbar editPersonalToolbar,
      @NonNull LinearLayout inputLinearLayout) {
    this.rootView = rootView;
    this.editPersonalAppBar = editPersonalAppBar;
    this.editPersonalBirthday = editPersonalBirthday;
    this.editPersonalFirstName = editPersonalFirstName;
    this.editPersonalGender = editPersonalGender;
    this.editPersonalLastName = editPersonalLastName;
    this.editPersonalMaritalStatus = editPersonalMaritalStatus;
    this.editPersonalProgressBar = editPersonalProgressBar;
    this.editPersonalSaveBtn = editPersonalSaveBtn;
    this.editPersonalScrollView = editPersonalScrollView;
    this.editPersonalToolbar = editPersonalToolbar;
    this.inputLinearLayout = inputLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfilePersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root carries no LayoutParams from a
    // container, so whoever adds it to a parent has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfilePersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so LayoutInflater can build LayoutParams for the root from it;
    // attaching is left to the next step so that the inflated layout, not the parent, is what gets
    // bound.
    View root = inflater.inflate(R.layout.fragment_edit_profile_personal_info, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfilePersonalInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id lives outside the labeled block so its last assigned value survives the break and names
    // the view that failed.
    missingId: {
      // Lookup order decides the report: if both editPersonalFirstName and editPersonalToolbar are
      // absent, the first-name id is the one thrown, because it is checked earlier.
      id = R.id.editPersonalAppBar;
      AppBarLayout editPersonalAppBar = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalAppBar == null) {
        break missingId;
      }

      id = R.id.editPersonalBirthday;
      HrAutoCompleteTextViewLayout editPersonalBirthday = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalBirthday == null) {
        break missingId;
      }

      id = R.id.editPersonalFirstName;
      HrTextInputIconLayout editPersonalFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalFirstName == null) {
        break missingId;
      }

      id = R.id.editPersonalGender;
      HrAutoCompleteTextViewLayout editPersonalGender = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalGender == null) {
        break missingId;
      }

      id = R.id.editPersonalLastName;
      HrTextInputIconLayout editPersonalLastName = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalLastName == null) {
        break missingId;
      }

      id = R.id.editPersonalMaritalStatus;
      HrAutoCompleteTextViewLayout editPersonalMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalMaritalStatus == null) {
        break missingId;
      }

      id = R.id.editPersonalProgressBar;
      ProgressBar editPersonalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalProgressBar == null) {
        break missingId;
      }

      id = R.id.editPersonalSaveBtn;
      MaterialButton editPersonalSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalSaveBtn == null) {
        break missingId;
      }

      id = R.id.editPersonalScrollView;
      ScrollView editPersonalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalScrollView == null) {
        break missingId;
      }

      id = R.id.editPersonalToolbar;
      MaterialToolbar editPersonalToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalToolbar == null) {
        break missingId;
      }

      id = R.id.inputLinearLayout;
      LinearLayout inputLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLinearLayout == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentEditProfilePersonalInfoBinding((ConstraintLayout) rootView,
          editPersonalAppBar, editPersonalBirthday, editPersonalFirstName, editPersonalGender,
          editPersonalLastName, editPersonalMaritalStatus, editPersonalProgressBar,
          editPersonalSaveBtn, editPersonalScrollView, editPersonalToolbar, inputLinearLayout);
    }
    // Converts the numeric id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so callers never receive an instance with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
