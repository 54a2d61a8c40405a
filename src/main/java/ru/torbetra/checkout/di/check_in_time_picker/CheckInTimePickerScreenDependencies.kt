/*
 * Collaborators for the check-in time picker screen, created by @Inject: a locale provider, a
 * three-letter-month date formatter, a dispatchers provider, and the screen's input/output
 * channel.
 */
package ru.torbetra.checkout.di.check_in_time_picker

import javax.inject.Inject
import ru.torbetra.checkout.ui.check_in_time_picker.CheckInTimePickerScreenInput
import ru.torbetra.checkout.ui.check_in_time_picker.CheckInTimePickerScreenOutput
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider

class CheckInTimePickerScreenDependencies @Inject constructor(
    val localeProvider: LocaleProvider,
    val threeLetterMonthDateFormatter: ThreeLetterMonthDateFormatter,
    val dispatchersProvider: DispatchersProvider,
    val inputOutput: SolutionScreenInputOutput<CheckInTimePickerScreenInput, CheckInTimePickerScreenOutput>
)
