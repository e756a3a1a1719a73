/*
 * Renders the monthly time-attendance history: a toolbar, a month switcher, a summary card of
 * monthly totals and a scrolling list of one card per day, all driven by the view model's state
 * flow. TimeAttendanceHistoryScreen collects that state and chooses among three layers: an error
 * dialog while the state is Error, the content once the state is ready and carries a UI model, and
 * a centered spinner while loading or not yet ready. Month changes and reloads go back through the
 * view model, and the list is re-scrolled whenever the view model's displayed date changes.
 */
package com.lorvelin.hr.feature.timeattendance.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.lorvelin.hr.core.ui.composableview.AlertPrompt
import com.lorvelin.hr.core.ui.composableview.AppToolbar
import com.lorvelin.hr.core.ui.styles.HRTextAppearance
import com.lorvelin.hr.core.ui.theme.DefaultRipple
import com.lorvelin.hr.core.ui.theme.customColorsPalette
import com.lorvelin.hr.feature.timeattendance.R
import com.lorvelin.hr.feature.timeattendance.model.history.EventKeyType
import com.lorvelin.hr.feature.timeattendance.model.history.EventPerDayColumnModel
import com.lorvelin.hr.feature.timeattendance.model.history.TimeAttendanceHistoryUiModel
import com.lorvelin.hr.feature.timeattendance.model.history.TimeAttendanceHistoryViewState
import com.lorvelin.hr.feature.timeattendance.viewmodel.TimeAttendanceHistoryViewModel
import java.time.format.TextStyle
import java.util.Locale

/**
 * Entry point for the history screen; onBack is used both for the toolbar's back action and for
 * dismissing the error dialog, so cancelling an error leaves the screen rather than showing an
 * empty page.
 */
