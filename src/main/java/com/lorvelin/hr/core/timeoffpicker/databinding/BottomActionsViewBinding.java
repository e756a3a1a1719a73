/*
 * Gives typed access to the bottom_actions_view tree, a ConstraintLayout holding five
 * MaterialButtons and a separator View. The inflate overloads build the tree and pass it to bind.
 * bind resolves the six children by ID one after another and either returns a binding holding them
 * all or throws naming the first ID it could not find. Callers reach the buttons through the
 * public fields and the root through getRoot.
 */
package com.lorvelin.hr.core.timeoffpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.timeoffpicker.R;
import com.google.android.material.button.MaterialButton;

public final class BottomActionsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelErrorButton;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton requestTimeOffButton;

  @NonNull
  public final MaterialButton retryErrorButton;

  @NonNull
  public final View separatorLine;

  /**
   * Private, so the only way to get an instance is through bind, which reaches this call only
   * after all six lookups return non-null views.
   */
  private BottomActionsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelErrorButton, @NonNull MaterialButton continueButton,
      @NonNull MaterialButton negativeButton, @NonNull MaterialButton requestTimeOffButton,
      @NonNull MaterialButton retryErrorButton, @NonNull View separatorLine) {
    this.rootView = rootView;
    this.cancelErrorButton = cancelErrorButton;
    this.continueButton = continueButton;
    this.negativeButton = negativeButton;
    this.requestTimeOffButton = requestTimeOffButton;
    this.retryErrorButton = retryErrorButton;
    this.separatorLine = separatorLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomActionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomActionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used for the root's layout parameters only; the inflater does not
    // attach it, which keeps the returned View the layout's root.
    View root = inflater.inflate(R.layout.bottom_actions_view, parent, false);
    // Attaching requires a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomActionsViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    // The six lookups run in field order, and whichever fails first decides the error: with
    // cancelErrorButton and separatorLine both absent, only cancelErrorButton is reported.
    missingId: {
      id = R.id.cancelErrorButton;
      MaterialButton cancelErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelErrorButton == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      MaterialButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.requestTimeOffButton;
      MaterialButton requestTimeOffButton = ViewBindings.findChildViewById(rootView, id);
      if (requestTimeOffButton == null) {
        break missingId;
      }

      id = R.id.retryErrorButton;
      MaterialButton retryErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (retryErrorButton == null) {
        break missingId;
      }

      id = R.id.separatorLine;
      // Typed as a plain View, so a widget of any class with this ID satisfies the lookup.
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; another type throws
      // ClassCastException here.
      return new BottomActionsViewBinding((ConstraintLayout) rootView, cancelErrorButton,
          continueButton, negativeButton, requestTimeOffButton, retryErrorButton, separatorLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
