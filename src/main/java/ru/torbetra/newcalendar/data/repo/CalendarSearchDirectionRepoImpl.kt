/*
 * Keeps the current selection direction in memory, starting from the one the config opens with.
 */
package ru.torbetra.newcalendar.data.repo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.torbetra.newcalendar.CalendarDirectionType
import ru.torbetra.newcalendar.domain.repo.CalendarSearchDirectionRepo

/**
 * The starting direction seeds the flow, so collectors see it immediately even before any call to
 * setCurrentDirection.
 */
internal class CalendarSearchDirectionRepoImpl(direction: CalendarDirectionType) : CalendarSearchDirectionRepo {

    /**
     * A StateFlow always holds one value and skips an update equal to the current one: starting at
     * FORWARD, setting BACKWARD emits BACKWARD, and setting BACKWARD again emits nothing.
     */
    private val directionFlow = MutableStateFlow(direction)

    /**
     * Exposed under the read-only Flow type, so callers change the direction only through
     * setCurrentDirection.
     */
    override val currentDirectionFlow: Flow<CalendarDirectionType>
        get() = directionFlow

    /**
     * Returns the latest value without suspending, even though the interface declares the function
     * suspend.
     */
    override suspend fun getCurrentDirection(): CalendarDirectionType = directionFlow.value

    override suspend fun setCurrentDirection(direction: CalendarDirectionType) {
        directionFlow.value = direction
    }
}
