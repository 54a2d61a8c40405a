/*
 * Output channel for this screen, typed to HotelCancellationReasonsScreenOutput; one SolutionScope
 * instance is injected wherever it is needed.
 */
package ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons

import javax.inject.Inject

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class HotelCancellationReasonsScreenIO @Inject constructor(
) : Solution.IO<Unit, HotelCancellationReasonsScreenOutput>()
