/*
 * Wraps the screen IO so Dagger can inject it, and the fragment passes it to its component.
 */
package ru.torbetra.user_space.presentation.order.avia.manage_order

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class AviaManageOrderScreenDependencies @Inject constructor(
    val aviaManageOrderScreenIO: AviaManageOrderScreenIO
)
