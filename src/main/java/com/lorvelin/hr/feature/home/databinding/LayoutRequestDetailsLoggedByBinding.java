/*
 * Binds the "logged by" card of a request details screen: a profile avatar, a date, a name, a job
 * title and a title text. inflate creates the layout, attaches it only on request and delegates to
 * bind. bind resolves the five children by id in order and throws, naming the id, on the first one
 * missing. The root card is reachable both through getRoot and through the public rootView field,
 * and both refer to the same view.
 */
package com.lorvelin.hr.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.ui.view.ProfileImageView;
import com.lorvelin.hr.feature.home.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutRequestDetailsLoggedByBinding implements ViewBinding {
  /**
   * Backs getRoot; it holds the same card as the public rootView field.
   */
  @NonNull
  private final MaterialCardView root;

  /**
   * Typed as the project's ProfileImageView, so a view of another class under this id makes the
   * lookup's assignment throw ClassCastException rather than return null.
   */
  @NonNull
  public final ProfileImageView avatarImg;

  @NonNull
  public final MaterialTextView loggedByDateTxt;

  @NonNull
  public final MaterialTextView loggedByPersonJobTitleTxt;

  @NonNull
  public final MaterialTextView loggedByPersonNameTxt;

  @NonNull
  public final MaterialTextView loggedByTitle;

  /**
   * Public alias of the root, set from the same cast in bind.
   */
  @NonNull
  public final MaterialCardView rootView;

  private LayoutRequestDetailsLoggedByBinding(@NonNull MaterialCardView root,
      @NonNull ProfileImageView avatarImg, @NonNull MaterialTextView loggedByDateTxt,
      @NonNull MaterialTextView loggedByPersonJobTitleTxt,
      @NonNull MaterialTextView loggedByPersonNameTxt,
      @NonNull MaterialTextView loggedByTitle, @NonNull MaterialCardView rootView) {
    this.root = root;
    this.avatarImg = avatarImg;
    this.loggedByDateTxt = loggedByDateTxt;
    this.loggedByPersonJobTitleTxt = loggedByPersonJobTitleTxt;
    this.loggedByPersonNameTxt = loggedByPersonNameTxt;
    this.loggedByTitle = loggedByTitle;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static LayoutRequestDetailsLoggedByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRequestDetailsLoggedByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the card is returned; attachToParent true then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.layout_request_details_logged_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRequestDetailsLoggedByBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks is avatar, date, job title, name, title; a break leaves id at the first one
    // not found.
    missingId: {
      id = R.id.avatarImg;
      ProfileImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.loggedByDateTxt;
      MaterialTextView loggedByDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (loggedByDateTxt == null) {
        break missingId;
      }

      id = R.id.loggedByPersonJobTitleTxt;
      MaterialTextView loggedByPersonJobTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (loggedByPersonJobTitleTxt == null) {
        break missingId;
      }

      id = R.id.loggedByPersonNameTxt;
      MaterialTextView loggedByPersonNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (loggedByPersonNameTxt == null) {
        break missingId;
      }

      id = R.id.loggedByTitle;
      MaterialTextView loggedByTitle = ViewBindings.findChildViewById(rootView, id);
      if (loggedByTitle == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches only descendants, so it
      // comes from a direct cast that throws ClassCastException if the root is not a card.
      MaterialCardView rootView1 = (MaterialCardView) rootView;

      return new LayoutRequestDetailsLoggedByBinding((MaterialCardView) rootView, avatarImg,
          loggedByDateTxt, loggedByPersonJobTitleTxt, loggedByPersonNameTxt, loggedByTitle,
          rootView1);
    }
    // Example: if loggedByPersonNameTxt is absent, the avatar, date and job title lookups succeed,
    // loggedByTitle is never checked, and the message ends with the resource name of
    // loggedByPersonNameTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
