/*
 * Inflates or wraps the documents tab layout and exposes its root ConstraintLayout and six child
 * views as final fields. Both inflate overloads end in bind. bind looks up each child by resource
 * ID and calls the private constructor only if every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first ID it could not find. A binding is therefore either
 * complete or never created, so callers can use each field without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.people.R;
import com.google.android.material.textview.MaterialTextView;

/**
 *
 * Documents tab screen binding
 */
public final class FragmentDocumentsTabBinding implements ViewBinding {

    /**
     * Returned through getRoot; typed as ConstraintLayout because bind casts the passed view to
     * that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView documentsDataRv;

    @NonNull
    public final LinearLayout noDocumentsView;

    @NonNull
    public final MaterialTextView noResultsAdditionalTxt;

    @NonNull
    public final MaterialTextView noResultsTxt;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout progressBarFrame;

    /**
     * Private so that instances come only from bind, after every child view has been found.
     */
    private FragmentDocumentsTabBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull RecyclerView documentsDataRv,
                                        @NonNull LinearLayout noDocumentsView,
                                        @NonNull MaterialTextView noResultsAdditionalTxt,
                                        @NonNull MaterialTextView noResultsTxt,
                                        @NonNull ProgressBar progressBar,
                                        @NonNull FrameLayout progressBarFrame) {
        this.rootView = rootView;
        this.documentsDataRv = documentsDataRv;
        this.noDocumentsView = noDocumentsView;
        this.noResultsAdditionalTxt = noResultsAdditionalTxt;
        this.noResultsTxt = noResultsTxt;
        this.progressBar = progressBar;
        this.progressBarFrame = progressBarFrame;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDocumentsTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated view gets no parent layout params and
        // stays detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDocumentsTabBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Attach is always false here so the inflater returns the inflated view itself rather than
        // the parent; the parent, if any, only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_documents_tab, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDocumentsTabBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the ID that failed. A
        // full run returns from inside the block and never reaches the throw below.
        missingId:
        {
            id = R.id.documentsDataRv;
            RecyclerView documentsDataRv = ViewBindings.findChildViewById(rootView, id);
            if (documentsDataRv == null) {
                break missingId;
            }

            id = R.id.noDocumentsView;
            LinearLayout noDocumentsView = ViewBindings.findChildViewById(rootView, id);
            if (noDocumentsView == null) {
                break missingId;
            }

            id = R.id.noResultsAdditionalTxt;
            MaterialTextView noResultsAdditionalTxt = ViewBindings.findChildViewById(rootView, id);
            if (noResultsAdditionalTxt == null) {
                break missingId;
            }

            id = R.id.noResultsTxt;
            MaterialTextView noResultsTxt = ViewBindings.findChildViewById(rootView, id);
            if (noResultsTxt == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressBarFrame;
            FrameLayout progressBarFrame = ViewBindings.findChildViewById(rootView, id);
            if (progressBarFrame == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type fails
            // here with a ClassCastException.
            return new FragmentDocumentsTabBinding((ConstraintLayout) rootView, documentsDataRv,
                    noDocumentsView, noResultsAdditionalTxt, noResultsTxt, progressBar,
                    progressBarFrame);
        }
        // Example: if noResultsTxt is absent but the earlier views exist, id equals
        // R.id.noResultsTxt and the message ends with a name of the form package:id/noResultsTxt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
