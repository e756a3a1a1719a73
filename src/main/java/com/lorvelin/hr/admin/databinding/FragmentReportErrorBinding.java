/*
 * Binds the report-error screen layout, rooted in a NestedScrollView, to typed fields for its
 * action button, description and title texts and illustration image. Callers either inflate the
 * layout with one of the two inflate methods or pass an already inflated view to bind. Both paths
 * end in bind, which looks up each child by id and builds the holder through the private
 * constructor. A lookup that returns null stops binding and raises an exception that names the
 * missing id.
 */
package com.lorvelin.hr.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.admin.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentReportErrorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton action;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final MaterialTextView title;

  private FragmentReportErrorBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton action, @NonNull MaterialTextView description,
      @NonNull ImageView illustration, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.action = action;
    this.description = description;
    this.illustration = illustration;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params, so the returned
    // view is the layout's own root. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_report_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportErrorBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.action;
      MaterialButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a NestedScrollView,
      // and that happens only after all four children were found.
      return new FragmentReportErrorBinding((NestedScrollView) rootView, action, description,
          illustration, title);
    }
    // id still holds the last id tried, so a missing description, for example, is reported by the
    // resource name of R.id.description rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
