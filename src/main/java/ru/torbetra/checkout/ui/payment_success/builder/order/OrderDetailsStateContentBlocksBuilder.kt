/*
 * Builds the content blocks shown in order details. A voyagers block comes first, followed by an
 * upsales block when upsales exist. Voyager names go through the validated full-name formatter.
 * Accommodation orders can add a plural note about guests whose details are still missing. Each
 * block carries a type, an optional title, an immutable list of item texts and an optional info
 * text.
 */
package ru.torbetra.checkout.ui.payment_success.builder.order

import javax.inject.Inject

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.domain.payment_success.models.OrderPackData
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.confirm.formatter.ValidatedFullNameFormatter
import ru.torbetra.checkout.ui.payment_success.model.state.OrderDetailsState
import ru.torbetra.checkout.utils.plusAssign
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.ext.collection.buildImmutableList
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class OrderDetailsStateContentBlocksBuilder @Inject constructor(
    private val fullNameFormatter: ValidatedFullNameFormatter,
) {

    /**
     * The voyagers block is always added first, so it precedes the upsales block. With null
     * upsales, the second argument passed is null.
     */
    fun build(data: OrderPackData, upsales: NonEmptyList<Upsale>?): ImmutableList<OrderDetailsState.ContentBlock> =
        buildImmutableList {
            plusAssign(buildForVoyagers(data))
            plusAssign(upsales?.let { buildForUpsales(it) })
        }

    private fun buildForVoyagers(data: OrderPackData): OrderDetailsState.ContentBlock {
        val type = OrderDetailsState.ContentBlock.Type.VOYAGERS

        val voyagers = data.voyagers.map { fullNameFormatter.formatToText(it.fullName) }
            .toImmutableList()

        // Info appears only for an accommodation pack whose guestsData has a positive
        // unfilledGuestsCount. Zero, a negative count, missing guestsData or a transport pack all
        // give null. For example, a count of 2 becomes a plural resource for 2.
        val unfilledGuestsInfo = (data as? OrderPackData.Accommodation)
            ?.guestsData?.unfilledGuestsCount
            ?.takeIf { it > 0 }
            ?.let(::formatUnfilledGuests)

        return OrderDetailsState.ContentBlock(
            type = type,
            topSubtitle = null,
            titles = voyagers,
            bottomSubtitle = unfilledGuestsInfo,
        )
    }

    /**
     * The count is passed twice. The first selects the plural form and the second fills the format
     * argument.
     */
    private fun formatUnfilledGuests(unfilledGuestsCount: Int): TextUiModel = PluralTextResource(
        R.plurals.cosn_payment_success_screen_unfilled_guests,
        unfilledGuestsCount,
        unfilledGuestsCount,
    )

    /**
     * The upsales block has a fixed title and one item per upsale (its info-details title), in
     * list order, with no info text.
     */
    private fun buildForUpsales(upsales: NonEmptyList<Upsale>): OrderDetailsState.ContentBlock {
        val type = OrderDetailsState.ContentBlock.Type.UPSALES

        val title = TextResource(R.string.cosn_payment_success_screen_upsales_block_title)

        val items = upsales.map { it.box.infoDetails.title.toText() }
            .toImmutableList()

        return OrderDetailsState.ContentBlock(type, title, items, null)
    }
}
