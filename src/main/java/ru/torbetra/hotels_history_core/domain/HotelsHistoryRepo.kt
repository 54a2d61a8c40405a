/*
 * The hotels that the user searched for lately. Left carries the hotels, Right the failure.
 */
package ru.torbetra.hotels_history_core.domain

import ru.torbetra.foundation.utils.Either
import ru.torbetra.hotels_history_core.domain.model.Hotel

interface HotelsHistoryRepo {

    suspend fun getHotelsHistory(): Either<List<Hotel>, Throwable>
}