@Composable
fun TimeAttendanceHistoryScreen(
    viewModel: TimeAttendanceHistoryViewModel,
    onBack: () -> Unit
) {
    // The list state is remembered outside the content branch, so scrolling can be driven from the
    // LaunchedEffect below.
    val scrollState = rememberLazyListState()
    var shouldShowDialog by remember { mutableStateOf(true) }
    // Collecting the view model's state here means every new state emission recomposes the whole
    // screen, including the dialog, content and spinner decisions.
    val state: TimeAttendanceHistoryViewState by viewModel.state.collectAsState()
    Scaffold(
        topBar = {
            AppToolbar(
                stringResource(R.string.android_clockInOut_timeSheet),
                onBack = onBack
            )
        },
        containerColor = MaterialTheme.customColorsPalette.whiteToPrimary900
    ) { paddingValues ->
        shouldShowDialog = state is TimeAttendanceHistoryViewState.Error
        // ErrorDialog makes its own check on the state and shows nothing unless it is Error.
        // Reload asks the view model again for the month and year it is already displaying, so a
        // retry never moves to a different month.
        ErrorDialog(
            state,
            onDismiss = {
                onBack()
                shouldShowDialog = false
            },
            onConfirmation = {
                viewModel.getTimeAttendanceHistory(
                    viewModel.currentDisplayedDate.monthValue,
                    viewModel.currentDisplayedDate.year
                )
            }
        )
        // Content appears only when the state reports it is ready and also carries a non-null UI
        // model; otherwise the Scaffold body stays empty and only the spinner below shows.
        if (state.isReadyToShowContent) {
            val timeAttendanceHistoryUiModel = state.uiModel
            if (timeAttendanceHistoryUiModel != null) {
                // Keyed on the displayed date, the effect runs on first composition and restarts
                // only when that date changes. It keeps the UI model it captured at launch, so a
                // new model for the same date does not trigger another scroll.
                LaunchedEffect(viewModel.currentDisplayedDate) {
                    scrollToDisplayedDate(timeAttendanceHistoryUiModel, scrollState)
                }
                Column(modifier = Modifier.padding(paddingValues)) {
                    Title(stringResource(R.string.android_clockInOut_monthlySummary))
                    // Loading is passed separately from readiness because a Loading state may
                    // still carry content; the switcher then greys out and disables both arrows
                    // until the load finishes.
                    MonthSwitcher(
                        viewModel,
                        timeAttendanceHistoryUiModel,
                        isLoading = (state is TimeAttendanceHistoryViewState.Loading)
                    )
                    MonthCard(
                        timeAttendanceHistoryUiModel
                    )
                    Title(stringResource(R.string.android_clockInOut_dailySummary))
                    // The list sits last in the Column and has no explicit height, so it takes the
                    // space left below the titles, switcher and summary card.
                    LazyColumn(
                        state = scrollState,
                        modifier = Modifier
                            .padding(
                                horizontal = dimensionResource(R.dimen.padding_standard)
                            )
                    ) {
                        val dailySlotEventList: List<EventPerDayColumnModel> =
                            timeAttendanceHistoryUiModel.eventsPerDay
                        // One DailyCard per entry, in the order the UI model lists them; an empty
                        // list just leaves the area blank beneath the daily-summary title.
                        items(dailySlotEventList) { event ->
                            DailyCard(event = event)
                        }
                    }
                }
            }
        }
    }
    // The spinner is emitted after the Scaffold, not inside it. It shows while a month is loading
    // and also whenever the state is not ready, which covers the period before any content exists.
    if (state is TimeAttendanceHistoryViewState.Loading || !state.isReadyToShowContent) {
        // TopStart alignment is overridden for the indicator itself by the Center align modifier.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            CircularProgressIndicator(
                color = MaterialTheme.customColorsPalette.accent,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

/**
 * Section heading shared by the monthly and daily summaries, padded on all sides by the standard
 * padding.
 */
@Composable
fun Title(string: String) {
    Row(
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(R.dimen.padding_standard),
                vertical = dimensionResource(R.dimen.padding_standard)
            )
    ) {
        Text(
            text = string,
            style = HRTextAppearance.titleLarge,
            color = MaterialTheme.customColorsPalette.primary500ToWhite
        )
    }
}

/**
 * Three-part row: previous arrow, the month-and-year label, then next arrow. SpaceBetween pins the
 * arrows to the edges and keeps the label between them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MonthSwitcher(
    viewModel: TimeAttendanceHistoryViewModel,
    uiModel: TimeAttendanceHistoryUiModel,
    isLoading: Boolean
) {
    // An arrow is fully opaque only when that direction is available and nothing is loading. For
    // example, with a previous month available but a load running, alpha is 0.5 and the button is
    // disabled.
    val previousMonthArrowAlpha = if (uiModel.isPreviousMonthAvailable && !isLoading) 1f else 0.5f
    val nextMonthArrowAlpha = if (uiModel.isNextMonthAvailable && !isLoading) 1f else 0.5f
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each arrow gets the ripple configuration from DefaultRipple through a local provider, so
        // only these two buttons use it.
        CompositionLocalProvider(LocalRippleConfiguration provides DefaultRipple().get()) {
            // The enabled flag repeats the alpha condition, so a dimmed arrow also ignores taps
            // and a load cannot be started twice from here.
            IconButton(
                onClick = { viewModel.getPreviousMonthData() },
                modifier = Modifier.alpha(previousMonthArrowAlpha),
                enabled = uiModel.isPreviousMonthAvailable && !isLoading
            ) {
                PreviousMonthIcon()
            }
        }
        // The label text comes from the UI model as is, with no formatting done here.
        Text(
            text = uiModel.monthAndYear,
            style = HRTextAppearance.bodyLarge,
            color = MaterialTheme.customColorsPalette.primary500ToPrimary200
        )
        CompositionLocalProvider(LocalRippleConfiguration provides DefaultRipple().get()) {
            IconButton(
                onClick = { viewModel.getNextMonthData() },
                modifier = Modifier.alpha(nextMonthArrowAlpha),
                enabled = uiModel.isNextMonthAvailable && !isLoading
            ) {
                NextMonthIcon()
            }
        }
    }
}

/**
 * Summary card with three header/value pairs: working days, absent days and total working hours.
 * The counts are turned into text here; the hours arrive already as a string.
 */
@Composable
fun MonthCard(uiModel: TimeAttendanceHistoryUiModel) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.padding_standard)
            )
            .padding(
                top = dimensionResource(R.dimen.padding_standard)
            ),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.customColorsPalette.secondaryAccentToSecondaryAccent100
        ),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.padding_standard)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // weight(1f, false) gives each column at most an equal share of the width without
            // forcing it to fill that share, so narrow columns shrink and SpaceBetween spreads the
            // leftover space.
            Column(modifier = Modifier.weight(1f, false)) {
                Text(
                    text = uiModel.workingDaysHeaderTitle,
                    style = HRTextAppearance.bodySmall,
                    color = MaterialTheme.customColorsPalette.primary300ToPrimary200
                )
                Text(
                    text = uiModel.workingDays.toString(),
                    style = HRTextAppearance.titleSmall,
                    color = MaterialTheme.customColorsPalette.primary500ToWhite
                )
            }

            Column(modifier = Modifier.weight(1f, false)) {
                Text(
                    text = uiModel.absentDaysHeaderTitle,
                    style = HRTextAppearance.bodySmall,
                    color = MaterialTheme.customColorsPalette.primary300ToPrimary200
                )
                Text(
                    text = uiModel.absentDays.toString(),
                    style = HRTextAppearance.titleSmall,
                    color = MaterialTheme.customColorsPalette.primary500ToWhite
                )
            }

            Column(modifier = Modifier.weight(1f, false)) {
                Text(
                    text = uiModel.totalWorkingHoursHeaderTitle,
                    style = HRTextAppearance.bodySmall,
                    color = MaterialTheme.customColorsPalette.primary300ToPrimary200
                )
                // Total hours use the accent color, unlike the two day counts, so the figure
                // stands out.
                Text(
                    text = uiModel.totalWorkingHours,
                    style = HRTextAppearance.titleSmall,
                    color = MaterialTheme.customColorsPalette.accent
                )
            }

        }
    }
}

