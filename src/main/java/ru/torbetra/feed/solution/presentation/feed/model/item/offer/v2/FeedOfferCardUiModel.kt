/*
 * Holds the immutable display state of one transport offer card: routes, rating, price, label and
 * texts, plus switchers that each pair a domain offer option with its rendered state.
 */
package ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.solution.foundation.presentation.model.UserRatingUiModel
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferVariants
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.services.FeedOfferServicesUiModel
import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * priceInfo and label have no defaults, so every caller must pass them, even as null; the other
 * optional parts default to null and the switcher list to empty.
 */
data class FeedOfferCardUiModel(
    val routesInfo: FeedOfferCardRoutesUiModel,
    val rating: UserRatingUiModel,
    val services: FeedOfferServicesUiModel? = null,
    val priceInfo: FeedOfferCardPriceUiModel?,
    val label: LabelUiModel?,
    val bookingText: TextUiModel? = null,
    val optionsSwitchers: ImmutableList<OptionSwitcherItem> = persistentListOf(),
    val offerVariants: FeedTransportOfferVariants<*>? = null,
    val requestNotificationText: TextUiModel? = null,
    val requestPreorderText: TextUiModel? = null,
) {

    data class LabelUiModel(
        val text: TextUiModel,
        val backgroundColor: ColorUiModel,
        val textColor: ColorUiModel,
    )

    /**
     * Keeps the domain option beside its view state, so both travel together through the card.
     */
    data class OptionSwitcherItem(
        val option: TransportOfferOption<*>,
        val uiModel: UiModel,
    ) {

        /**
         * isActivated and isEnabled are independent; nothing here stops a switcher being activated
         * yet disabled.
         */
        data class UiModel(
            val primaryText: TextUiModel,
            val secondaryText: TextUiModel?,
            val additionalText: TextUiModel?,
            val additionalPriceText: TextUiModel?,
            val isActivated: Boolean,
            val isEnabled: Boolean,
        )

    }
}
