/*
 * Builds what the details popup of an upsale shows: the popup's link text as the button text, its
 * title, and the content. The content is each service option's own detailed info; an upsale whose
 * options have none shows the box's popup text (the top paragraphs, then the bottom ones) under the
 * popup title (or the box's own info text when the popup has none).
 */
package ru.torbetra.checkout.ui.feature.upsales.builder

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.DetailedInfo
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.ui.feature.upsales.model.UpsaleDetailedInfo
import ru.torbetra.foundation.models.collections.list.asNonEmptyList
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.models.getNonEmpty
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class UpsaleDetailedInfoBuilder @Inject constructor() {

    fun build(upsale: Upsale): UpsaleDetailedInfo {
        val popup = upsale.box.popupDetailedInfo
        val optionsInfo = upsale.serviceOptions.mapNotNull { option -> option.popupDetailedInfo }.asNonEmptyList()
        val content = optionsInfo ?: nonEmptyListOf(
            DetailedInfo(
                title = popup?.title?.value ?: upsale.box.infoDetails.title,
                paragraphs = (popup?.contentTop.orEmpty() + popup?.contentBottom.orEmpty()).asNonEmptyList()
                    ?: upsale.box.infoDetails.paragraphs.mapNotNull { it.getNonEmptyOrNull() }.asNonEmptyList()
                    ?: nonEmptyListOf(upsale.box.infoDetails.title.getNonEmpty())
            )
        )
        return UpsaleDetailedInfo(
            buttonText = upsale.box.popupLinkText,
            title = popup?.title,
            content = content,
        )
    }
}
