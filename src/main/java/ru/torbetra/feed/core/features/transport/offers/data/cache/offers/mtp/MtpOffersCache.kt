/*
 * Caches one MtpOffersResult together with the FeedSearchParams it belongs to. get returns the
 * result only for equal params, while getCached and flow expose it whatever the params are.
 * updateOffer edits a successful result in place and keeps the stored params.
 */
package ru.torbetra.feed.core.features.transport.offers.data.cache.offers.mtp

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.foundation.models.collections.list.map
import ru.torbetra.foundation.utils.Either
import ru.torbetra.foundation.utils.leftOrNull

class MtpOffersCache @Inject constructor() {

    private val searchParamsMutableState = MutableStateFlow<FeedSearchParams?>(null)

    private val mutableStateFlow = MutableStateFlow<MtpOffersResult?>(value = null)
    val flow: Flow<MtpOffersResult?> = mutableStateFlow.asStateFlow()

    suspend fun get(searchParams: FeedSearchParams): MtpOffersResult? {
        val localSearchParams = searchParamsMutableState.value
        // A null stored key never matches, so get returns null before any set and after a set with
        // null params.
        return if (localSearchParams != null && localSearchParams == searchParams) {
            mutableStateFlow.value
        } else null
    }

    fun getCached() = mutableStateFlow.value

    suspend fun set(value: MtpOffersResult?, searchParams: FeedSearchParams?) {
        searchParamsMutableState.value = searchParams
        mutableStateFlow.value = value
    }

    fun updateOffer(offer: MtpOffer) {
        // Only a Left result is changed, and every element whose id equals offer.id is replaced:
        // ids [a, b, c] with a new b give [a, b', c]. An empty cache or an error result makes the
        // method return unchanged.
        val newNEL = mutableStateFlow.value
            ?.leftOrNull
            ?.map { val isOfferForUpdate = it.id == offer.id
                if (isOfferForUpdate) offer else it
            } ?: return

        // The stored params stay as they were, so a later get with the same params returns the
        // edited list.
        mutableStateFlow.value = Either.Left(newNEL)
    }
}
