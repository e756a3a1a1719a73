/*
 * Binds item_daily_breakdown, a LinearLayout holding amount and date text views. inflate creates
 * the layout, and bind finds the two text views by id and then wraps them. The layout's root can
 * be reached two ways, through getRoot and through the public rootView field, which hold the same
 * object.
 */
package com.lorvelin.hr.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.feature.home.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding class for the layout item_daily_breakdown.
 */
public final class ItemDailyBreakdownBinding implements ViewBinding {
  /**
   * The private root returned by getRoot; the public field rootView refers to the same
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final MaterialTextView amountTxt;

  @NonNull
  public final MaterialTextView dateTxt;

  /**
   * A public field, not getRoot's backing field, whatever its name suggests; bind passes the same
   * layout into both.
   */
  @NonNull
  public final LinearLayout rootView;

  private ItemDailyBreakdownBinding(@NonNull LinearLayout rootLayout,
      @NonNull MaterialTextView amountTxt, @NonNull MaterialTextView dateTxt,
      @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.amountTxt = amountTxt;
    this.dateTxt = dateTxt;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemDailyBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_daily_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyBreakdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amountTxt;
      MaterialTextView amountTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.dateTxt;
      MaterialTextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      // The cast comes only after both text views were found, so a missing id is reported before a
      // wrong root type.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // rootLayout is passed twice, filling both the private root and the public rootView field.
      return new ItemDailyBreakdownBinding(rootLayout, amountTxt, dateTxt, rootLayout);
    }
    // Names the failed id; for example, an absent dateTxt gives a name ending in id/dateTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
