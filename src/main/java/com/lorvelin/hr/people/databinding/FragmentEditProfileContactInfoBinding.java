/*
 * Binds the contact-editing screen layout: an app bar and toolbar, a scroll view, five phone and
 * email inputs, a progress bar, a save button and an input container. inflate creates the view
 * tree, and bind resolves each child by ID in declaration order before calling the private
 * constructor. Any missing child ends binding with a NullPointerException that names its ID. The
 * editProfileLayout field is not looked up like the rest: bind takes it from the root view itself,
 * so it and rootView refer to the same object.
 */
package com.lorvelin.hr.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.ui.view.HrTextInputIconLayout;
import com.lorvelin.hr.people.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 *
 * Edit user profile contact info fragment binding
 */
public final class FragmentEditProfileContactInfoBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot. It is the same instance as
     * editProfileLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout editContactAppBar;

    @NonNull
    public final HrTextInputIconLayout editContactHomePhone;

    @NonNull
    public final HrTextInputIconLayout editContactMobilePhone;

    @NonNull
    public final HrTextInputIconLayout editContactPrivateEmail;

    @NonNull
    public final ProgressBar editContactProgressBar;

    @NonNull
    public final MaterialButton editContactSaveBtn;

    @NonNull
    public final ScrollView editContactScrollView;

    @NonNull
    public final MaterialToolbar editContactToolbar;

    @NonNull
    public final HrTextInputIconLayout editContactWorkEmail;

    @NonNull
    public final HrTextInputIconLayout editContactWorkPhone;

    /**
     * Holds the root view under a second name. bind casts rootView to fill it, so it never refers
     * to a child.
     */
    @NonNull
    public final ConstraintLayout editProfileLayout;

    @NonNull
    public final LinearLayout inputLinearLayout;

    /**
     * Only stores references. Callers obtain bindings through bind or inflate, which null-check
     * every child first.
     */
    private FragmentEditProfileContactInfoBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull AppBarLayout editContactAppBar,
                                                  @NonNull HrTextInputIconLayout editContactHomePhone,
                                                  @NonNull HrTextInputIconLayout editContactMobilePhone,
                                                  @NonNull HrTextInputIconLayout editContactPrivateEmail,
                                                  @NonNull ProgressBar editContactProgressBar,
                                                  @NonNull MaterialButton editContactSaveBtn,
                                                  @NonNull ScrollView editContactScrollView,
                                                  @NonNull MaterialToolbar editContactToolbar,
                                                  @NonNull HrTextInputIconLayout editContactWorkEmail,
                                                  @NonNull HrTextInputIconLayout editContactWorkPhone,
                                                  @NonNull ConstraintLayout editProfileLayout,
                                                  @NonNull LinearLayout inputLinearLayout) {
        this.rootView = rootView;
        this.editContactAppBar = editContactAppBar;
        this.editContactHomePhone = editContactHomePhone;
        this.editContactMobilePhone = editContactMobilePhone;
        this.editContactPrivateEmail = editContactPrivateEmail;
        this.editContactProgressBar = editContactProgressBar;
        this.editContactSaveBtn = editContactSaveBtn;
        this.editContactScrollView = editContactScrollView;
        this.editContactToolbar = editContactToolbar;
        this.editContactWorkEmail = editContactWorkEmail;
        this.editContactWorkPhone = editContactWorkPhone;
        this.editProfileLayout = editProfileLayout;
        this.inputLinearLayout = inputLinearLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditProfileContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller decides where getRoot is placed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditProfileContactInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // Attach is passed as false so the returned view is this layout's root, which bind casts
        // and searches. Manual attachment follows when it is requested.
        View root = inflater.inflate(R.layout.fragment_edit_profile_contact_info, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditProfileContactInfoBinding bind(@NonNull View rootView) {
        int id;
        // A lookup that returns null breaks out of this labeled block, skipping the return and
        // leading to the exception built from the current id.
        missingId:
        {
            // IDs are assigned just before each lookup, so after a break id names exactly the view
            // that was missing.
            id = R.id.editContactAppBar;
            AppBarLayout editContactAppBar = ViewBindings.findChildViewById(rootView, id);
            if (editContactAppBar == null) {
                break missingId;
            }

            id = R.id.editContactHomePhone;
            HrTextInputIconLayout editContactHomePhone = ViewBindings.findChildViewById(rootView, id);
            if (editContactHomePhone == null) {
                break missingId;
            }

            id = R.id.editContactMobilePhone;
            HrTextInputIconLayout editContactMobilePhone = ViewBindings.findChildViewById(rootView, id);
            if (editContactMobilePhone == null) {
                break missingId;
            }

            id = R.id.editContactPrivateEmail;
            HrTextInputIconLayout editContactPrivateEmail = ViewBindings.findChildViewById(rootView, id);
            if (editContactPrivateEmail == null) {
                break missingId;
            }

            id = R.id.editContactProgressBar;
            ProgressBar editContactProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (editContactProgressBar == null) {
                break missingId;
            }

            id = R.id.editContactSaveBtn;
            MaterialButton editContactSaveBtn = ViewBindings.findChildViewById(rootView, id);
            if (editContactSaveBtn == null) {
                break missingId;
            }

            id = R.id.editContactScrollView;
            ScrollView editContactScrollView = ViewBindings.findChildViewById(rootView, id);
            if (editContactScrollView == null) {
                break missingId;
            }

            id = R.id.editContactToolbar;
            MaterialToolbar editContactToolbar = ViewBindings.findChildViewById(rootView, id);
            if (editContactToolbar == null) {
                break missingId;
            }

            id = R.id.editContactWorkEmail;
            HrTextInputIconLayout editContactWorkEmail = ViewBindings.findChildViewById(rootView, id);
            if (editContactWorkEmail == null) {
                break missingId;
            }

            id = R.id.editContactWorkPhone;
            HrTextInputIconLayout editContactWorkPhone = ViewBindings.findChildViewById(rootView, id);
            if (editContactWorkPhone == null) {
                break missingId;
            }

            // This is a cast, not a lookup, because findChildViewById skips the view it is called
            // on and could never return the root. The cast fails with ClassCastException if the
            // root is not a ConstraintLayout.
            ConstraintLayout editProfileLayout = (ConstraintLayout) rootView;

            // The remaining lookup resumes after the root cast; a missing inputLinearLayout still
            // reports its own ID.
            id = R.id.inputLinearLayout;
            LinearLayout inputLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLinearLayout == null) {
                break missingId;
            }

            // Passes the root twice, once as rootView and once as editProfileLayout, matching the
            // cast above.
            return new FragmentEditProfileContactInfoBinding((ConstraintLayout) rootView,
                    editContactAppBar, editContactHomePhone, editContactMobilePhone,
                    editContactPrivateEmail, editContactProgressBar, editContactSaveBtn,
                    editContactScrollView, editContactToolbar, editContactWorkEmail,
                    editContactWorkPhone, editProfileLayout, inputLinearLayout);
        }
        // Example: if only editContactWorkEmail is missing, the nine lookups before it succeed and
        // the message ends with its resource name, of the form package:id/editContactWorkEmail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
