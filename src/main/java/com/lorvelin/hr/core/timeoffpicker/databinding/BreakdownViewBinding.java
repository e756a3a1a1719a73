/*
 * Binds the breakdown_view tree, a LinearLayout root holding one RecyclerView, breakdownRv, to an
 * object with a typed field. The inflate overloads build the tree and call bind, which resolves
 * breakdownRv by ID or throws.
 */
package com.lorvelin.hr.core.timeoffpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.timeoffpicker.R;

public final class BreakdownViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView breakdownRv;

  private BreakdownViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView breakdownRv) {
    this.rootView = rootView;
    this.breakdownRv = breakdownRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BreakdownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BreakdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's root; the following lines attach it only
    // on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.breakdown_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreakdownViewBinding bind(@NonNull View rootView) {
    int id = R.id.breakdownRv;
    RecyclerView breakdownRv = ViewBindings.findChildViewById(rootView, id);
    // With a single lookup there is no labeled block; the missing case throws straight away, using
    // getResourceName to put the readable ID in the message.
    if (breakdownRv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The bound view must be a LinearLayout, or the cast throws.
    return new BreakdownViewBinding((LinearLayout) rootView, breakdownRv);
  }
}
