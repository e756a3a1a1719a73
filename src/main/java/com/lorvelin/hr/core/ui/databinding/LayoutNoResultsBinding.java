/*
 * Binds a LinearLayout-rooted layout that holds one image and two text views, giving callers typed
 * fields for each. Inflating through either overload ends in bind, which finds the additional
 * text, then the image, then the main text, and throws naming the first of these that is absent.
 * getRoot hands back the LinearLayout itself.
 */
package com.lorvelin.hr.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.ui.R;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutNoResultsBinding implements ViewBinding {
  /**
   * Unlike most layouts bound here, this root is a LinearLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView noResultsAdditionalTxt;

  @NonNull
  public final ImageView noResultsImg;

  @NonNull
  public final MaterialTextView noResultsTxt;

  private LayoutNoResultsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView noResultsAdditionalTxt, @NonNull ImageView noResultsImg,
      @NonNull MaterialTextView noResultsTxt) {
    this.rootView = rootView;
    this.noResultsAdditionalTxt = noResultsAdditionalTxt;
    this.noResultsImg = noResultsImg;
    this.noResultsTxt = noResultsTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching happens only in addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_no_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoResultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The additional text is checked first, so when several views are missing, its ID is the one
      // reported.
      id = R.id.noResultsAdditionalTxt;
      MaterialTextView noResultsAdditionalTxt = ViewBindings.findChildViewById(rootView, id);
      if (noResultsAdditionalTxt == null) {
        break missingId;
      }

      id = R.id.noResultsImg;
      ImageView noResultsImg = ViewBindings.findChildViewById(rootView, id);
      if (noResultsImg == null) {
        break missingId;
      }

      id = R.id.noResultsTxt;
      MaterialTextView noResultsTxt = ViewBindings.findChildViewById(rootView, id);
      if (noResultsTxt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new LayoutNoResultsBinding((LinearLayout) rootView, noResultsAdditionalTxt,
          noResultsImg, noResultsTxt);
    }
    // id is the ID of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
