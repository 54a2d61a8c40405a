/*
 * Binds the generic Solution.IO to the hotel order screen's input and output types.
 */
package ru.torbetra.user_space.presentation.order.hotel

import javax.inject.Inject

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class HotelOrderScreenIO @Inject constructor() :
    Solution.IO<HotelOrderScreenInput, HotelOrderScreenOutput>()
