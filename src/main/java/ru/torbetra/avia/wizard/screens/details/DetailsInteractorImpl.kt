/*
 * Assembles the flight details screen as an ordered list of FlightDetailsModel items and handles
 * price refresh, tariff switching and order creation for a ticket. All methods read and write one
 * shared TicketDetailsState and the mutable tariffInputModel. updatePrice and onTariffChanged
 * replace the ticket in that state, so a later createDetailsData or createOrder works with the
 * newly chosen tariff's ticket. Order creation maps repository failures onto CreateOrderResult
 * error codes instead of letting the Single fail.
 */
package ru.torbetra.avia.wizard.screens.details

import android.content.Context

import io.reactivex.Completable
import io.reactivex.Single

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.rx2.rxSingle

import ru.torbetra.ab.api.campaigns.AviaDetailsRedesignFirstPart
import ru.torbetra.ab.api.campaigns.AviaShowAdvantagesOnFlightDetails
import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.avia.core.logic.api.TutuRequestException
import ru.torbetra.avia.core.logic.api.model.BookingUpsaleOrderPrice
import ru.torbetra.avia.core.logic.api.model.CreateOrderOfferData
import ru.torbetra.avia.core.logic.model.Flight
import ru.torbetra.avia.core.logic.model.SearchParameters
import ru.torbetra.avia.core.logic.model.details.FlightDetailsModel
import ru.torbetra.avia.core.logic.model.states.TicketDetailsState
import ru.torbetra.avia.core.utils.TicketDetailsUtils
import ru.torbetra.avia.wizard.screens.details.informer.InformerInteractor
import ru.torbetra.avia.wizard.screens.details.tariffs.domain.ChangeTariffInteractor
import ru.torbetra.avia.wizard.screens.details.tariffs.presentation.model.AviaTariffInputModel
import ru.torbetra.avia.wizard.screens.details.tariffs.presentation.state.DetailsTariffStateBuilder

/**
 * tariffInputModel is a var because a price refresh or a tariff switch replaces it, and every
 * later call reads the replacement.
 */
