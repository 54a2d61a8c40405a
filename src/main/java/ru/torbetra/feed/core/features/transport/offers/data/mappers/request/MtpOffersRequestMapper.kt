/*
 * Builds an offers request body from feed search parameters rather than
 * SearchTransportOffersParams. It therefore does not extend the shared base mapper and carries its
 * own user-data and date helpers. The search id comes from SearchIdProvider, the source type is
 * always OFFERS, and a single outbound route is sent.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.request

import javax.inject.Inject
import org.threeten.bp.LocalDate
import ru.torbetra.feed.core.features.transport.offers.data.api.models.request.ServiceClass
import ru.torbetra.feed.core.features.transport.offers.data.api.models.request.mtp.MtpOffersRequestBody
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.extensions.toTravelDate
import ru.torbetra.foundation.mappers.TravelDateRequestFormatter
import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.foundation.solution.provider.AdvertisingIdProvider
import ru.torbetra.foundation.solution.provider.AuthDataProvider

internal class MtpOffersRequestMapper @Inject constructor(
    private val authDataProvider: AuthDataProvider,
    private val advertisingIdProvider: AdvertisingIdProvider,
    private val travelDateRequestFormatter: TravelDateRequestFormatter,
    private val searchIdProvider: SearchIdProvider
) {
    /**
     * Both are getters, so their providers are read again on every access rather than once at
     * construction.
     */
    private val advertisingId get() = advertisingIdProvider.getAdvertisingId()
    private val referenceToken get() = authDataProvider.getLegacyReferenceToken()

    /**
     * The total number of voyagers is passed as the adult count, so three voyagers of any type
     * give adult = 3. A missing departure point or geo id is sent as an empty city code instead of
     * failing.
     */
    fun map(params: FeedSearchParams): MtpOffersRequestBody {
        return MtpOffersRequestBody(
            passengers = MtpOffersRequestBody.Passengers(adultCount = params.voyagers.voyagers.size),
            serviceClass = when (params.travelClass) {
                TravelClass.ECONOMY -> ServiceClass.ECONOM
                TravelClass.BUSINESS -> ServiceClass.BUSINESS
                TravelClass.FIRST -> ServiceClass.FIRST
            },
            routes = listOfNotNull(
                MtpOffersRequestBody.Route(
                    departureId = params.from?.commonGeoId ?: "",
                    arrivalId = params.to.commonGeoId ?: "",
                    departureDate = toApiValue(params.date)
                )
            ),
            sessionId = this.advertisingId,
            userData = createUserData(),
            searchId = searchIdProvider.get(),
            sourceType = MtpOffersRequestBody.SourceType.OFFERS,
        )
    }

    /**
     * Falls back to anonymousReferenceToken when the stored token is empty, the same rule the base
     * mapper applies.
     */
    private fun createUserData() = MtpOffersRequestBody.UserData(
        referenceToken.takeIf { it.isNotEmpty() } ?: anonymousReferenceToken
    )

    /**
     * The date is converted to a travel date first and then formatted by the injected formatter.
     */
    private fun toApiValue(date: LocalDate): String =
        date.toTravelDate().let(travelDateRequestFormatter::format)
}
