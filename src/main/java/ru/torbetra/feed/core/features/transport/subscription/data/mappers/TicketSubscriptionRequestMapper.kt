/*
 * Turns the subscription params into the request body; the installation id names the device.
 */
package ru.torbetra.feed.core.features.transport.subscription.data.mappers

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.subscription.data.api.models.request.TicketSubscriptionRequest
import ru.torbetra.feed.core.features.transport.subscription.domain.models.TicketSubscriptionParams
import ru.torbetra.feed.solution.foundation.extensions.toTravelDate
import ru.torbetra.foundation.mappers.TravelDateRequestFormatter
import ru.torbetra.foundation.models.Product

/**
 * The repo depends only on this contract, and the module binds it to
 * TicketSubscriptionRequestMapperImpl as a singleton.
 */
interface TicketSubscriptionRequestMapper {
    fun map(params: TicketSubscriptionParams, installationId: String): TicketSubscriptionRequest
}

class TicketSubscriptionRequestMapperImpl @Inject constructor(
    private val travelDateRequestFormatter: TravelDateRequestFormatter,
) : TicketSubscriptionRequestMapper {

    /**
     * Route ids and the installation id are copied unchanged, and both dates go through
     * toTravelDate and then the injected formatter. Enum names are lower-cased: type PRICE gives
     * "price", and date types EXACT and NEAREST give "exact" and "nearest". A null e-mail, return
     * date or exact price stays null in the body.
     */
    override fun map(params: TicketSubscriptionParams, installationId: String) = TicketSubscriptionRequest(
        email = params.email?.value,
        installationId = installationId,
        departure = params.departureAdr,
        arrival = params.arrivalAdr,
        departureDate = travelDateRequestFormatter.format(params.departureDate.toTravelDate()),
        returnDate = params.returnDate?.let { travelDateRequestFormatter.format(it.toTravelDate()) },
        transports = params.transports.map { transport ->
            when (transport) {
                // Each transport is spelled out by hand, so the wire names do not depend on the
                // enum names: a set of Train and Avia gives ["train", "avia"]. Because the when is
                // an expression with no else branch, a new Product.Transport case will not compile
                // until it gets a string here.
                Product.Transport.Train -> "train"
                Product.Transport.Bus -> "bus"
                Product.Transport.Avia -> "avia"
            }
        },
        type = params.type.name.lowercase(),
        dateTypes = params.datePayloadTypes.map { it.name.lowercase() },
        price = params.exactPrice?.amount,
    )
}
