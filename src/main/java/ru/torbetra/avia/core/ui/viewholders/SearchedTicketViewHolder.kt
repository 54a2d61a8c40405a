/*
 * Binds one searched air ticket, or a group of alternative tickets, into a RecyclerView card and
 * routes its taps to caller-supplied callbacks and analytics events. The companion invoke picks a
 * one-way or round-trip layout and returns the matching holder. The base bind fills carriers,
 * rating, seats, price and passenger count; OneWay then adds the departure flight, luggage state
 * and details button, and RoundTrip adds the return flight. bindTicketsGroup binds the group's
 * first ticket and then shows or hides the variants button.
 */
package ru.torbetra.avia.core.ui.viewholders

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.gridlayout.widget.GridLayout
import androidx.recyclerview.widget.RecyclerView
import java.io.IOException
import ru.torbetra.analytics.api.Analytics
import ru.torbetra.analytics.api.event.param.AnalyticProduct
import ru.torbetra.avia.core.R
import ru.torbetra.avia.core.logic.TutuStringUtils
import ru.torbetra.avia.core.logic.api.model.Carrier
import ru.torbetra.avia.core.logic.model.SearchedTicket
import ru.torbetra.avia.core.logic.model.SearchedTicketsGroup
import ru.torbetra.avia.core.logic.model.getCarrierRoutes
import ru.torbetra.avia.core.ui.searchedticket.FlightInfoViews
import ru.torbetra.avia.core.ui.searchedticket.SearchedTicketView
import ru.torbetra.avia.core.ui.searchedticket.getCarrierRating
import ru.torbetra.avia.core.ui.searchedticket.isRatingDefined
import ru.torbetra.avia.core.ui.searchedticket.setupAverageRating
import ru.torbetra.avia.core.ui.searchedticket.setupCarriers
import ru.torbetra.avia.core.ui.searchedticket.setupSeatsCount
import ru.torbetra.avia.core.utils.AnalyticsEvent
import ru.torbetra.avia.core.utils.FeedUtils

/**
 * The constructor is private, so only the nested OneWay and RoundTrip can extend this class;
 * numberOfPassengers is fixed per holder and only feeds the passenger-count label.
 */
