/*
 * Holds typed references to the views of the request-details status layout so callers reach them
 * without repeated id lookups. A binding comes either from inflate, which builds
 * R.layout.layout_request_details_status and passes its root to bind, or from bind directly on a
 * root inflated elsewhere. bind resolves all seven child views by id and constructs the binding
 * only when every one is found. getRoot then returns the same ConstraintLayout that bind was
 * given.
 */
package com.lorvelin.hr.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.feature.home.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutRequestDetailsStatusBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to ConstraintLayout; every public field below is a
   * descendant found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final LinearLayout informationLayout;

  @NonNull
  public final ImageView requestStatusImg;

  @NonNull
  public final MaterialButton retryBtn;

  @NonNull
  public final MaterialTextView statusMessage;

  @NonNull
  public final MaterialTextView statusTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutRequestDetailsStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelBtn, @NonNull MaterialButton continueBtn,
      @NonNull LinearLayout informationLayout, @NonNull ImageView requestStatusImg,
      @NonNull MaterialButton retryBtn, @NonNull MaterialTextView statusMessage,
      @NonNull MaterialTextView statusTitle) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.continueBtn = continueBtn;
    this.informationLayout = informationLayout;
    this.requestStatusImg = requestStatusImg;
    this.retryBtn = retryBtn;
    this.statusMessage = statusMessage;
    this.statusTitle = statusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRequestDetailsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRequestDetailsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false, with parent used only to build the root's layout
    // params. Attaching by hand below keeps the returned view the layout's own root rather than
    // the parent. When attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.layout_request_details_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRequestDetailsStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Lookups run in declaration order, so if both continueBtn and statusTitle were absent the
    // message would name continueBtn, the first one checked.
    missingId: {
      id = R.id.cancelBtn;
      // findChildViewById searches only the descendants of rootView, never rootView itself.
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.informationLayout;
      LinearLayout informationLayout = ViewBindings.findChildViewById(rootView, id);
      if (informationLayout == null) {
        break missingId;
      }

      id = R.id.requestStatusImg;
      ImageView requestStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (requestStatusImg == null) {
        break missingId;
      }

      id = R.id.retryBtn;
      MaterialButton retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.statusMessage;
      MaterialTextView statusMessage = ViewBindings.findChildViewById(rootView, id);
      if (statusMessage == null) {
        break missingId;
      }

      id = R.id.statusTitle;
      MaterialTextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new LayoutRequestDetailsStatusBinding((ConstraintLayout) rootView, cancelBtn,
          continueBtn, informationLayout, requestStatusImg, retryBtn, statusMessage, statusTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception text
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
