/*
 * Binds the daily-breakdown card of a request, made up of an arrow image, a range text, a heading
 * text and a RecyclerView. inflate builds the layout, attaches it only when asked and passes the
 * root to bind. bind finds each child by id in a fixed order and throws on the first one missing.
 * The root card is stored twice, privately for getRoot and publicly as rootView, and both refer to
 * the same object.
 */
package com.lorvelin.hr.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.feature.home.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutRequestDetailsDailyBreakdownBinding implements ViewBinding {
  /**
   * Backs getRoot; it holds the same card as the public rootView field.
   */
  @NonNull
  private final MaterialCardView root;

  @NonNull
  public final ImageView dailyBreakdownArrowImg;

  @NonNull
  public final MaterialTextView dailyBreakdownRangeTxt;

  /**
   * The binding only holds this reference; any adapter or layout manager must be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView dailyBreakdownRv;

  @NonNull
  public final MaterialTextView dailyBreakdownTxt;

  /**
   * Public alias of the root card, taken from the root by a cast rather than found among its
   * children.
   */
  @NonNull
  public final MaterialCardView rootView;

  private LayoutRequestDetailsDailyBreakdownBinding(@NonNull MaterialCardView root,
      @NonNull ImageView dailyBreakdownArrowImg,
      @NonNull MaterialTextView dailyBreakdownRangeTxt, @NonNull RecyclerView dailyBreakdownRv,
      @NonNull MaterialTextView dailyBreakdownTxt, @NonNull MaterialCardView rootView) {
    this.root = root;
    this.dailyBreakdownArrowImg = dailyBreakdownArrowImg;
    this.dailyBreakdownRangeTxt = dailyBreakdownRangeTxt;
    this.dailyBreakdownRv = dailyBreakdownRv;
    this.dailyBreakdownTxt = dailyBreakdownTxt;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static LayoutRequestDetailsDailyBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRequestDetailsDailyBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the card; attaching is done below, and only a non-null
    // parent can be attached to.
    View root = inflater.inflate(R.layout.layout_request_details_daily_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRequestDetailsDailyBreakdownBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and leaves id at the lookup that failed, which feeds the message at
    // the end.
    missingId: {
      id = R.id.dailyBreakdownArrowImg;
      ImageView dailyBreakdownArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (dailyBreakdownArrowImg == null) {
        break missingId;
      }

      id = R.id.dailyBreakdownRangeTxt;
      MaterialTextView dailyBreakdownRangeTxt = ViewBindings.findChildViewById(rootView, id);
      if (dailyBreakdownRangeTxt == null) {
        break missingId;
      }

      id = R.id.dailyBreakdownRv;
      RecyclerView dailyBreakdownRv = ViewBindings.findChildViewById(rootView, id);
      if (dailyBreakdownRv == null) {
        break missingId;
      }

      id = R.id.dailyBreakdownTxt;
      MaterialTextView dailyBreakdownTxt = ViewBindings.findChildViewById(rootView, id);
      if (dailyBreakdownTxt == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches only below it, so it is cast
      // directly; a non-card root throws ClassCastException here.
      MaterialCardView rootView1 = (MaterialCardView) rootView;

      return new LayoutRequestDetailsDailyBreakdownBinding((MaterialCardView) rootView,
          dailyBreakdownArrowImg, dailyBreakdownRangeTxt, dailyBreakdownRv, dailyBreakdownTxt,
          rootView1);
    }
    // Example: if dailyBreakdownRv is missing, the arrow and range lookups succeed, id stays at
    // R.id.dailyBreakdownRv, and the exception names that resource while dailyBreakdownTxt is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
