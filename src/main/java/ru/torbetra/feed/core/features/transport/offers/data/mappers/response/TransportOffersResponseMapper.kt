/*
 * Base of the mappers of one transport's offers response. createFeedData merges one response
 * element into what was gathered so far: its actual offers less those already kept, its time, and
 * its warnings.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.response

import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.TransportOffersResponseElement
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.WarningApiModel
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferDuplicatesFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Warning
import ru.torbetra.feed.solution.foundation.domain.models.Voyager
import ru.torbetra.foundation.formatters.ZonedDateTimeParser

/**
 * Subclasses fold the response elements of one transport into mapped offers of type OFFER. They
 * can use createFeedData and mapWarnings, which depend only on the parser and the duplicates
 * filter passed in here.
 */
abstract class TransportOffersResponseMapper<INFO, OFFER>(
    private val zonedDateTimeParser: ZonedDateTimeParser,
    private val offerDuplicatesFilter: TransportOfferDuplicatesFilter,
) {

    /**
     * Gets the whole response as a list of elements, along with the voyagers and a logging payload
     * string. The returned result carries both the raw offers count and the mapped offers.
     */
    abstract fun map(
        response: List<TransportOffersResponseElement<INFO>>,
        voyagers: List<Voyager>,
        searchParamsLoggingPayload: String,
    ): TransportOffersResponseMappingResult<OFFER>

    /**
     * Returns a copy of the gathered feed data with three fields replaced. Offers become what
     * dropDuplicateOffers returns for the kept offers plus this element's actual offers. The
     * request time is overwritten by this element's parsed time, so after folding it holds the
     * last element's time. Warnings are the union of both, with a null element list adding
     * nothing.
     */
    protected fun createFeedData(
        existingData: CompleteTransportOffersResponse<*, *, *, *>,
        element: TransportOffersResponseElement<*>,
    ): CompleteTransportOffersResponse.FeedData = existingData.feedData.copy(
        offers = offerDuplicatesFilter.dropDuplicateOffers(existingData.feedData.offers, element.offers.actual.values),
        requestDateTime = zonedDateTimeParser.parse(element.requestDateTime),
        warnings = existingData.feedData.warnings + element.warnings.orEmpty(),
    )

    /**
     * Copies only id and title into each Warning, and collects them into a LinkedHashSet so they
     * stay in the receiver's iteration order.
     */
    protected fun Set<WarningApiModel>.mapWarnings(): Set<Warning> =
        mapTo(LinkedHashSet()) { warning -> Warning(id = warning.id, title = warning.title) }
}
