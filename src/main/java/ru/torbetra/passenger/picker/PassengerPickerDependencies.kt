/*
 * Gives the picker a callback that receives its output, plus an analytics instance.
 */
package ru.torbetra.passenger.picker

import ru.torbetra.foundation.solution.analytics.Analytics

data class PassengerPickerDependencies(
    val output: (PassengerPickerOutput) -> Unit,
    val analytics: Analytics
)
