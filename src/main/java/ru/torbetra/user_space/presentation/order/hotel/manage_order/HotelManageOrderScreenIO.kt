/*
 * Gives the hotel order-management screen a Solution.IO that is shared as one instance within its
 * scope.
 */
package ru.torbetra.user_space.presentation.order.hotel.manage_order

import javax.inject.Inject
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class HotelManageOrderScreenIO @Inject constructor() : Solution.IO<Unit, HotelManageOrderScreenOutput>()
