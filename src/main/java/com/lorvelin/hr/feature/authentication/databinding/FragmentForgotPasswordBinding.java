/*
 * Binds the fragment_forgot_password layout to public fields for an image, a button and four text
 * views, with its ConstraintLayout root exposed both as forgotPasswordLayout and through getRoot.
 * inflate creates the tree from that layout, adds it to the parent only when requested, and passes
 * it to bind. bind casts the root first and then resolves the six children in a fixed order:
 * image, button, then the four text views. The first child that cannot be found ends the call with
 * an exception naming its id, and no binding is built.
 */
package com.lorvelin.hr.feature.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.feature.authentication.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout forgotPasswordLayout;

  @NonNull
  public final ImageView mailboxImage;

  @NonNull
  public final MaterialButton openMailboxButton;

  @NonNull
  public final MaterialTextView sendAgainTextView;

  @NonNull
  public final MaterialTextView subtitleEmailTxt;

  @NonNull
  public final MaterialTextView subtitleTxt;

  @NonNull
  public final MaterialTextView titleTxt;

  private FragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout forgotPasswordLayout, @NonNull ImageView mailboxImage,
      @NonNull MaterialButton openMailboxButton, @NonNull MaterialTextView sendAgainTextView,
      @NonNull MaterialTextView subtitleEmailTxt, @NonNull MaterialTextView subtitleTxt,
      @NonNull MaterialTextView titleTxt) {
    // All eight references are stored as given, and bind guarantees none is null. rootView and
    // forgotPasswordLayout receive the same object.
    this.rootView = rootView;
    this.forgotPasswordLayout = forgotPasswordLayout;
    this.mailboxImage = mailboxImage;
    this.openMailboxButton = openMailboxButton;
    this.sendAgainTextView = sendAgainTextView;
    this.subtitleEmailTxt = subtitleEmailTxt;
    this.subtitleTxt = subtitleTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root has no container-specific layout parameters until it
    // is placed somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from adding the view itself, leaving addView in the branch below as
    // the only point where attaching happens.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so attaching works only when parent is non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast is done before any lookup. A root of the wrong type therefore fails with a
      // ClassCastException before any child id is checked.
      ConstraintLayout forgotPasswordLayout = (ConstraintLayout) rootView;

      // From here on, each step stores its id before searching, so a break always carries the id
      // of the view that was just found missing.
      id = R.id.mailboxImage;
      ImageView mailboxImage = ViewBindings.findChildViewById(rootView, id);
      if (mailboxImage == null) {
        break missingId;
      }

      id = R.id.openMailboxButton;
      MaterialButton openMailboxButton = ViewBindings.findChildViewById(rootView, id);
      if (openMailboxButton == null) {
        break missingId;
      }

      // Lookups run in order, so if both sendAgainTextView and titleTxt were absent, only
      // sendAgainTextView would be reported.
      id = R.id.sendAgainTextView;
      MaterialTextView sendAgainTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendAgainTextView == null) {
        break missingId;
      }

      id = R.id.subtitleEmailTxt;
      MaterialTextView subtitleEmailTxt = ViewBindings.findChildViewById(rootView, id);
      if (subtitleEmailTxt == null) {
        break missingId;
      }

      id = R.id.subtitleTxt;
      MaterialTextView subtitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTxt == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      MaterialTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // rootView is cast a second time for the first argument and also passed as
      // forgotPasswordLayout through the earlier cast, so both fields refer to one view.
      return new FragmentForgotPasswordBinding((ConstraintLayout) rootView, forgotPasswordLayout,
          mailboxImage, openMailboxButton, sendAgainTextView, subtitleEmailTxt, subtitleTxt,
          titleTxt);
    }
    // getResourceName converts the failing id into its package:type/entry form. The result is
    // appended to the fixed message and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
