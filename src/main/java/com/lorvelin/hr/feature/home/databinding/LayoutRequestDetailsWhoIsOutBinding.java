/*
 * Binds the "who is also out" card of a request-details screen, giving typed access to its arrow
 * icon, linear layout, list and two text views. inflate builds
 * R.layout.layout_request_details_who_is_out and hands the root to bind. The root itself is a
 * MaterialCardView and is stored twice: once privately for getRoot and once in the public rootView
 * field, both referring to the same object. Five child views are looked up, and a missing one
 * stops construction with an exception naming it.
 */
package com.lorvelin.hr.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.feature.home.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutRequestDetailsWhoIsOutBinding implements ViewBinding {
  /**
   * Backs getRoot; holds the same card instance as the public rootView field.
   */
  @NonNull
  private final MaterialCardView rootView_;

  /**
   * Public handle on the root card, set from the cast in bind to the same object as rootView_.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView whoIsAlsoOutArrowImg;

  @NonNull
  public final LinearLayout whoIsAlsoOutLinearLayout;

  @NonNull
  public final RecyclerView whoIsAlsoOutRv;

  @NonNull
  public final MaterialTextView whoIsAlsoOutSubtitleTxt;

  @NonNull
  public final MaterialTextView whoIsAlsoOutTxt;

  /**
   * Both card parameters receive the one root view from bind, so rootView_ and rootView are always
   * the same instance.
   */
  private LayoutRequestDetailsWhoIsOutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView rootView2, @NonNull ImageView whoIsAlsoOutArrowImg,
      @NonNull LinearLayout whoIsAlsoOutLinearLayout, @NonNull RecyclerView whoIsAlsoOutRv,
      @NonNull MaterialTextView whoIsAlsoOutSubtitleTxt,
      @NonNull MaterialTextView whoIsAlsoOutTxt) {
    this.rootView_ = rootView;
    this.rootView = rootView2;
    this.whoIsAlsoOutArrowImg = whoIsAlsoOutArrowImg;
    this.whoIsAlsoOutLinearLayout = whoIsAlsoOutLinearLayout;
    this.whoIsAlsoOutRv = whoIsAlsoOutRv;
    this.whoIsAlsoOutSubtitleTxt = whoIsAlsoOutSubtitleTxt;
    this.whoIsAlsoOutTxt = whoIsAlsoOutTxt;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutRequestDetailsWhoIsOutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the card is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRequestDetailsWhoIsOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the return value the card itself; when attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.layout_request_details_who_is_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRequestDetailsWhoIsOutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a MaterialCardView throws
      // ClassCastException before any missing-child check runs.
      MaterialCardView rootView2 = (MaterialCardView) rootView;

      id = R.id.whoIsAlsoOutArrowImg;
      // Only descendants of the card are searched, not the card itself.
      ImageView whoIsAlsoOutArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (whoIsAlsoOutArrowImg == null) {
        break missingId;
      }

      id = R.id.whoIsAlsoOutLinearLayout;
      LinearLayout whoIsAlsoOutLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (whoIsAlsoOutLinearLayout == null) {
        break missingId;
      }

      id = R.id.whoIsAlsoOutRv;
      // The list view is found like any other child; nothing here sets an adapter or layout
      // manager on it.
      RecyclerView whoIsAlsoOutRv = ViewBindings.findChildViewById(rootView, id);
      if (whoIsAlsoOutRv == null) {
        break missingId;
      }

      id = R.id.whoIsAlsoOutSubtitleTxt;
      MaterialTextView whoIsAlsoOutSubtitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (whoIsAlsoOutSubtitleTxt == null) {
        break missingId;
      }

      id = R.id.whoIsAlsoOutTxt;
      MaterialTextView whoIsAlsoOutTxt = ViewBindings.findChildViewById(rootView, id);
      if (whoIsAlsoOutTxt == null) {
        break missingId;
      }

      // Reached only after all five children are found; the card is passed as both the private
      // root and the public field.
      return new LayoutRequestDetailsWhoIsOutBinding((MaterialCardView) rootView, rootView2,
          whoIsAlsoOutArrowImg, whoIsAlsoOutLinearLayout, whoIsAlsoOutRv, whoIsAlsoOutSubtitleTxt,
          whoIsAlsoOutTxt);
    }
    // The id kept from the failed lookup becomes a readable resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
