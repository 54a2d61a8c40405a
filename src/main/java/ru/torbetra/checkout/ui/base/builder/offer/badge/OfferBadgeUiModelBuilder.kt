/*
 * Maps a domain Badge to the OfferBadgeUiModel shown on an offer. The model carries the block and
 * badge positions so the UI can refer back to the exact badge. The builder keeps no state, and
 * each call creates a fresh model.
 */
package ru.torbetra.checkout.ui.base.builder.offer.badge

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.Badge
import ru.torbetra.checkout.domain.base.model.ImageUrl
import ru.torbetra.checkout.ui.base.model.state.offer.OfferBadgeUiModel
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.models.nonEmptyOrNull
import ru.torbetra.foundation.presentation.model.PlainColorOrNull
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class OfferBadgeUiModelBuilder @Inject constructor() {

    fun build(
        blockIndex: Int,
        badgeIndex: Int,
        badge: Badge
    ): OfferBadgeUiModel {
        // Null badge fields stay null rather than getting defaults. imageUrl is built only when
        // nonEmptyOrNull yields a value. hasAdditionalInfo is true whenever detailedInfo exists,
        // and detailedInfo is not built here.
        return OfferBadgeUiModel(
            blockIndex = blockIndex,
            badgeIndex = badgeIndex,
            iconUrl = badge.imageUrl?.nonEmptyOrNull?.let { ImageUrl.create(it.value) },
            title = badge.title.toText(),
            backgroundColor = badge.backgroundColorHex?.let { PlainColorOrNull(it.value) },
            contentColor = badge.textColorHex?.let { PlainColorOrNull(it.value) },
            hasDetails = badge.detailedInfo != null
        )
    }
}