abstract class SearchedTicketViewHolder private constructor(
    itemView: View,
    private val numberOfPassengers: Int
) : RecyclerView.ViewHolder(itemView) {

    /**
     * These lookups run once at construction, so every layout passed in must contain each id with
     * the cast view type; a missing id or a different type fails construction rather than bind.
     */
    private val header: View = findViewById(R.id.searched_ticket_header)
    private val carriersContainer: LinearLayout =
        findViewById(R.id.searched_ticket_carriers_container) as LinearLayout
    private val ratingView: TextView = findViewById(R.id.searched_ticket_rating) as TextView
    private val priceView: TextView = findViewById(R.id.searched_ticket_price) as TextView
    private val passengersCount: TextView = findViewById(R.id.searched_ticket_passengers_count) as TextView
    private val seatsView: TextView = findViewById(R.id.searched_ticket_seats) as TextView
    /**
     * OneWay's init looks up this same view as its details button, so bindTicketsGroup and
     * OneWay.bind both write the text, listener and visibility of one view.
     */
    private val variantsContainer: View = findViewById(R.id.search_ticket_variants_button)
    private val variantsTextView: TextView = findViewById(R.id.search_ticket_variants_text) as TextView
    private val ribbonsContainer: GridLayout = findViewById(R.id.ribbonsContainer) as GridLayout
    private val txtCharter: TextView = findViewById(R.id.txtCharter) as TextView
    private val ribbonCharter: AppCompatImageView = findViewById(R.id.ribbonCharter) as AppCompatImageView

    @Throws(IOException::class)
    open fun bind(
        searchedTicket: SearchedTicket,
        detailsClickListener: (SearchedTicket) -> Unit,
        ratingClickListener: (Map<Carrier, List<Pair<Long, Long>>>) -> Unit = {}
    ) {
        // Carrier keys are deduplicated by id, not by equality. Example: keys A(id 1), A'(id 1),
        // B(id 2) give [A, B]; size 2 is not 1, so with ticket carrier B the list becomes [B, A,
        // B], then [B, A] after distinctBy. An empty map also differs from 1, giving just [ticket
        // carrier].
        val carrierRoutes = searchedTicket.getCarrierRoutes()
        var carriers = carrierRoutes
            .keys
            .toList()
            .distinctBy { it.id }
        // Unless the route has exactly one carrier, the ticket's own carrier goes first
        if (carriers.size != 1) {
            carriers =
                (listOf(searchedTicket.carrier) + carriers).distinctBy { it.id }
        }
        // This rating is captured by both click listeners below and sent with every analytics
        // event from this card.
        val carrierRating = carriers.getCarrierRating()

        carriersContainer.setupCarriers(carriers)

        ratingView.setupAverageRating(carrierRating)

        seatsView.setupSeatsCount(searchedTicket.seatsCount, searchedTicket.isAeroflot)

        // hasFullPrice selects the full or partial price wording; both are called with plural =
        // false.
        priceView.text = if (searchedTicket.hasFullPrice())
            fullPriceText(searchedTicket.price, plural = false)
        else
            partialPriceText(searchedTicket.price, plural = false)

        passengersCount.text = FeedUtils.toHumanPassengerCount(
            itemView.context,
            numberOfPassengers
        )

        // The listener is replaced on every bind, so a recycled holder reports the ticket it
        // currently shows. clickedContainer is resolved through the subclass getter.
        clickedContainer.setOnClickListener {
            trackEvent(
                carrierRating,
                AnalyticsEvent.NewFormat.OFFERS_CARD_TAP,
                "isCharter" to searchedTicket.isCharter
            )

            detailsClickListener(searchedTicket)
        }

        // A header tap is always tracked first; with a defined rating it opens the carrier routes,
        // otherwise it falls back to the details callback.
        header.setOnClickListener {
            trackEvent(
                carrierRating,
                AnalyticsEvent.NewFormat.OFFERS_CARRIER_RATING_TAP
            )

            if (carrierRating.isRatingDefined())
                ratingClickListener(carrierRoutes)
            else
                detailsClickListener(searchedTicket)
        }

        // This block must run after the header listener is set, because clearing it here makes the
        // header inert for charter tickets. The rating is hidden and an orange-tinted charter
        // ribbon is shown instead.
        if (searchedTicket.isCharter) {
            header.setOnClickListener(null)
            ratingView.visibility = View.GONE
            ribbonsContainer.visibility = View.VISIBLE
            txtCharter.visibility = View.VISIBLE
            ribbonCharter.visibility = View.VISIBLE
            ribbonCharter.supportBackgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.ribbon_orange
                )
            )
        } else {
            ribbonsContainer.visibility = View.GONE
            txtCharter.visibility = View.GONE
            ribbonCharter.visibility = View.GONE
        }
    }

    /**
     * Extra pairs are added after carrierRating, so a pair with the key "carrierRating" would
     * replace the rating in the sent map.
     */
    private fun trackEvent(rating: Double, format: AnalyticsEvent.NewFormat, vararg pairs: Pair<String, Any>) {
        Analytics.send(
            AnalyticProduct.AVIA,
            format,
            mapOf<String, Any>("carrierRating" to rating) + pairs
        )
    }

    @Throws(IOException::class)
    fun bindTicketsGroup(
        searchedTicketGroup: SearchedTicketsGroup,
        ticketClickListener: (SearchedTicket) -> Unit,
        variantsClickListener: (List<SearchedTicketsGroup>) -> Unit,
        ratingClickListener: (Map<Carrier, List<Pair<Long, Long>>>) -> Unit
    ) {
        // The group must hold at least one ticket, or tickets[0] throws. The call dispatches to
        // the subclass bind, so OneWay first sets the details listener on the shared button and
        // the block below may then replace it.
        bind(searchedTicketGroup.tickets[0], ticketClickListener, ratingClickListener)

        val variantsContainer = variantsContainer
        if (!searchedTicketGroup.isSingle) {
            // The label counts the other variants: a group of 4 tickets shows 3.
            variantsTextView.text = TutuStringUtils.getTicketVariantsCountString(
                variantsContainer.context,
                searchedTicketGroup.tickets.size - 1
            )
            variantsContainer.setOnClickListener {
                // The split runs at tap time, not at bind time.
                variantsClickListener(searchedTicketGroup.splitTicketsByGroups())
            }
            variantsContainer.visibility = View.VISIBLE
        } else {
            // For OneWay this hides the details button that its init made visible. Only a later
            // non-single group shows it again.
            variantsContainer.visibility = View.GONE
        }
    }

    /**
     * Lookups are scoped to this holder's itemView; subclasses use this helper for their own
     * views.
     */
    protected fun findViewById(id: Int): View = itemView.findViewById(id)

    /**
     * Each call looks the views up again and builds a fresh FlightInfoViews, so callers bind it
     * right away instead of caching it.
     */
    fun createDepartureFlightsView(): FlightInfoViews = FlightInfoViews(
        findViewById(R.id.searched_ticket_departure_duration) as TextView,
        findViewById(R.id.searched_ticket_departure_start_time) as TextView,
        findViewById(R.id.searched_ticket_departure_end_time) as TextView,
        findViewById(R.id.searched_ticket_departure_start_point) as TextView,
        findViewById(R.id.searched_ticket_departure_end_point) as TextView,
        findViewById(R.id.searched_ticket_departure_transfers) as TextView,
        findViewById(R.id.searched_ticket_departure_line_container)
    )

    fun createArrivalFlightsView(): FlightInfoViews = FlightInfoViews(
        findViewById(R.id.searched_ticket_arrival_duration) as TextView,
        findViewById(R.id.searched_ticket_arrival_start_time) as TextView,
        findViewById(R.id.searched_ticket_arrival_end_time) as TextView,
        findViewById(R.id.searched_ticket_arrival_start_point) as TextView,
        findViewById(R.id.searched_ticket_arrival_end_point) as TextView,
        findViewById(R.id.searched_ticket_arrival_transfers) as TextView,
        findViewById(R.id.searched_ticket_arrival_line_container)
    )

    /**
     * The base constructor never reads these three properties, so subclasses can compute them in
     * getters without touching uninitialized state.
     */
    protected abstract val clickedContainer: View

    protected abstract val luggageTextView: TextView

    protected abstract val luggageIconView: ImageView

    open class OneWay internal constructor(itemView: View, numberOfPassengers: Int) :
        SearchedTicketViewHolder(itemView, numberOfPassengers) {

        private val detailsRouteButtonView: View

        /**
         * The init runs after the base fields are set. It reuses the variants button as a
         * route-details button with the details title and makes it visible.
         */
        init {
            (findViewById(R.id.search_ticket_variants_text) as TextView).text =
                itemView.context.getString(R.string.common_ticket_details_title)
            detailsRouteButtonView = findViewById(R.id.search_ticket_variants_button)
            detailsRouteButtonView.visibility = View.VISIBLE
        }

        /**
         * Each access repeats the lookup; RoundTrip inherits this container but overrides the
         * luggage views.
         */
        override val clickedContainer: View
            get() = findViewById(R.id.searched_tickets_all_details_container)

        override val luggageTextView: TextView
            get() = findViewById(R.id.searched_ticket_luggage) as TextView

        override val luggageIconView: ImageView
            get() = findViewById(R.id.searched_ticket_luggage_icon) as ImageView

        @Throws(IOException::class)
        override fun bind(
            searchedTicket: SearchedTicket,
            detailsClickListener: (SearchedTicket) -> Unit,
            ratingClickListener: (Map<Carrier, List<Pair<Long, Long>>>) -> Unit
        ) {
            super.bind(searchedTicket, detailsClickListener, ratingClickListener)

            createDepartureFlightsView().bindFlight(searchedTicket.departureFlight)

            // A single flag picks both the icon (allowed or not) and the text color (green or
            // red), so the two always agree.
            val luggage = searchedTicket.tariffFilter.isLuggage
            luggageIconView.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    if (luggage) R.drawable.luggage_allow_icon else R.drawable.luggage_not_allow_icon
                )
            )
            luggageTextView.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (luggage) R.color.global_green_text else R.color.global_red
                )
            )

            // This is set after super.bind, so in a plain bind the details button opens this
            // ticket's details.
            detailsRouteButtonView.setOnClickListener { detailsClickListener(searchedTicket) }
        }
    }

    /**
     * It extends OneWay, so super.bind already binds the departure flight and luggage, here using
     * the round-trip luggage ids.
     */
    class RoundTrip internal constructor(itemView: View, numberOfPassengers: Int) :
        OneWay(itemView, numberOfPassengers) {

        override val luggageTextView: TextView
            get() = findViewById(R.id.searched_ticket_round_trip_luggage) as TextView

        override val luggageIconView: ImageView
            get() = findViewById(R.id.searched_ticket_round_trip_luggage_icon) as ImageView

        @Throws(IOException::class)
        override fun bind(
            searchedTicket: SearchedTicket,
            detailsClickListener: (SearchedTicket) -> Unit,
            ratingClickListener: (Map<Carrier, List<Pair<Long, Long>>>) -> Unit
        ) {
            super.bind(searchedTicket, detailsClickListener, ratingClickListener)

            // The return flight is bound last, after the departure and luggage work done by
            // OneWay.bind.
            createArrivalFlightsView().bindFlight(searchedTicket.arrivalFlight)
        }
    }

    companion object {

        /**
         * Callers can write SearchedTicketViewHolder(parent, ...) as if it were a constructor. The
         * parent only supplies the context for the new SearchedTicketView. The return type is
         * OneWay because RoundTrip is a subtype of it.
         */
        operator fun invoke(
            parent: ViewGroup,
            isOneWay: Boolean,
            numberOfPassengers: Int
        ): OneWay {
            return if (isOneWay) {
                OneWay(
                    SearchedTicketView(
                        parent.context,
                        R.layout.layout_searched_ticket_one_way
                    ), numberOfPassengers
                )
            } else {
                RoundTrip(
                    SearchedTicketView(
                        parent.context,
                        R.layout.layout_searched_ticket_round_trip
                    ), numberOfPassengers
                )
            }
        }
    }
}
