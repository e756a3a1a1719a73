/*
 * Binds the job-title editing layout: an app bar and toolbar, a scroll view holding an
 * auto-complete input, a progress bar and a save button under a ConstraintLayout root. The two
 * inflate methods create the view tree and pass its root to bind. bind checks the six children in
 * order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing ID. The fields are public, final and set once, so
 * a binding always refers to the same views as the tree it was made from.
 */
package com.lorvelin.hr.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.ui.view.HrAutoCompleteTextViewLayout;
import com.lorvelin.hr.people.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentEditProfileJobTitleBinding implements ViewBinding {

    /**
     * The inflated root, typed as ConstraintLayout because bind casts to it; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound to R.id.editContactProgressBar in this layout; it is the only progress bar the binding
     * exposes.
     */
    @NonNull
    public final ProgressBar editContactProgressBar;

    @NonNull
    public final HrAutoCompleteTextViewLayout editJobTitle;

    @NonNull
    public final AppBarLayout editJobTitleAppBar;

    @NonNull
    public final MaterialButton editJobTitleSaveBtn;

    @NonNull
    public final ScrollView editJobTitleScrollView;

    @NonNull
    public final MaterialToolbar editJobTitleToolbar;

    /**
     * Private; every argument has been null-checked by bind before this is called.
     */
    private FragmentEditProfileJobTitleBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ProgressBar editContactProgressBar,
                                               @NonNull HrAutoCompleteTextViewLayout editJobTitle,
                                               @NonNull AppBarLayout editJobTitleAppBar,
                                               @NonNull MaterialButton editJobTitleSaveBtn,
                                               @NonNull ScrollView editJobTitleScrollView,
                                               @NonNull MaterialToolbar editJobTitleToolbar) {
        this.rootView = rootView;
        this.editContactProgressBar = editContactProgressBar;
        this.editJobTitle = editJobTitle;
        this.editJobTitleAppBar = editJobTitleAppBar;
        this.editJobTitleSaveBtn = editJobTitleSaveBtn;
        this.editJobTitleScrollView = editJobTitleScrollView;
        this.editJobTitleToolbar = editJobTitleToolbar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditProfileJobTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, leaving the returned view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditProfileJobTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // Attach is always false here, so the returned view is the layout root rather than the
        // parent. A given parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_edit_profile_job_title, parent, false);
        // Attaching by hand requires a non-null parent; a null parent with attachToParent true
        // throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditProfileJobTitleBinding bind(@NonNull View rootView) {
        int id;
        // Any null result breaks out of this block with id set to the failing lookup; success
        // returns from inside and skips the throw.
        missingId:
        {
            // Lookups go in declaration order, so this progress bar is the first one checked and
            // the first reported if absent.
            id = R.id.editContactProgressBar;
            ProgressBar editContactProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (editContactProgressBar == null) {
                break missingId;
            }

            id = R.id.editJobTitle;
            HrAutoCompleteTextViewLayout editJobTitle = ViewBindings.findChildViewById(rootView, id);
            if (editJobTitle == null) {
                break missingId;
            }

            id = R.id.editJobTitleAppBar;
            AppBarLayout editJobTitleAppBar = ViewBindings.findChildViewById(rootView, id);
            if (editJobTitleAppBar == null) {
                break missingId;
            }

            id = R.id.editJobTitleSaveBtn;
            MaterialButton editJobTitleSaveBtn = ViewBindings.findChildViewById(rootView, id);
            if (editJobTitleSaveBtn == null) {
                break missingId;
            }

            id = R.id.editJobTitleScrollView;
            ScrollView editJobTitleScrollView = ViewBindings.findChildViewById(rootView, id);
            if (editJobTitleScrollView == null) {
                break missingId;
            }

            id = R.id.editJobTitleToolbar;
            MaterialToolbar editJobTitleToolbar = ViewBindings.findChildViewById(rootView, id);
            if (editJobTitleToolbar == null) {
                break missingId;
            }

            // Reached only when all six children exist. The cast requires the layout root to be a
            // ConstraintLayout.
            return new FragmentEditProfileJobTitleBinding((ConstraintLayout) rootView,
                    editContactProgressBar, editJobTitle, editJobTitleAppBar, editJobTitleSaveBtn,
                    editJobTitleScrollView, editJobTitleToolbar);
        }
        // Example: if the toolbar is the only view missing, the five earlier lookups pass and id
        // is R.id.editJobTitleToolbar. The exception then ends with a name like
        // package:id/editJobTitleToolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
