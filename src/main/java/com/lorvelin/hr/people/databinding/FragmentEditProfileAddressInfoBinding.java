/*
 * Builds the binding for the address-editing screen: an app bar and toolbar, a scroll view, a
 * description text, five address inputs, a progress bar and a save button, all under a
 * ConstraintLayout root. The inflate overloads inflate the layout and hand the root to bind. bind
 * resolves the twelve children in a fixed order and creates the binding only when none is missing.
 * If one is missing, it throws a NullPointerException carrying that view's resource name. Because
 * every field is final and checked before construction, the view references never change and are
 * never null once a binding exists.
 */
package com.lorvelin.hr.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.core.ui.view.HrAutoCompleteTextViewLayout;
import com.lorvelin.hr.core.ui.view.HrTextInputIconLayout;
import com.lorvelin.hr.people.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentEditProfileAddressInfoBinding implements ViewBinding {

    /**
     * Same object as the view passed to bind, held as a ConstraintLayout and exposed only through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout editAddressAppBar;

    @NonNull
    public final HrTextInputIconLayout editAddressCity;

    /**
     * The only address field of type HrAutoCompleteTextViewLayout; the other four inputs share
     * HrTextInputIconLayout.
     */
    @NonNull
    public final HrAutoCompleteTextViewLayout editAddressCountry;

    @NonNull
    public final TextView editAddressDescription;

    @NonNull
    public final HrTextInputIconLayout editAddressHouseNumber;

    @NonNull
    public final HrTextInputIconLayout editAddressPostalCode;

    @NonNull
    public final ProgressBar editAddressProgressBar;

    @NonNull
    public final MaterialButton editAddressSaveBtn;

    @NonNull
    public final ScrollView editAddressScrollView;

    @NonNull
    public final HrTextInputIconLayout editAddressStreet;

    @NonNull
    public final MaterialToolbar editAddressToolbar;

    @NonNull
    public final LinearLayout inputLinearLayout;

    /**
     * Private constructor that only stores references; bind has already checked each one for null
     * before calling it.
     */
    private FragmentEditProfileAddressInfoBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull AppBarLayout editAddressAppBar,
                                                  @NonNull HrTextInputIconLayout editAddressCity,
                                                  @NonNull HrAutoCompleteTextViewLayout editAddressCountry,
                                                  @NonNull TextView editAddressDescription,
                                                  @NonNull HrTextInputIconLayout editAddressHouseNumber,
                                                  @NonNull HrTextInputIconLayout editAddressPostalCode,
                                                  @NonNull ProgressBar editAddressProgressBar,
                                                  @NonNull MaterialButton editAddressSaveBtn,
                                                  @NonNull ScrollView editAddressScrollView,
                                                  @NonNull HrTextInputIconLayout editAddressStreet,
                                                  @NonNull MaterialToolbar editAddressToolbar,
                                                  @NonNull LinearLayout inputLinearLayout) {
        this.rootView = rootView;
        this.editAddressAppBar = editAddressAppBar;
        this.editAddressCity = editAddressCity;
        this.editAddressCountry = editAddressCountry;
        this.editAddressDescription = editAddressDescription;
        this.editAddressHouseNumber = editAddressHouseNumber;
        this.editAddressPostalCode = editAddressPostalCode;
        this.editAddressProgressBar = editAddressProgressBar;
        this.editAddressSaveBtn = editAddressSaveBtn;
        this.editAddressScrollView = editAddressScrollView;
        this.editAddressStreet = editAddressStreet;
        this.editAddressToolbar = editAddressToolbar;
        this.inputLinearLayout = inputLinearLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditProfileAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for callers with no parent: the result is detached, and the caller adds
        // getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditProfileAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // The third argument is false whatever attachToParent says, so the inflater returns the
        // layout's own root and bind receives the view it expects rather than the parent.
        View root = inflater.inflate(R.layout.fragment_edit_profile_address_info, parent, false);
        // attachToParent true with a null parent would fail at addView, so that combination
        // requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditProfileAddressInfoBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any null lookup jump straight to the error code below, with id
        // already set to the ID being looked up.
        missingId:
        {
            // Lookups run in field order, so when several views are missing the error names the
            // first of them, here starting with the app bar.
            id = R.id.editAddressAppBar;
            // findChildViewById searches only the descendants of rootView, so the root itself is
            // never matched by these IDs.
            AppBarLayout editAddressAppBar = ViewBindings.findChildViewById(rootView, id);
            if (editAddressAppBar == null) {
                break missingId;
            }

            id = R.id.editAddressCity;
            HrTextInputIconLayout editAddressCity = ViewBindings.findChildViewById(rootView, id);
            if (editAddressCity == null) {
                break missingId;
            }

            id = R.id.editAddressCountry;
            HrAutoCompleteTextViewLayout editAddressCountry = ViewBindings.findChildViewById(rootView, id);
            if (editAddressCountry == null) {
                break missingId;
            }

            id = R.id.editAddressDescription;
            TextView editAddressDescription = ViewBindings.findChildViewById(rootView, id);
            if (editAddressDescription == null) {
                break missingId;
            }

            id = R.id.editAddressHouseNumber;
            HrTextInputIconLayout editAddressHouseNumber = ViewBindings.findChildViewById(rootView, id);
            if (editAddressHouseNumber == null) {
                break missingId;
            }

            id = R.id.editAddressPostalCode;
            HrTextInputIconLayout editAddressPostalCode = ViewBindings.findChildViewById(rootView, id);
            if (editAddressPostalCode == null) {
                break missingId;
            }

            id = R.id.editAddressProgressBar;
            ProgressBar editAddressProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (editAddressProgressBar == null) {
                break missingId;
            }

            id = R.id.editAddressSaveBtn;
            MaterialButton editAddressSaveBtn = ViewBindings.findChildViewById(rootView, id);
            if (editAddressSaveBtn == null) {
                break missingId;
            }

            id = R.id.editAddressScrollView;
            ScrollView editAddressScrollView = ViewBindings.findChildViewById(rootView, id);
            if (editAddressScrollView == null) {
                break missingId;
            }

            id = R.id.editAddressStreet;
            HrTextInputIconLayout editAddressStreet = ViewBindings.findChildViewById(rootView, id);
            if (editAddressStreet == null) {
                break missingId;
            }

            id = R.id.editAddressToolbar;
            MaterialToolbar editAddressToolbar = ViewBindings.findChildViewById(rootView, id);
            if (editAddressToolbar == null) {
                break missingId;
            }

            id = R.id.inputLinearLayout;
            LinearLayout inputLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLinearLayout == null) {
                break missingId;
            }

            // Reached only after all twelve lookups have returned non-null. The cast needs the
            // inflated root to be a ConstraintLayout.
            return new FragmentEditProfileAddressInfoBinding((ConstraintLayout) rootView,
                    editAddressAppBar, editAddressCity, editAddressCountry, editAddressDescription,
                    editAddressHouseNumber, editAddressPostalCode, editAddressProgressBar,
                    editAddressSaveBtn, editAddressScrollView, editAddressStreet,
                    editAddressToolbar, inputLinearLayout);
        }
        // Example: with the street input missing and the earlier nine present, the last ID tried
        // is R.id.editAddressStreet. getResourceName turns it into a package:id/editAddressStreet
        // form for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
