/*
 * Binds a compact approver row, a LinearLayout holding a name text and a status image; inflate
 * builds it from the layout resource, and bind finds both children by id, throwing a
 * NullPointerException that names the first absent one.
 */
package com.lorvelin.hr.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.feature.home.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutApproverSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView approverName;

  @NonNull
  public final ShapeableImageView approverStatusImage;

  /**
   * Private; bind calls it only after both lookups succeed.
   */
  private LayoutApproverSmallBinding(@NonNull LinearLayout rootView,
      @NonNull TextView approverName, @NonNull ShapeableImageView approverStatusImage) {
    this.rootView = rootView;
    this.approverName = approverName;
    this.approverStatusImage = approverStatusImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApproverSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApproverSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to the parent afterwards when asked; the parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.layout_approver_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, because the final step casts it without checking.
   */
  @NonNull
  public static LayoutApproverSmallBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    // A failed check breaks here with id naming the view that was not found.
    missingId: {
      id = R.id.approverName;
      TextView approverName = ViewBindings.findChildViewById(rootView, id);
      if (approverName == null) {
        break missingId;
      }

      id = R.id.approverStatusImage;
      ShapeableImageView approverStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (approverStatusImage == null) {
        break missingId;
      }

      return new LayoutApproverSmallBinding((LinearLayout) rootView, approverName,
          approverStatusImage);
    }
    // For example, if approverName is present but approverStatusImage is not, id still holds
    // R.id.approverStatusImage and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
