/*
 * Holds one app-wide nullable MtpOffer in a StateFlow that starts at null: set replaces it, flow
 * delivers each new value to collectors, and value reads the current one.
 */
package ru.torbetra.feed.core.features.transport.offers.data.cache.offers.mtp

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer

object MtpOfferInMemoryDataSource {

    class AppScopeInMemoryPreference {

        private val mutableStateFlow = MutableStateFlow<MtpOffer?>(null)
        val flow: Flow<MtpOffer?> = mutableStateFlow.asStateFlow()

        fun set(value: MtpOffer?) {
            mutableStateFlow.update { value }
        }

        suspend fun value(): MtpOffer? = mutableStateFlow.value
    }

    /**
     * A single instance lives in the object, so every caller reads and writes the same offer.
     */
    val preference = AppScopeInMemoryPreference()
}
