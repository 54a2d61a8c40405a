/*
 * Builds the more-info links block for an offer. Every offer gets the personal data policy link.
 * Trains add a providers link, and hotels add a detailed-info link built from their legal
 * condition when it has popup details. The fixed links and both lists are created lazily, once per
 * builder instance, and reused on every call.
 */
package ru.torbetra.checkout.ui.base.builder

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.offer.Condition
import ru.torbetra.checkout.core.domain.models.offer.OfferDetails
import ru.torbetra.checkout.core.domain.models.offer.transport.Transport.Type
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.model.item.MoreInfoItem
import ru.torbetra.checkout.ui.base.model.item.MoreInfoItem.Link.Url
import ru.torbetra.checkout.utils.plus
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class MoreInfoItemBuilder @Inject constructor() {

    private val personalDataLink: Url by lazy {
        Url(
            title = TextResource(R.string.cosn_voyagers_screen_more_info_personal_data_policy),
            url = PERSONAL_DATA_URL,
        )
    }

    private val trainProvidersLink: Url by lazy {
        Url(
            title = TextResource(R.string.cosn_voyagers_screen_more_info_providers),
            url = TRAIN_PROVIDERS_URL,
        )
    }

    /**
     * Every result starts from this list, so the personal data link always comes first. Extra
     * links are appended after it with plus.
     */
    private val defaultLinks: NonEmptyList<Url> by lazy { nonEmptyListOf(personalDataLink) }

    /**
     * This is built only on the first train offer and reused for later ones.
     */
    private val trainLinks: NonEmptyList<Url> by lazy { defaultLinks + trainProvidersLink }

    fun build(offerDetails: OfferDetails): MoreInfoItem {
        // A hotel with no legal info, or whose condition has no popup details, falls back to
        // defaultLinks alone.
        val links = when (offerDetails) {
            is OfferDetails.Hotels -> offerDetails.accommodation.legalInfo
                ?.let(::buildForCondition)
                ?.let { defaultLinks + it }
                ?: defaultLinks

            is OfferDetails.Transport -> {
                // Plane, bus and electric train offers get only the personal data link. Because
                // the when is an expression, a new transport type must be added here.
                when (offerDetails.transportOffer.transportType) {
                    Type.TRAIN -> trainLinks
                    Type.PLANE, Type.BUS, Type.ELECTRIC_TRAIN -> defaultLinks
                }
            }
        }
        return MoreInfoItem(links)
    }

    /**
     * Returns null when the condition has no popup details, and the caller then adds no link.
     */
    private fun buildForCondition(condition: Condition): MoreInfoItem.Link.DetailedInfo? {
        // The popup title is cleared to an empty string when it equals the condition title, which
        // already names the link. For example, "Terms" and "Terms" give a title of "", while a
        // popup title of "Rules" is kept.
        return condition.popupDetailedInfo
            ?.let { detailedInfo ->
                MoreInfoItem.Link.DetailedInfo(
                    title = condition.title.toText(),
                    detailedInfo = detailedInfo.copy(
                        title = detailedInfo.title.takeUnless { it == condition.title }.orEmpty()
                    )
                )
            }
    }

    private companion object {

        const val PERSONAL_DATA_URL = "https://www.travel-service.example/2read/legal_information/legal_personal/"
        const val TRAIN_PROVIDERS_URL = "https://www.travel-service.example/2read/legal_information/providers/"
    }
}
