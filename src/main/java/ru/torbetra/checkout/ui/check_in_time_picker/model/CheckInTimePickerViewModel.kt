/*
 * The time list is built once, before the instance exists, which is why buildViewState sits in the
 * companion and the formatter is a plain parameter that is not kept; afterwards the view model
 * only turns a pick back into a time for output.
 */
package ru.torbetra.checkout.ui.check_in_time_picker.model

import javax.inject.Inject
import ru.torbetra.checkout.di.check_in_time_picker.CheckInTimePickerScreenConfig
import ru.torbetra.checkout.ui.base.formatters.datetime.TimeWithSameDayFormatter
import ru.torbetra.checkout.ui.base.model.ViewStateViewModel
import ru.torbetra.checkout.ui.check_in_time_picker.CheckInTimePickerScreenInput
import ru.torbetra.checkout.ui.check_in_time_picker.CheckInTimePickerScreenOutput
import ru.torbetra.checkout.ui.check_in_time_picker.state.CheckInTimePickerViewState
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Offers the check-in times from the config's earliest to its latest, one an hour, with the
 * config's selected time (or the earliest) shown as chosen; a pick is sent back to the screen that
 * opened the picker.
 */
@ScreenScope
internal class CheckInTimePickerViewModel @Inject constructor(
    private val config: CheckInTimePickerScreenConfig,
    private val inputOutput: SolutionScreenInputOutput<CheckInTimePickerScreenInput, CheckInTimePickerScreenOutput>,
    timeWithSameDayFormatter: TimeWithSameDayFormatter,
) : ViewStateViewModel<CheckInTimePickerViewState, Nothing>(
    initialViewState = buildViewState(config, timeWithSameDayFormatter),
) {

    fun onValueSelected(value: Int) {
        // value is an index into values; an index out of range is ignored and nothing is sent.
        val selected = viewState.values.getOrNull(value) ?: return
        inputOutput.output(
            CheckInTimePickerScreenOutput.OnCheckInTimeSelected(
                selectedCheckInTime = selected.time,
                fromScreen = config.fromScreen,
            )
        )
    }

    private companion object {

        /**
         * Labels use minTime as the reference day, so an hour past midnight also shows its date.
         */
        fun buildViewState(
            config: CheckInTimePickerScreenConfig,
            formatter: TimeWithSameDayFormatter,
        ): CheckInTimePickerViewState {
            // Example: minTime 10:00 and maxTime 12:30 give 10:00, 11:00, 12:00; a maxTime on the
            // hour is included, and a minTime after maxTime gives an empty list.
            val values = generateSequence(config.minTime) { it.plusHours(1) }
                .takeWhile { !it.isAfter(config.maxTime) }
                .map { time ->
                    CheckInTimePickerViewState.Value(
                        time = time,
                        text = PlainText(formatter.format(time, config.minTime).orEmpty()),
                    )
                }
                .toList()
            // isEqual compares instants, so the same moment at another offset still matches; a
            // null or unmatched selectedTime falls back to 0, even when values is empty.
            val selectedIndex = config.selectedTime
                ?.let { selected -> values.indexOfFirst { it.time.isEqual(selected) } }
                ?.takeIf { it >= 0 }
                ?: 0
            return CheckInTimePickerViewState(values = values, selectedValueIndex = selectedIndex)
        }
    }
}
