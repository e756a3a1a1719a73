/*
 * Binds the fragment_extended_time_off tree, a FrameLayout root holding a FragmentContainerView,
 * to an object with typed fields. The inflate overloads build the tree and pass it to bind. bind
 * checks for extendedTimeOffContainer by ID and throws if it is absent. extendedTimeOffFrame is
 * the root itself, so it needs no lookup.
 */
package com.lorvelin.hr.core.timeoffpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.timeoffpicker.R;

public final class FragmentExtendedTimeOffBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView extendedTimeOffContainer;

  /**
   * Same object as rootView; both getRoot and this field return the FrameLayout passed to bind.
   */
  @NonNull
  public final FrameLayout extendedTimeOffFrame;

  private FragmentExtendedTimeOffBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView extendedTimeOffContainer,
      @NonNull FrameLayout extendedTimeOffFrame) {
    this.rootView = rootView;
    this.extendedTimeOffContainer = extendedTimeOffContainer;
    this.extendedTimeOffFrame = extendedTimeOffFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtendedTimeOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtendedTimeOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the call returns the FrameLayout root, not parent.
    View root = inflater.inflate(R.layout.fragment_extended_time_off, parent, false);
    // Attaching calls addView on parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtendedTimeOffBinding bind(@NonNull View rootView) {
    int id = R.id.extendedTimeOffContainer;
    FragmentContainerView extendedTimeOffContainer = ViewBindings.findChildViewById(rootView, id);
    if (extendedTimeOffContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Taken from the bound view by cast, not by ID lookup; a root of another type throws
    // ClassCastException.
    FrameLayout extendedTimeOffFrame = (FrameLayout) rootView;

    return new FragmentExtendedTimeOffBinding((FrameLayout) rootView, extendedTimeOffContainer,
        extendedTimeOffFrame);
  }
}