/**
 * One day's card: a fixed-width date column, a thin divider, then two or three label/value columns
 * depending on the day's event type.
 */
@Composable
fun DailyCard(event: EventPerDayColumnModel) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                bottom = dimensionResource(R.dimen.padding_standard)
            ),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.customColorsPalette.primary25ToPrimary800
        ),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.padding_standard)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 32dp width keeps the divider at the same x-position on every card, whatever the
            // day number or weekday name.
            Column(modifier = Modifier.width(32.dp)) {
                Text(
                    text = event.date.dayOfMonth.toString(),
                    style = HRTextAppearance.titleSmall,
                    color = MaterialTheme.customColorsPalette.primary500ToWhite,
                )
                // The weekday uses the short form in the device's default locale, so its text and
                // length change with the phone's language.
                Text(
                    text = event.date.dayOfWeek.getDisplayName(
                        TextStyle.SHORT,
                        Locale.getDefault()
                    ),
                    modifier = Modifier.padding(top = dimensionResource(R.dimen.padding_extra_extra_small)),
                    style = HRTextAppearance.bodySmall,
                    color = MaterialTheme.customColorsPalette.primary300ToPrimary200,
                )
            }
            // The divider has a fixed height of 40dp, so it does not grow with two-line text in
            // the columns.
            VerticalDivider(
                modifier = Modifier
                    .padding(
                        start = 11.dp,
                        end = dimensionResource(R.dimen.padding_standard)
                    )
                    .height(40.dp),
                thickness = 1.dp,
                color = MaterialTheme.customColorsPalette.primary75ToPrimary500
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(modifier = Modifier.weight(1f, false)) {
                    // The first column's title is optional; when it is null only the description
                    // is shown, and that description keeps its small top padding.
                    event.firstColumnTitle?.let {
                        Text(
                            text = it,
                            style = HRTextAppearance.bodySmall,
                            color = MaterialTheme.customColorsPalette.primary300ToPrimary200,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    }
                    Text(
                        text = event.firstColumnDescription,
                        style = HRTextAppearance.titleSmall,
                        color = MaterialTheme.customColorsPalette.primary500ToWhite,
                        modifier = Modifier.padding(top = dimensionResource(R.dimen.padding_extra_extra_small)),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
                // The clock-out column exists only for WORKING_DAY events; other event types show
                // just the first column and the total column.
                if (event.eventKeyType == EventKeyType.WORKING_DAY) {
                    Column(modifier = Modifier.weight(1f, false)) {
                        Text(
                            text = event.clockOutColumnTitle,
                            style = HRTextAppearance.bodySmall,
                            color = MaterialTheme.customColorsPalette.primary300ToPrimary200,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                        Text(
                            text = event.clockOutColumnDescription,
                            style = HRTextAppearance.titleSmall,
                            color = MaterialTheme.customColorsPalette.primary500ToWhite,
                            modifier = Modifier.padding(
                                top = if (event.eventKeyType == EventKeyType.WORKING_DAY) {
                                    0.dp
                                } else {
                                    8.dp
                                }
                            ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    }
                }
                // On working days the total column shares the width like the others. On any other
                // event type it gets only a start padding, so the row's SpaceBetween places it at
                // the right edge opposite the first column.
                Column(
                    modifier = (if (event.eventKeyType == EventKeyType.WORKING_DAY) {
                        Modifier.weight(1f, false)
                    } else {
                        Modifier.padding(start = dimensionResource(R.dimen.padding_standard))
                    })
                ) {
                    Text(
                        text = event.totalTimeInColumnTitle,
                        style = HRTextAppearance.bodySmall,
                        color = MaterialTheme.customColorsPalette.primary300ToPrimary200,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    // Every text in the day columns is capped at two lines and ends with an
                    // ellipsis, which keeps long labels from making the card taller.
                    Text(
                        text = event.totalTimeInColumnDescription,
                        style = HRTextAppearance.titleSmall,
                        color = MaterialTheme.customColorsPalette.accent,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
            }
        }
    }
}

/**
 * Builds the shared alert prompt from the error's title and description resource IDs. It adds
 * nothing for other states, so the dialog disappears as soon as the state leaves Error.
 */
@Composable
fun ErrorDialog(
    state: TimeAttendanceHistoryViewState,
    onDismiss: () -> Unit,
    onConfirmation: () -> Unit
) {
    if (state is TimeAttendanceHistoryViewState.Error) {
        // Confirm maps to reload and dismiss to cancel. Both callbacks are wrapped in lambdas and
        // passed through to the caller without other work.
        AlertPrompt(
            dialogTitle = stringResource(state.exception.titleResId),
            dialogText = stringResource(state.exception.descriptionResId),
            confirmButtonText = stringResource(R.string.android_reload),
            dismissButtonText = stringResource(R.string.android_cancel),
            onDismissRequest = { onDismiss() },
            onConfirmation = { onConfirmation() }
        )
    }
}
