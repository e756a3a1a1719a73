/*
 * Wraps an inflated fragment_profile view tree and holds typed references to fifteen of its views,
 * so callers reach them through fields instead of their own ID lookups. Both inflate overloads
 * build the tree and pass it to bind, and bind can also be called directly on a tree inflated
 * elsewhere. bind resolves each view by ID in a fixed order and calls the private constructor only
 * when every one was found. After that all fields are final and non-null, and getRoot returns the
 * ConstraintLayout at the top of the tree.
 */
package com.lorvelin.hr.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvelin.hr.core.ui.view.MaterialIconButton;
import com.lorvelin.hr.core.ui.view.ProfileImageView;
import com.lorvelin.hr.people.R;
import com.lorvelin.hr.profile.view.ChangeUserInviteStatusView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Private and read only through getRoot, which narrows the View return type of
   * ViewBinding.getRoot to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout activeInactiveIndicatorLayout;

  @NonNull
  public final MaterialTextView activeInactiveIndicatorTextView;

  /**
   * Declared as the app's own view class, so the view under this ID must be that class or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final ChangeUserInviteStatusView changeUserInviteStatusCardView;

  @NonNull
  public final ProfileImageView profileAvatarImage;

  @NonNull
  public final FrameLayout profileCalendarContainer;

  @NonNull
  public final MaterialIconButton profileChangeImage;

  @NonNull
  public final ExtendedFloatingActionButton profileFab;

  @NonNull
  public final MaterialTextView profileJobTitle;

  @NonNull
  public final MaterialTextView profileName;

  @NonNull
  public final ProgressBar profileProgressBar;

  @NonNull
  public final MaterialTextView profileRoleTv;

  @NonNull
  public final TabLayout profileTabLayout;

  @NonNull
  public final MaterialToolbar profileToolbar;

  @NonNull
  public final AppBarLayout profileTopAppBar;

  @NonNull
  public final ViewPager2 profileViewPager;

  /**
   * Private so that instances come only from bind, which has already rejected every null; the body
   * only stores the arguments.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout activeInactiveIndicatorLayout,
      @NonNull MaterialTextView activeInactiveIndicatorTextView,
      @NonNull ChangeUserInviteStatusView changeUserInviteStatusCardView,
      @NonNull ProfileImageView profileAvatarImage,
      @NonNull FrameLayout profileCalendarContainer,
      @NonNull MaterialIconButton profileChangeImage,
      @NonNull ExtendedFloatingActionButton profileFab,
      @NonNull MaterialTextView profileJobTitle, @NonNull MaterialTextView profileName,
      @NonNull ProgressBar profileProgressBar, @NonNull MaterialTextView profileRoleTv,
      @NonNull TabLayout profileTabLayout, @NonNull MaterialToolbar profileToolbar,
      @NonNull AppBarLayout profileTopAppBar, @NonNull ViewPager2 profileViewPager) {
    this.rootView = rootView;
    this.activeInactiveIndicatorLayout = activeInactiveIndicatorLayout;
    this.activeInactiveIndicatorTextView = activeInactiveIndicatorTextView;
    this.changeUserInviteStatusCardView = changeUserInviteStatusCardView;
    this.profileAvatarImage = profileAvatarImage;
    this.profileCalendarContainer = profileCalendarContainer;
    this.profileChangeImage = profileChangeImage;
    this.profileFab = profileFab;
    this.profileJobTitle = profileJobTitle;
    this.profileName = profileName;
    this.profileProgressBar = profileProgressBar;
    this.profileRoleTv = profileRoleTv;
    this.profileTabLayout = profileTabLayout;
    this.profileToolbar = profileToolbar;
    this.profileTopAppBar = profileTopAppBar;
    this.profileViewPager = profileViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that root is the layout's own top view rather than
    // parent. parent is still given so the inflater can build root's layout params. Attaching
    // happens below instead, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required view missing from the new tree makes bind throw, so a partly filled binding is
    // never returned.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break out of the labeled block it still holds the ID of
    // the first view that was not found.
    int id;
    missingId: {
      id = R.id.activeInactiveIndicatorLayout;
      // findChildViewById searches below rootView and returns null when no view has the ID. The
      // assignment to a typed local throws ClassCastException if the view found has another class.
      LinearLayout activeInactiveIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeInactiveIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.activeInactiveIndicatorTextView;
      MaterialTextView activeInactiveIndicatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (activeInactiveIndicatorTextView == null) {
        break missingId;
      }

      id = R.id.changeUserInviteStatusCardView;
      ChangeUserInviteStatusView changeUserInviteStatusCardView = ViewBindings.findChildViewById(rootView, id);
      if (changeUserInviteStatusCardView == null) {
        break missingId;
      }

      id = R.id.profileAvatarImage;
      ProfileImageView profileAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatarImage == null) {
        break missingId;
      }

      id = R.id.profileCalendarContainer;
      FrameLayout profileCalendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileCalendarContainer == null) {
        break missingId;
      }

      id = R.id.profileChangeImage;
      MaterialIconButton profileChangeImage = ViewBindings.findChildViewById(rootView, id);
      if (profileChangeImage == null) {
        break missingId;
      }

      id = R.id.profileFab;
      ExtendedFloatingActionButton profileFab = ViewBindings.findChildViewById(rootView, id);
      if (profileFab == null) {
        break missingId;
      }

      id = R.id.profileJobTitle;
      MaterialTextView profileJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileJobTitle == null) {
        break missingId;
      }

      id = R.id.profileName;
      MaterialTextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profileProgressBar;
      ProgressBar profileProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (profileProgressBar == null) {
        break missingId;
      }

      id = R.id.profileRoleTv;
      MaterialTextView profileRoleTv = ViewBindings.findChildViewById(rootView, id);
      if (profileRoleTv == null) {
        break missingId;
      }

      id = R.id.profileTabLayout;
      TabLayout profileTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileTabLayout == null) {
        break missingId;
      }

      id = R.id.profileToolbar;
      MaterialToolbar profileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbar == null) {
        break missingId;
      }

      id = R.id.profileTopAppBar;
      AppBarLayout profileTopAppBar = ViewBindings.findChildViewById(rootView, id);
      if (profileTopAppBar == null) {
        break missingId;
      }

      id = R.id.profileViewPager;
      ViewPager2 profileViewPager = ViewBindings.findChildViewById(rootView, id);
      if (profileViewPager == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast needs the tree's top view to be
      // a ConstraintLayout and throws otherwise.
      return new FragmentProfileBinding((ConstraintLayout) rootView, activeInactiveIndicatorLayout,
          activeInactiveIndicatorTextView, changeUserInviteStatusCardView, profileAvatarImage,
          profileCalendarContainer, profileChangeImage, profileFab, profileJobTitle, profileName,
          profileProgressBar, profileRoleTv, profileTabLayout, profileToolbar, profileTopAppBar,
          profileViewPager);
    }
    // Example: with every view present except profileFab, the first six lookups succeed and the
    // seventh returns null. id keeps R.id.profileFab, and getResourceName turns it into a name of
    // the form package:id/profileFab for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first absence, so only one missing ID is reported even if several views
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
