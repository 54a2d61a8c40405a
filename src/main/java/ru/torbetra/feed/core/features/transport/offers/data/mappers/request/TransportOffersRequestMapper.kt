/*
 * Holds the steps shared by the air, bus and train request mappers. These read the advertising id
 * and reference token from their providers, wrap the token into user data, format dates and map
 * the feed source type. Each subclass implements map and calls these helpers while building its
 * own request type.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.request

import org.threeten.bp.LocalDate
import ru.torbetra.feed.core.features.transport.offers.data.api.models.request.base.BaseTransportOffersRequestBody
import ru.torbetra.feed.core.features.transport.offers.domain.models.SearchTransportOffersParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedSourceType
import ru.torbetra.feed.solution.foundation.extensions.toTravelDate
import ru.torbetra.foundation.mappers.TravelDateRequestFormatter
import ru.torbetra.foundation.solution.provider.AdvertisingIdProvider
import ru.torbetra.foundation.solution.provider.AuthDataProvider

internal abstract class TransportOffersRequestMapper<REQUEST : BaseTransportOffersRequestBody>(
    private val authDataProvider: AuthDataProvider,
    private val advertisingIdProvider: AdvertisingIdProvider,
    private val travelDateRequestFormatter: TravelDateRequestFormatter
) {
    protected fun getAdvertisingId() = advertisingIdProvider.getAdvertisingId()
    protected fun getReferenceToken() = authDataProvider.getLegacyReferenceToken()

    /**
     * An empty token is replaced by anonymousReferenceToken, so user data never carries an empty
     * reference token.
     */
    protected fun createUserData(referenceToken: String) = BaseTransportOffersRequestBody.UserData(
        referenceToken = referenceToken.takeIf { it.isNotEmpty() } ?: anonymousReferenceToken
    )

    protected fun toApiValue(date: LocalDate) =
        date.toTravelDate().let(travelDateRequestFormatter::format)

    /**
     * This when has no else branch, so adding a FeedSourceType value fails compilation here until
     * it gets a mapping.
     */
    protected fun toApiValue(sourceType: FeedSourceType) =
        when (sourceType) {
            FeedSourceType.PTT -> BaseTransportOffersRequestBody.SourceType.PTT
            FeedSourceType.MONO_AVIA -> BaseTransportOffersRequestBody.SourceType.MONO_AVIA
            FeedSourceType.MONO_TRAINS -> BaseTransportOffersRequestBody.SourceType.MONO_TRAINS
        }

    /**
     * Subclasses fill every request field from params and the helpers above.
     */
    abstract fun map(params: SearchTransportOffersParams): REQUEST
}
