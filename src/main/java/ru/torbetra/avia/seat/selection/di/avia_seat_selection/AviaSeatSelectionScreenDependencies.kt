/*
 * Groups the outside services the screen component needs; Dagger reads its public properties as
 * providers, so the locale provider, the input-output object and analytics become injectable
 * inside the screen graph.
 */
package ru.torbetra.avia.seat.selection.di.avia_seat_selection

import javax.inject.Inject
import ru.torbetra.avia.seat.selection.di.event.AviaSeatSelectionInput
import ru.torbetra.avia.seat.selection.di.event.AviaSeatSelectionOutput
import ru.torbetra.avia.seat.selection.di.event.BaseAviaSeatSelectionInputOutput
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.LocaleProvider

class AviaSeatSelectionScreenDependencies @Inject constructor(
    val localeProvider: LocaleProvider,
    val inputOutput: BaseAviaSeatSelectionInputOutput<AviaSeatSelectionInput, AviaSeatSelectionOutput>,
    val analytics: Analytics,
)
