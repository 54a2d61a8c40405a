/*
 * Models one upsale offer at checkout: a box that describes how the offer is shown, a non-empty
 * list of paid service options, one empty option that stands for declining, and the alias of
 * whichever option is selected. The selection is stored only as an alias, so the helper methods
 * resolve it either by comparing it with the empty option's fixed alias or by scanning the service
 * options. Value classes keep ids, aliases and analytics names apart. A seat map, seat prices and
 * selected seats come along for offers that involve seats.
 */
package ru.torbetra.checkout.core.domain.models.upsale

import ru.torbetra.checkout.core.domain.models.base.Agreement
import ru.torbetra.checkout.core.domain.models.base.DetailedInfo
import ru.torbetra.checkout.core.domain.models.base.UpsaleSolution
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatMap
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatWithPrice
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.list.NonEmptyList

data class Upsale(
    val alias: Alias,
    val groupAlias: String?,
    val box: Box,
    val serviceOptions: NonEmptyList<Option.Service>,
    val emptyOption: Option.Empty,
    val selectedOptionAlias: Option.Alias?,
    val analyticsName: AnalyticsName,
    val selectedSeats: List<SelectedSeat>,
) {

    @JvmInline
    value class Id(val value: String)

    @JvmInline
    value class Alias(val value: String)

    @JvmInline
    value class AnalyticsName(val value: String)

    /**
     * A null selection yields false, so "nothing chosen yet" is kept apart from "empty option
     * chosen".
     */
    fun isEmptyOptionSelected(): Boolean {
        return selectedOptionAlias?.let { it == Option.Empty.aliasForEmptyOption } ?: false
    }

    /**
     * Returns true only when the selected alias matches a service option and the box's restriction
     * set holds the given restriction. No selection, or the empty option being selected, returns
     * false.
     */
    fun isSelectedOptionWithRestriction(restriction: Box.Restriction): Boolean {
        serviceOptions.forEach { option: Option.Service ->
            if (option.alias == selectedOptionAlias) {
                // The check reads the box-level restrictions, so every selected service option
                // gives the same answer for a given restriction.
                return box.restrictions.contains(restriction)
            }
        }

        return false
    }

    sealed interface Option {

        val alias: Alias

        val analyticsName: AnalyticsName

        val infoDetails: UpsaleInfoDetails

        @JvmInline
        value class Alias(val value: String) {

            /**
             * Compares the raw string against the alias that every Empty option carries, so any
             * alias built from that same string counts as empty.
             */
            fun isForEmptyOption(): Boolean {
                return this.value == Empty.aliasForEmptyOption.value
            }
        }

        @JvmInline
        value class AnalyticsName(val value: String) {

            /**
             * This works because the empty option's analytics name is built from the same constant
             * as its alias.
             */
            fun isForEmptyOption(): Boolean {
                return this.value == Empty.aliasForEmptyOption.value
            }
        }

        data class Service(
            val id: Id,
            override val alias: Alias,
            val agreements: List<Agreement>,
            override val infoDetails: UpsaleInfoDetails,
            val teaser: String?,
            val viewType: ViewType,
            val priceDetails: PriceDetails,
            val popupDetailedInfo: DetailedInfo?,
            override val analyticsName: AnalyticsName,
            val solutions: NonEmptyList<UpsaleSolution>?,
            val seatPrices: NonEmptyList<SeatWithPrice>?,
        ) : Option {

            data class PriceDetails(
                val price: UpsalePrice,
                val priceDescriptionTitle: String?,
                val priceDetailsTitle: String?,
            )

            enum class ViewType {
                DEFAULT,
                WITH_TEASER,
            }
        }

        /**
         * Only the info details vary. The alias and analytics name are always the shared
         * constants, so two Empty options differ only in their details.
         */
        data class Empty(
            override val infoDetails: UpsaleInfoDetails,
        ) : Option {

            override val alias: Alias = aliasForEmptyOption

            override val analyticsName = analyticsNameForEmptyOption
            companion object {

                private const val ALIAS_VALUE_FOR_EMPTY_OPTION = "Upasle.Option.Empty.alias"

                val aliasForEmptyOption = Alias(ALIAS_VALUE_FOR_EMPTY_OPTION)
                val analyticsNameForEmptyOption = AnalyticsName(ALIAS_VALUE_FOR_EMPTY_OPTION)
            }
        }
    }

    data class Box(
        val infoDetails: UpsaleInfoDetails,
        val tag: NonEmptyString?,
        val isHighlighted: Boolean,
        val icons: Icons,
        val errors: Errors,
        val popupLinkText: NonEmptyString?,
        val popupDetailedInfo: PopupDetailedInfo?,
        val shortTitle: NonEmptyString?,
        val restrictions: Set<Restriction>,
        val voyagerSlotHash: VoyagerSlot.Hash?,
        val seatMap: SeatMap?,
    ) {

        data class Icons(
            val upsaleUrl: String?,
            val providerUrl: String?,
        )
        data class Errors(
            val noCheckedOption: NonEmptyString?,
        )

        data class PopupDetailedInfo(
            val title: NonEmptyString,
            val contentTop: NonEmptyList<NonEmptyString>?,
            val contentBottom: NonEmptyList<NonEmptyString>?,
        )

        /**
         * Upsale.isSelectedOptionWithRestriction checks this set.
         */
        enum class Restriction {
            COUPON,
        }
    }

    companion object {

        /**
         * A value that groupAlias may hold, used to mark the seat-selection upsale group.
         */
        const val GROUP_ALIAS_AVIA_SEATS = "avia_seats"
    }
}
