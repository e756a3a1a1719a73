/*
 * Binds the request_sent_view tree, a ConstraintLayout root with a title, a description and an
 * ImageView, to an object with typed fields. The inflate overloads build the tree and pass it to
 * bind. bind resolves descriptionTextView, imageView and titleTextView by ID in that order and
 * returns the binding or throws naming the first one absent.
 */
package com.lorvelin.hr.core.timeoffpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.timeoffpicker.R;
import com.google.android.material.textview.MaterialTextView;

public final class RequestSentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView descriptionTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialTextView titleTextView;

  /**
   * Private, so every instance comes from bind with all three children already found.
   */
  private RequestSentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView descriptionTextView, @NonNull ImageView imageView,
      @NonNull MaterialTextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestSentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestSentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; parent only shapes its
    // layout parameters.
    View root = inflater.inflate(R.layout.request_sent_view, parent, false);
    // attachToParent true requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestSentViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      MaterialTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown even though all three lookups succeeded.
      return new RequestSentViewBinding((ConstraintLayout) rootView, descriptionTextView, imageView,
          titleTextView);
    }
    // Example: if descriptionTextView and imageView are found but titleTextView is not, id holds
    // R.id.titleTextView and the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
