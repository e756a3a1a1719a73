/*
 * Binds the job position screen layout to typed references: a ConstraintLayout root with an app
 * bar and toolbar, a card, a chart, text views and an included missing-information view. inflate
 * builds R.layout.fragment_job_position and defers to bind. bind checks each required child by id,
 * builds a nested binding for the include, and throws naming the first absent id. The root can be
 * reached both through getRoot and through the public jobPositionFragmentLayout field, which hold
 * the same object.
 */
package com.lorvelin.hr.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.hr.admin.R;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentJobPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final AAChartView chartJobs;

  /**
   * The same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout jobPositionFragmentLayout;

  @NonNull
  public final MaterialTextView jobTitles;

  @NonNull
  public final ViewMissingInformationBinding missingInfo;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout topAppBar;

  @NonNull
  public final MaterialTextView yearFromTo;

  @NonNull
  public final MaterialTextView yearlyAverage;

  private FragmentJobPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardContainer, @NonNull AAChartView chartJobs,
      @NonNull ConstraintLayout jobPositionFragmentLayout, @NonNull MaterialTextView jobTitles,
      @NonNull ViewMissingInformationBinding missingInfo, @NonNull MaterialToolbar toolbar,
      @NonNull AppBarLayout topAppBar, @NonNull MaterialTextView yearFromTo,
      @NonNull MaterialTextView yearlyAverage) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.chartJobs = chartJobs;
    this.jobPositionFragmentLayout = jobPositionFragmentLayout;
    this.jobTitles = jobTitles;
    this.missingInfo = missingInfo;
    this.toolbar = toolbar;
    this.topAppBar = topAppBar;
    this.yearFromTo = yearFromTo;
    this.yearlyAverage = yearlyAverage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout root; attaching, if requested, is done
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_job_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobPositionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first failed lookup breaks out with id set to that view's identifier; views after it are
    // not checked. Example: if jobTitles is missing, cardContainer and chartJobs were found and
    // the message names R.id.jobTitles.
    missingId: {
      id = R.id.cardContainer;
      MaterialCardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      // The layout id is chart_jobs; the field is chartJobs.
      id = R.id.chart_jobs;
      AAChartView chartJobs = ViewBindings.findChildViewById(rootView, id);
      if (chartJobs == null) {
        break missingId;
      }

      // The root is this view, so it is obtained by casting rather than searching. id is left
      // unchanged because no lookup can fail here, though a root of another class throws
      // ClassCastException.
      ConstraintLayout jobPositionFragmentLayout = (ConstraintLayout) rootView;

      id = R.id.jobTitles;
      MaterialTextView jobTitles = ViewBindings.findChildViewById(rootView, id);
      if (jobTitles == null) {
        break missingId;
      }

      id = R.id.missingInfo;
      // Only the include's root is checked for existence; the views inside it are resolved by
      // ViewMissingInformationBinding.bind below.
      View missingInfo = ViewBindings.findChildViewById(rootView, id);
      if (missingInfo == null) {
        break missingId;
      }
      ViewMissingInformationBinding binding_missingInfo = ViewMissingInformationBinding.bind(missingInfo);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      AppBarLayout topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.yearFromTo;
      MaterialTextView yearFromTo = ViewBindings.findChildViewById(rootView, id);
      if (yearFromTo == null) {
        break missingId;
      }

      id = R.id.yearlyAverage;
      MaterialTextView yearlyAverage = ViewBindings.findChildViewById(rootView, id);
      if (yearlyAverage == null) {
        break missingId;
      }

      // The root is cast once more and passed twice, as rootView and as jobPositionFragmentLayout.
      return new FragmentJobPositionBinding((ConstraintLayout) rootView, cardContainer, chartJobs,
          jobPositionFragmentLayout, jobTitles, binding_missingInfo, toolbar, topAppBar, yearFromTo,
          yearlyAverage);
    }
    // Reached only through a break; getResourceName yields the package:type/name form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
