/*
 * Converts an upsale API model into the extra-luggage domain model, or returns null when the title
 * is missing or empty. The title, the first link's modal and the details text are read separately.
 * The expand button text and the dialog are each filled only when their own source pieces are
 * present, so callers can get a card with any mix of these optional parts.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.user_space.core.data.api.models.response.order.general.UpsaleApiModel
import ru.torbetra.user_space.core.domain.model.order.avia.AviaExtraLuggage
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.MarkdownText

@Singleton
internal class AviaExtraLuggageMapper @Inject constructor() {

    fun map(apiModel: UpsaleApiModel): AviaExtraLuggage? {
        // A missing or empty title drops the whole item, so no card is ever built without a title.
        val title = apiModel.title.getNonEmptyOrNull() ?: return null

        val modal = apiModel.links.firstOrNull()?.modal
        val modalTitle = modal?.title?.getNonEmptyOrNull()
        val modalText = modal?.staticText?.text
        val description = apiModel.details?.text?.let { MarkdownText(it) }
        // The button text is taken only when the first link carries a modal, so a link titled
        // "More" with no modal yields null.
        val buttonText = if (modal != null) {
            apiModel.links.firstOrNull()?.title?.getNonEmptyOrNull()
        } else {
            null
        }
        // The modal needs both a title and static text; a modal with a title but no text produces
        // no dialog.
        val dialog = if (modalTitle != null && modalText != null) {
            AviaExtraLuggage.Dialog(
                title = modalTitle,
                description = MarkdownText(modalText)
            )
        } else {
            null
        }

        return AviaExtraLuggage(
            title = title,
            description = description,
            linkText = buttonText,
            dialog = dialog
        )
    }
}
