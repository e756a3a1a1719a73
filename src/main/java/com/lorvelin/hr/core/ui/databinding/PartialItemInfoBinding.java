/*
 * Binds a small block of two text views, a title and a subtitle, under a ConstraintLayout root.
 * Besides standalone inflation, ItemTimeOffOptionBinding.bind calls bind on a nested view, so a
 * lookup failure here also aborts binding of that row. The subtitle is checked before the title.
 */
package com.lorvelin.hr.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.ui.R;

public final class PartialItemInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemSubtitleTxt;

  @NonNull
  public final TextView itemTitleTxt;

  private PartialItemInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemSubtitleTxt, @NonNull TextView itemTitleTxt) {
    this.rootView = rootView;
    this.itemSubtitleTxt = itemSubtitleTxt;
    this.itemTitleTxt = itemTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // When this binding is nested, this root is the same view the outer binding found by its own
    // ID.
    return rootView;
  }

  @NonNull
  public static PartialItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; addView below does any attaching and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.partial_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialItemInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemSubtitleTxt;
      // A missing subtitle is reported even when the title is missing too, because this check runs
      // first.
      TextView itemSubtitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemSubtitleTxt == null) {
        break missingId;
      }

      id = R.id.itemTitleTxt;
      TextView itemTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTxt == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws ClassCastException.
      return new PartialItemInfoBinding((ConstraintLayout) rootView, itemSubtitleTxt, itemTitleTxt);
    }
    // id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
