/*
 * Binds the fragment_verify_email layout to nine public typed fields: two buttons, a progress bar,
 * title and subtitle text, an image, the root and two nested layouts. inflate builds the tree and
 * calls bind. bind looks up each child by id in a fixed order and, on the first absent one, throws
 * with that view's resource name. The root ConstraintLayout is kept both privately for getRoot and
 * in the public rootView field, which is filled by a cast rather than a lookup.
 */
package com.lorvelin.hr.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.common.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentVerifyEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout buttonsWrapper;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain TextView, unlike title, so only TextView members are reachable on it without
   * a cast.
   */
  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final ImageView verifyEmailImageView;

  /**
   * rootView_ and rootView receive the same object from bind, and the constructor makes no checks
   * of its own.
   */
  private FragmentVerifyEmailBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout buttonsWrapper, @NonNull MaterialButton negativeButton,
      @NonNull MaterialButton positiveButton, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout rootView, @NonNull TextView subtitle,
      @NonNull LinearLayout textLayout, @NonNull MaterialTextView title,
      @NonNull ImageView verifyEmailImageView) {
    this.rootView_ = rootView_;
    this.buttonsWrapper = buttonsWrapper;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.textLayout = textLayout;
    this.title = title;
    this.verifyEmailImageView = verifyEmailImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind needs, and
    // attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_verify_email, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyEmailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out of this block is the only path to the throw below, and a full set of views
    // returns from inside it.
    missingId: {
      id = R.id.buttonsWrapper;
      ConstraintLayout buttonsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buttonsWrapper == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      MaterialButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast sits between the progressBar and subtitle lookups. A root that is not a
      // ConstraintLayout fails with ClassCastException only after the first four lookups succeed;
      // if any of those views is missing, the NullPointerException comes first.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verifyEmailImageView;
      ImageView verifyEmailImageView = ViewBindings.findChildViewById(rootView, id);
      if (verifyEmailImageView == null) {
        break missingId;
      }

      // The cast root is passed twice, once as the private root and once as the public rootView.
      return new FragmentVerifyEmailBinding((ConstraintLayout) rootView, buttonsWrapper,
          negativeButton, positiveButton, progressBar, rootView_, subtitle, textLayout, title,
          verifyEmailImageView);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
