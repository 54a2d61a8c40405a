/*
 * Holder whose public properties Dagger exposes to AviaSeatOccupiedComponent as a component
 * dependency; it is itself built by @Inject from the enclosing graph.
 */
package ru.torbetra.checkout.di.avia_seat_occupied

import javax.inject.Inject
import ru.torbetra.checkout.ui.avia_seat_occupied.AviaSeatOccupiedInput
import ru.torbetra.checkout.ui.avia_seat_occupied.AviaSeatOccupiedOutput
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.analytics.Analytics

internal class AviaSeatOccupiedDependencies @Inject constructor(
    val inputOutput: SolutionScreenInputOutput<AviaSeatOccupiedInput, AviaSeatOccupiedOutput>,
    val analytics: Analytics
)
