/*
 * Inflates or wraps a time-off entry row: a card and an inner layout with an icon, an arrow, and
 * date, spent-days and status texts. bind casts the root before any lookup, so a root of the wrong
 * type fails first with ClassCastException; then each of the six children is required in order.
 * The root is held twice, as the private root behind getRoot and as the public rootView field.
 */
package com.lorvelin.hr.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.people.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemTimeOffGenericSectionBinding implements ViewBinding {
  private final ConstraintLayout root;

  /**
   * Same object as root, filled from the cast root rather than from a lookup by id.
   */
  public final ConstraintLayout rootView;

  public final ImageView timeOffArrowIndicator;

  public final MaterialCardView timeOffCard;

  public final MaterialTextView timeOffDateText;

  public final ImageView timeOffIcon;

  public final ConstraintLayout timeOffLayout;

  public final MaterialTextView timeOffSpentDaysText;

  public final MaterialTextView timeOffStatusText;

  private ItemTimeOffGenericSectionBinding(ConstraintLayout root, ConstraintLayout rootView,
      ImageView timeOffArrowIndicator, MaterialCardView timeOffCard,
      MaterialTextView timeOffDateText, ImageView timeOffIcon, ConstraintLayout timeOffLayout,
      MaterialTextView timeOffSpentDaysText, MaterialTextView timeOffStatusText) {
    this.root = root;
    this.rootView = rootView;
    this.timeOffArrowIndicator = timeOffArrowIndicator;
    this.timeOffCard = timeOffCard;
    this.timeOffDateText = timeOffDateText;
    this.timeOffIcon = timeOffIcon;
    this.timeOffLayout = timeOffLayout;
    this.timeOffSpentDaysText = timeOffSpentDaysText;
    this.timeOffStatusText = timeOffStatusText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemTimeOffGenericSectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTimeOffGenericSectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the row root is returned for bind; addView below attaches it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_time_off_generic_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTimeOffGenericSectionBinding bind(View rootView) {
    int id;
    missingId: {
      // Cast first, so a non-ConstraintLayout root fails before any child is checked; id is not
      // yet set, which is fine because no break can come before the first assignment.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      // Each lookup sets id before searching, so a break reports this view; the order here decides
      // which view is named when several are absent.
      id = R.id.timeOffArrowIndicator;
      ImageView timeOffArrowIndicator = ViewBindings.findChildViewById(rootView, id);
      if (timeOffArrowIndicator == null) {
        break missingId;
      }

      id = R.id.timeOffCard;
      MaterialCardView timeOffCard = ViewBindings.findChildViewById(rootView, id);
      if (timeOffCard == null) {
        break missingId;
      }

      id = R.id.timeOffDateText;
      MaterialTextView timeOffDateText = ViewBindings.findChildViewById(rootView, id);
      if (timeOffDateText == null) {
        break missingId;
      }

      id = R.id.timeOffIcon;
      ImageView timeOffIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeOffIcon == null) {
        break missingId;
      }

      id = R.id.timeOffLayout;
      ConstraintLayout timeOffLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeOffLayout == null) {
        break missingId;
      }

      id = R.id.timeOffSpentDaysText;
      MaterialTextView timeOffSpentDaysText = ViewBindings.findChildViewById(rootView, id);
      if (timeOffSpentDaysText == null) {
        break missingId;
      }

      id = R.id.timeOffStatusText;
      MaterialTextView timeOffStatusText = ViewBindings.findChildViewById(rootView, id);
      if (timeOffStatusText == null) {
        break missingId;
      }

      // The first two arguments are the same view.
      return new ItemTimeOffGenericSectionBinding((ConstraintLayout) rootView, rootView2,
          timeOffArrowIndicator, timeOffCard, timeOffDateText, timeOffIcon, timeOffLayout,
          timeOffSpentDaysText, timeOffStatusText);
    }
    // id holds the view whose lookup failed, resolved to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
