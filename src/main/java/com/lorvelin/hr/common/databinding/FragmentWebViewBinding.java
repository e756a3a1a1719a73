/*
 * Binds the fragment_web_view layout, giving typed access to a WebView, a progress bar, and an app
 * bar with its toolbar. inflate turns the layout resource into a view tree, and bind resolves the
 * four children by id. The first missing one aborts binding with a NullPointerException that names
 * it. The root is reachable only through getRoot.
 */
package com.lorvelin.hr.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.common.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppBarLayout webViewAppBar;

  @NonNull
  public final MaterialToolbar webViewToolbar;

  @NonNull
  public final WebView webViewer;

  /**
   * Private, so only bind constructs an instance, after every view is confirmed present.
   */
  private FragmentWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull AppBarLayout webViewAppBar,
      @NonNull MaterialToolbar webViewToolbar, @NonNull WebView webViewer) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webViewAppBar = webViewAppBar;
    this.webViewToolbar = webViewToolbar;
    this.webViewer = webViewer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here, and attaching is a separate step so that bind gets the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null lookup leaves this block for the throw below.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webViewAppBar;
      AppBarLayout webViewAppBar = ViewBindings.findChildViewById(rootView, id);
      if (webViewAppBar == null) {
        break missingId;
      }

      // The toolbar is searched for from the root like every other view, not through
      // webViewAppBar.
      id = R.id.webViewToolbar;
      MaterialToolbar webViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webViewToolbar == null) {
        break missingId;
      }

      id = R.id.webViewer;
      WebView webViewer = ViewBindings.findChildViewById(rootView, id);
      if (webViewer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, and this cast runs only
      // after all four lookups succeed.
      return new FragmentWebViewBinding((ConstraintLayout) rootView, progressBar, webViewAppBar,
          webViewToolbar, webViewer);
    }
    // id names the view that was missing, because it was set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
