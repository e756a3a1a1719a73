/*
 * Inflates or wraps the time-off history header: a ConstraintLayout root with a card and a title
 * text. inflate builds the tree and passes it to bind, which requires both children, card first,
 * and throws naming the first one not found.
 */
package com.lorvelin.hr.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.people.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemTimeOffHistoryHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialCardView historyHeaderCardView;

  public final TextView historyTitleText;

  private ItemTimeOffHistoryHeaderBinding(ConstraintLayout rootView,
      MaterialCardView historyHeaderCardView, TextView historyTitleText) {
    this.rootView = rootView;
    this.historyHeaderCardView = historyHeaderCardView;
    this.historyTitleText = historyTitleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTimeOffHistoryHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTimeOffHistoryHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so the header root is returned for bind; addView below attaches it and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_time_off_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTimeOffHistoryHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.historyHeaderCardView;
      // A child with this id that is not a MaterialCardView throws ClassCastException rather than
      // the missing-view message.
      MaterialCardView historyHeaderCardView = ViewBindings.findChildViewById(rootView, id);
      if (historyHeaderCardView == null) {
        break missingId;
      }

      id = R.id.historyTitleText;
      TextView historyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (historyTitleText == null) {
        break missingId;
      }

      // The root cast comes last, after both children are found.
      return new ItemTimeOffHistoryHeaderBinding((ConstraintLayout) rootView,
          historyHeaderCardView, historyTitleText);
    }
    // Resolves the id recorded before the break; for example, when the card exists but the title
    // does not, the message names historyTitleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
