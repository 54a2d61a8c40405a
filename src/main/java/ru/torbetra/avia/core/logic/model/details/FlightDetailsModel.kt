/*
 * Defines the closed set of item kinds that make up a flight-details list, so a when over
 * FlightDetailsModel can be exhaustive. Most variants reuse an existing model by subclassing it
 * and only add this interface. Those inherit its construction-time work, such as Header and Footer
 * resolving strings from the Context. The rest are plain holders of API data, informers or a
 * tariff payload.
 */
package ru.torbetra.avia.core.logic.model.details

import android.content.Context

import ru.torbetra.avia.core.logic.api.model.BookingUpsale
import ru.torbetra.avia.core.logic.api.model.SegmentConditionsText
import ru.torbetra.avia.core.logic.api.model.WarningModel
import ru.torbetra.avia.core.logic.model.Flight
import ru.torbetra.avia.core.logic.model.FlightSegment
import ru.torbetra.avia.core.logic.model.PointSegment
import ru.torbetra.avia.core.logic.model.SearchParameters
import ru.torbetra.avia.core.logic.model.SearchedTicket
import ru.torbetra.avia.core.logic.model.TicketDetailFlightSegment
import ru.torbetra.avia.core.logic.model.TicketDetailsFlightHeaderModel
import ru.torbetra.avia.core.logic.model.TicketDetailsFooterModel
import ru.torbetra.avia.core.logic.model.TicketDetailsSegmentInfoModel
import ru.torbetra.avia.core.logic.model.TicketDetailsTariffModel
import ru.torbetra.avia.core.logic.model.TransferModel
import ru.torbetra.foundation.feature.informers.domain.model.Informer

sealed interface FlightDetailsModel {

    /**
     * A singleton with no data, so every title item is the same instance.
     */
    object Title : FlightDetailsModel

    /**
     * Header needs a live Context at creation because the parent builds its strings in init.
     */
    class Header(
        context: Context,
        flight: Flight,
        departure: Boolean,
        allowPurchase: Boolean,
    ) : TicketDetailsFlightHeaderModel(
        context,
        flight,
        departure,
        allowPurchase,
    ), FlightDetailsModel


    class SegmentInfo(
        departure: PointSegment,
        arrival: PointSegment,
        segmentInfoModel: TicketDetailsSegmentInfoModel,
    ) : TicketDetailFlightSegment(
        departure,
        arrival,
        segmentInfoModel,
    ), FlightDetailsModel


    class Tariff(
        flight: Flight,
        segmentConditionsText: SegmentConditionsText,
    ) : TicketDetailsTariffModel(
        flight,
        segmentConditionsText,
    ), FlightDetailsModel


    /**
     * Segments are forwarded in the order given, so pass the earlier segment first.
     */
    class Transfer(
        segment1: FlightSegment,
        segment2: FlightSegment,
    ) : TransferModel(
        segment1,
        segment2,
    ), FlightDetailsModel


    /**
     * Arguments are forwarded by position. Several adjacent Booleans mean a reordering here or in
     * TicketDetailsFooterModel would compile and silently swap flags.
     */
    class Footer(
        context: Context,
        searchParameters: SearchParameters,
        searchedTicket: SearchedTicket,
        priceByCategory: Boolean, //показываем категории пассажиров
        isAllowPurchase: Boolean,
        fromWizard: Boolean,
        allowEditPassengers: Boolean,
        showBenefits: Boolean,
        cabinBaggageSize: String?,
        isSmallCabinBaggage: Boolean?,
        applyRedesign: Boolean
    ) : TicketDetailsFooterModel(
        context,
        searchParameters,
        searchedTicket,
        priceByCategory,
        isAllowPurchase,
        fromWizard,
        allowEditPassengers,
        showBenefits,
        cabinBaggageSize,
        isSmallCabinBaggage,
        applyRedesign
    ), FlightDetailsModel

    /**
     * ticketsCount is stored as given and not checked against the search parameters.
     */
    class BookingInfo(
        val bookingUpsale: BookingUpsale,
        val ticketsCount: Int    //на какое количество
    ) : FlightDetailsModel


    /**
     * Wraps a WarningModel unchanged so it can appear as a list item.
     */
    class Warning(val data: WarningModel) : FlightDetailsModel

    class Informers(val informers: List<Informer>) : FlightDetailsModel

    /**
     * An inline wrapper over one payload. Used through the FlightDetailsModel interface type it is
     * boxed, so the wrapper costs nothing only where the concrete type is known.
     */
    @JvmInline
    value class TariffCards(val item: AviaTariffsPayload) : FlightDetailsModel

}
