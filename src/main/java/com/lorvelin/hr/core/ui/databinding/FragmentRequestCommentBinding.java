/*
 * Binds the fragment_request_comment layout. inflate creates the tree, and bind collects the
 * comment field, the app bar and toolbar, and the save button into typed fields. The root view is
 * itself the commentLayout, so that field and getRoot() refer to the same object. If a required
 * child is missing, binding stops with an exception that names its id.
 */
package com.lorvelin.hr.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.ui.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentRequestCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText commentEditTxt;

  /**
   * This is the same object that getRoot() returns, exposed under the root layout's own id.
   */
  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final AppBarLayout requestCommentAppBar;

  @NonNull
  public final MaterialToolbar requestCommentToolbar;

  @NonNull
  public final MaterialButton saveCommentBtn;

  private FragmentRequestCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText commentEditTxt, @NonNull ConstraintLayout commentLayout,
      @NonNull AppBarLayout requestCommentAppBar, @NonNull MaterialToolbar requestCommentToolbar,
      @NonNull MaterialButton saveCommentBtn) {
    this.rootView = rootView;
    this.commentEditTxt = commentEditTxt;
    this.commentLayout = commentLayout;
    this.requestCommentAppBar = requestCommentAppBar;
    this.requestCommentToolbar = requestCommentToolbar;
    this.saveCommentBtn = saveCommentBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means no layout params come from a container and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the fragment's own root. When the caller asks
    // for it, attachment happens separately below.
    View root = inflater.inflate(R.layout.fragment_request_comment, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestCommentBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is reported in the exception below.
    int id;
    // id always holds the child currently being looked for, so breaking out reports the first
    // missing one. commentEditTxt is checked first, then the app bar, the toolbar and the save
    // button.
    missingId: {
      id = R.id.commentEditTxt;
      EditText commentEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentEditTxt == null) {
        break missingId;
      }

      // No lookup is needed for commentLayout because it is the root view. The cast is the only
      // check, and it throws a ClassCastException for any other root type.
      ConstraintLayout commentLayout = (ConstraintLayout) rootView;

      id = R.id.requestCommentAppBar;
      AppBarLayout requestCommentAppBar = ViewBindings.findChildViewById(rootView, id);
      if (requestCommentAppBar == null) {
        break missingId;
      }

      id = R.id.requestCommentToolbar;
      MaterialToolbar requestCommentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (requestCommentToolbar == null) {
        break missingId;
      }

      id = R.id.saveCommentBtn;
      MaterialButton saveCommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveCommentBtn == null) {
        break missingId;
      }

      // rootView and commentLayout are passed as the same instance. A change made through either
      // field shows in both.
      return new FragmentRequestCommentBinding((ConstraintLayout) rootView, commentEditTxt,
          commentLayout, requestCommentAppBar, requestCommentToolbar, saveCommentBtn);
    }
    // The message carries the full resource name of the first missing id, for example that of
    // saveCommentBtn if only the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