internal class DetailsInteractorImpl(
    private val context: Context,
    private val locale: Locale,
    private val state: TicketDetailsState,
    private val repo: DetailsRepo,
    private val informerInteractor: InformerInteractor,
    private val changeTariffInteractor: ChangeTariffInteractor,
    private val tariffStateBuilder: DetailsTariffStateBuilder,
    private var tariffInputModel: AviaTariffInputModel,
    private val abCampaignsManager: AbCampaignsManager
) : DetailsInteractor {

    /**
     * rxSingle runs the block as a coroutine each time the Single is subscribed, and any exception
     * thrown inside, such as a null departure flight, arrives as the Single's error.
     */
    override fun createDetailsData(): Single<List<FlightDetailsModel>> = rxSingle {
        val result = mutableListOf<FlightDetailsModel>()
        // The campaign check is made once here and reused for the Footer flag, so the top of the
        // list and the footer always follow the same variant.
        val detailsRedesignFirstPartEnabled =
            abCampaignsManager.checkVariantIsOnAndSave(AviaDetailsRedesignFirstPart)

        // Without the redesign, duplicate ticket warnings are collapsed, giving one Warning item
        // per distinct text; with it, a Title and an Informers block take their place.
        if (!detailsRedesignFirstPartEnabled) {
            result += state.ticket.warnings.distinct().map {
                FlightDetailsModel.Warning(it)
            }
        } else {
            result += FlightDetailsModel.Title
            val informers = informerInteractor.getInformers(state)
            result += FlightDetailsModel.Informers(informers)
        }

        // The booking info item is added only when the config enables booking upsale and the
        // ticket actually carries one.
        state.ticket.bookingUpsale
            .takeIf { state.config.withBookingUpsale }
            ?.let {
                val bookingInfoModel = FlightDetailsModel.BookingInfo(
                    bookingUpsale = it,
                    ticketsCount = state.searchParams.passengersCount
                )
                result += bookingInfoModel
            }
        // A departure flight is required here, while the arrival flight is optional, so a one-way
        // ticket yields a single route section.
        result += createRouteModels(state.ticket.departureFlight!!, isDeparture = true)
        state.ticket.arrivalFlight
            ?.let { result += createRouteModels(it, isDeparture = false) }
        // The footer with its hand-luggage data appears only when purchase is allowed or the
        // screen was opened from the wizard; hand-luggage values are null when there are no
        // tariffs or the first tariff has no cabin baggage.
        if (state.config.allowPurchase || state.config.fromWizard)
            result += FlightDetailsModel.Footer(
                context = context,
                searchParameters = state.searchParams,
                searchedTicket = state.ticket,
                priceByCategory = state.config.priceByCategory,
                isAllowPurchase = state.config.allowPurchase,
                fromWizard = state.config.fromWizard,
                allowEditPassengers = state.config.passengersEditable,
                showBenefits = abCampaignsManager.checkVariantIsOnAndSave(
                    AviaShowAdvantagesOnFlightDetails
                ),
                cabinBaggageSize = tariffInputModel.allTariffs.firstOrNull()
                    ?.cabinBaggage
                    ?.size,
                isSmallCabinBaggage = tariffInputModel.allTariffs.firstOrNull()
                    ?.cabinBaggage
                    ?.isSmallSize,
                applyRedesign = detailsRedesignFirstPartEnabled
            )

        // With two route sections that both have tariff options, two TariffCards items exist, and
        // this keeps only the later one, placed after the arrival section.
        result.onlyOneCardTariff()
    }

    /**
     * On success the new tariff model replaces the old one and the state's ticket and search
     * parameters are switched to match; the updated model itself is then discarded and only
     * completion or the error is reported.
     */
    override fun updatePrice(searchParams: SearchParameters): Completable =
        changeTariffInteractor.updateAllTariffs(searchParameters = searchParams, aviaTariffInputModel = tariffInputModel)
            .doOnSuccess { newInputModel ->
                tariffInputModel = newInputModel
                // indexOfSelected must be a valid index into allTariffs, or this throws inside
                // doOnSuccess and the Completable fails.
                val actualTicket =
                    tariffInputModel.allTariffs[tariffInputModel.indexOfSelected].searchedTicket
                state.ticket = actualTicket
                state.searchParams = searchParams
            }
            .ignoreElement()

    /**
     * searchInfo and offerId must be set on the current ticket, because the non-null assertions
     * throw before any Single is built.
     */
    override fun createOrder(): Single<CreateOrderResult> {
        val searchInfo = state.ticket.searchInfo!!
        val searchId = state.userWaySearchRequest.search_id
        val offerId = state.ticket.offerId!!

        // Upsale offer data is sent only when booking upsale is enabled and present; otherwise the
        // order is created with null offer data.
        val offerData =
            if (state.config.withBookingUpsale && state.ticket.bookingUpsale != null) {
                val now = Date()
                // The issue date is formatted in UTC, while the deadline below uses the
                // formatter's default time zone; both are taken from the same moment.
                val dateIssue = SimpleDateFormat(TIME_LIMIT_PATTERN, locale)
                    .apply { timeZone = TimeZone.getTimeZone("UTC") }
                    .format(now)
                val dateDeadline = SimpleDateFormat(TIME_LIMIT_PATTERN, locale).format(now)
                val bookingUpsale = state.ticket.bookingUpsale
                bookingUpsale?.let {
                    CreateOrderOfferData(
                        true,
                        CreateOrderOfferData.BookingUpsale(
                            bookingTimeLimitUTC = dateIssue,
                            bookingTimeLimitLocal = dateDeadline,
                            price = BookingUpsaleOrderPrice(
                                value = BookingUpsaleOrderPrice.Value(
                                    it.price.currency.fraction,
                                    it.price.currency.code,
                                    it.price.amount
                                )
                            )
                        )
                    )
                }
            } else {
                null
            }

        // A successful response becomes Success, and any error becomes one of the Error values, so
        // the returned Single only fails if the mapping itself throws.
        return repo.createOrder(searchInfo, searchId, offerId, offerData).map<CreateOrderResult> {
            CreateOrderResult.Success(it.value)
        }.onErrorReturn {
            // The error's cause is checked, not the error itself; with upsale enabled a request
            // failure means NO_BOOKING, otherwise NO_SEATS, and anything else is UNKNOWN.
            when {
                it.cause is TutuRequestException && state.config.withBookingUpsale -> {
                    CreateOrderResult.Error.NO_BOOKING
                }

                it.cause is TutuRequestException -> {
                    CreateOrderResult.Error.NO_SEATS
                }

                else -> CreateOrderResult.Error.UNKNOWN
            }
        }
    }

    /**
     * position is the card's place in the price-sorted list, and it is turned back into the
     * tariff's index in allTariffs; unlike updatePrice, the search parameters are left unchanged.
     */
    override fun onTariffChanged(position: Int) {
        val tariff = tariffInputModel.allTariffs.sortedBy { it.price }[position]
        tariffInputModel = tariffInputModel.copy(indexOfSelected = tariffInputModel.allTariffs.indexOf(tariff))
        val actualTicket =
            tariff.searchedTicket
        state.ticket = actualTicket
    }

    private fun addTicketsItem(): FlightDetailsModel {
        return FlightDetailsModel.TariffCards(
            item = tariffStateBuilder.build(state.searchParams, tariffInputModel)
        )
    }

    /**
     * Builds one route section: a header, the flight info items from TicketDetailsUtils, and
     * tariff cards when that direction has a tariff option text.
     */
    private fun createRouteModels(
        flight: Flight,
        isDeparture: Boolean,
    ): List<FlightDetailsModel> {
        val result = mutableListOf<FlightDetailsModel>()
        result += FlightDetailsModel.Header(
            context = context,
            flight = flight,
            departure = isDeparture,
            allowPurchase = state.config.allowPurchase
        )
        result += TicketDetailsUtils.createTicketsFlightInfosModels(context, flight)
        // Option texts are positional: index 0 belongs to the departure and index 1 to the
        // arrival, so a list with one text gives cards only for the departure.
        val tariffOption = state.ticket.tariffOptionsTexts.getOrNull(if (isDeparture) 0 else 1)

        if (tariffOption != null) {
            result += addTicketsItem()
        }
        return result.toList()
    }

    /** Drops the first tariff cards item when the list holds more than one of them. */
    private fun List<FlightDetailsModel>.onlyOneCardTariff(): List<FlightDetailsModel> {
        val result = toMutableList()
        val startListSize = count { it is FlightDetailsModel.TariffCards }
        // For example, [Header, TariffCards, Header, TariffCards, Footer] loses the item at index
        // 1; a list with zero or one card is returned unchanged.
        return if (startListSize > 1) {
            val index = indexOfFirst { it is FlightDetailsModel.TariffCards }
            result.removeAt(index)
            result
        } else {
            this
        }
    }

    companion object {
        private const val TIME_LIMIT_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZZ"
    }
}
