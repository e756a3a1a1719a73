/*
 * Gives typed access to the views of one approver entry: profile and admin images, initials, name,
 * job title, status text and a separator, all inside a ConstraintLayout root. inflate builds the
 * views from the layout resource and passes the root to bind. bind finds ten children by id in a
 * fixed order, uses the root itself for approverLayout, and throws a NullPointerException naming
 * the first child it cannot find. The private constructor only stores what bind found, so a
 * returned binding has no null fields.
 */
package com.lorvelin.hr.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.feature.home.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutApproverBinding implements ViewBinding {
  /**
   * Also exposed as approverLayout; both come from the single view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView adminImage;

  @NonNull
  public final ShapeableImageView adminIndicatorImage;

  /**
   * A child ConstraintLayout found by id, separate from the root that approverLayout refers to.
   */
  @NonNull
  public final ConstraintLayout approverInfoLayout;

  @NonNull
  public final TextView approverInitialsText;

  @NonNull
  public final TextView approverJobTitleText;

  /**
   * The root of this layout, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout approverLayout;

  @NonNull
  public final TextView approverNameText;

  @NonNull
  public final ShapeableImageView approverProfileImage;

  /**
   * Declared as a plain View: bind only checks that a view with this id exists and needs no
   * subclass.
   */
  @NonNull
  public final View approverSeparatorLine;

  @NonNull
  public final MaterialTextView approverStatusText;

  @NonNull
  public final Barrier barrier;

  /**
   * Private; bind calls it only once every lookup has returned a view.
   */
  private LayoutApproverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView adminImage, @NonNull ShapeableImageView adminIndicatorImage,
      @NonNull ConstraintLayout approverInfoLayout, @NonNull TextView approverInitialsText,
      @NonNull TextView approverJobTitleText, @NonNull ConstraintLayout approverLayout,
      @NonNull TextView approverNameText, @NonNull ShapeableImageView approverProfileImage,
      @NonNull View approverSeparatorLine, @NonNull MaterialTextView approverStatusText,
      @NonNull Barrier barrier) {
    this.rootView = rootView;
    this.adminImage = adminImage;
    this.adminIndicatorImage = adminIndicatorImage;
    this.approverInfoLayout = approverInfoLayout;
    this.approverInitialsText = approverInitialsText;
    this.approverJobTitleText = approverJobTitleText;
    this.approverLayout = approverLayout;
    this.approverNameText = approverNameText;
    this.approverProfileImage = approverProfileImage;
    this.approverSeparatorLine = approverSeparatorLine;
    this.approverStatusText = approverStatusText;
    this.barrier = barrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApproverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApproverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand when asked; the parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_approver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the optional attach means the returned fields point at the views now inside
    // the parent.
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout; the root must be a ConstraintLayout, or the cast
   * partway through throws ClassCastException.
   */
  @NonNull
  public static LayoutApproverBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.adminImage;
      ShapeableImageView adminImage = ViewBindings.findChildViewById(rootView, id);
      if (adminImage == null) {
        break missingId;
      }

      id = R.id.adminIndicatorImage;
      ShapeableImageView adminIndicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (adminIndicatorImage == null) {
        break missingId;
      }

      id = R.id.approverInfoLayout;
      ConstraintLayout approverInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (approverInfoLayout == null) {
        break missingId;
      }

      id = R.id.approverInitialsText;
      TextView approverInitialsText = ViewBindings.findChildViewById(rootView, id);
      if (approverInitialsText == null) {
        break missingId;
      }

      id = R.id.approverJobTitleText;
      TextView approverJobTitleText = ViewBindings.findChildViewById(rootView, id);
      if (approverJobTitleText == null) {
        break missingId;
      }

      // The root is assigned by cast, not by id search, so there is no null check and id keeps the
      // previous value.
      ConstraintLayout approverLayout = (ConstraintLayout) rootView;

      id = R.id.approverNameText;
      TextView approverNameText = ViewBindings.findChildViewById(rootView, id);
      if (approverNameText == null) {
        break missingId;
      }

      id = R.id.approverProfileImage;
      ShapeableImageView approverProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (approverProfileImage == null) {
        break missingId;
      }

      id = R.id.approverSeparatorLine;
      View approverSeparatorLine = ViewBindings.findChildViewById(rootView, id);
      if (approverSeparatorLine == null) {
        break missingId;
      }

      id = R.id.approverStatusText;
      MaterialTextView approverStatusText = ViewBindings.findChildViewById(rootView, id);
      if (approverStatusText == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The cast root is passed twice, once as the private root and once as approverLayout.
      return new LayoutApproverBinding((ConstraintLayout) rootView, adminImage, adminIndicatorImage,
          approverInfoLayout, approverInitialsText, approverJobTitleText, approverLayout,
          approverNameText, approverProfileImage, approverSeparatorLine, approverStatusText,
          barrier);
    }
    // Reached only through a break; for example, if approverNameText is missing, the five lookups
    // before it succeed, id is R.id.approverNameText, and the message ends with that resource
    // name, id/approverNameText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
