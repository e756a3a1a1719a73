/*
 * Holds typed references to the add-new-employee layout's views, whose root must be a
 * ConstraintLayout. inflate builds the view tree and hands it to bind. bind looks up each of the
 * six required children by ID and either returns a binding or throws, naming the first view it
 * could not find.
 */
package com.lorvelin.hr.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.feature.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentAddNewEmployeeDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutNewEmployee;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that every field is
   * non-null.
   */
  private FragmentAddNewEmployeeDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayoutNewEmployee, @NonNull LinearLayout linearLayout,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout progressBarContainer,
      @NonNull MaterialButton sendButton, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayoutNewEmployee = appBarLayoutNewEmployee;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNewEmployeeDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNewEmployeeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is false even when attaching, because LayoutInflater returns the
    // parent when it attaches and bind needs the layout's own root. The parent is still passed so
    // that its layout params apply.
    View root = inflater.inflate(R.layout.fragment_add_new_employee_data, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNewEmployeeDataBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before the lookup. A break therefore leaves id on the view that was
    // not found, and the code after the block can name it.
    missingId: {
      id = R.id.appBarLayoutNewEmployee;
      AppBarLayout appBarLayoutNewEmployee = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutNewEmployee == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      FrameLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.sendButton;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentAddNewEmployeeDataBinding((ConstraintLayout) rootView,
          appBarLayoutNewEmployee, linearLayout, progressBar, progressBarContainer, sendButton,
          toolbar);
    }
    // getResourceName gives the full name, e.g. package:id/sendButton when only sendButton is
    // absent. When several views are missing, the first one checked is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
