/*
 * Binds the crop image screen's layout, fragment_crop_image, to typed fields: a ConstraintLayout
 * root and seven children. These include the CropImageView, save and reset controls, toolbar, app
 * bar, progress bar and a LinearLayout. The inflate overloads create the view tree and pass its
 * root to bind, which resolves the children by id one after another and refuses to build the
 * object if any is absent. The resulting instance never changes and only hands out the views it
 * found.
 */
package com.lorvelin.hr.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.people.R;
import com.canhub.cropper.CropImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentCropImageBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot; it is typed as ConstraintLayout because bind casts the
   * supplied view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar cropImageProgressBar;

  @NonNull
  public final ImageView cropImageResetBtn;

  @NonNull
  public final MaterialButton cropImageSaveBtn;

  @NonNull
  public final MaterialToolbar cropImageToolbar;

  @NonNull
  public final AppBarLayout cropImageTopAppBar;

  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final LinearLayout linearLayoutView;

  /**
   * Private, so the only way to get an instance is through bind, which makes sure all seven
   * children were located first.
   */
  private FragmentCropImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar cropImageProgressBar, @NonNull ImageView cropImageResetBtn,
      @NonNull MaterialButton cropImageSaveBtn, @NonNull MaterialToolbar cropImageToolbar,
      @NonNull AppBarLayout cropImageTopAppBar, @NonNull CropImageView cropView,
      @NonNull LinearLayout linearLayoutView) {
    this.rootView = rootView;
    this.cropImageProgressBar = cropImageProgressBar;
    this.cropImageResetBtn = cropImageResetBtn;
    this.cropImageSaveBtn = cropImageSaveBtn;
    this.cropImageToolbar = cropImageToolbar;
    this.cropImageTopAppBar = cropImageTopAppBar;
    this.cropView = cropView;
    this.linearLayoutView = linearLayoutView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call so the inflater returns the layout root, not the
    // parent; the optional attach happens just after.
    View root = inflater.inflate(R.layout.fragment_crop_image, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the single error path, with id
    // left at the view that was not found. For example, with the progress bar, reset button and
    // save button present but no cropImageToolbar, the break happens with id equal to
    // R.id.cropImageToolbar.
    missingId: {
      id = R.id.cropImageProgressBar;
      ProgressBar cropImageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cropImageProgressBar == null) {
        break missingId;
      }

      id = R.id.cropImageResetBtn;
      ImageView cropImageResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (cropImageResetBtn == null) {
        break missingId;
      }

      id = R.id.cropImageSaveBtn;
      MaterialButton cropImageSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (cropImageSaveBtn == null) {
        break missingId;
      }

      id = R.id.cropImageToolbar;
      MaterialToolbar cropImageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cropImageToolbar == null) {
        break missingId;
      }

      id = R.id.cropImageTopAppBar;
      AppBarLayout cropImageTopAppBar = ViewBindings.findChildViewById(rootView, id);
      if (cropImageTopAppBar == null) {
        break missingId;
      }

      id = R.id.cropView;
      CropImageView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.linearLayoutView;
      LinearLayout linearLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root cast throws
      // ClassCastException if the layout root is another type.
      return new FragmentCropImageBinding((ConstraintLayout) rootView, cropImageProgressBar,
          cropImageResetBtn, cropImageSaveBtn, cropImageToolbar, cropImageTopAppBar, cropView,
          linearLayoutView);
    }
    // The numeric id is resolved to its resource name, so the exception says which view is missing
    // rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
