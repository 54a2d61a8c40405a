/*
 * Builds the full-refund-guarantee domain model from an upsale API model, following the same steps
 * as the extra-luggage mapping. It also adds colored text produced by the injected
 * ColoredTextMapper. It returns null only when the title is missing or empty. Every other part is
 * optional and becomes null on its own.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.user_space.core.data.api.models.response.order.general.UpsaleApiModel
import ru.torbetra.user_space.core.data.mappers.order.general.ColoredTextMapper
import ru.torbetra.user_space.core.domain.model.order.avia.AviaFullRefundGuarantee
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.MarkdownText

@Singleton
internal class AviaFullRefundGuaranteeMapper @Inject constructor(
    private val coloredTextMapper: ColoredTextMapper
) {

    fun map(apiModel: UpsaleApiModel): AviaFullRefundGuarantee? {
        val title = apiModel.title.getNonEmptyOrNull() ?: return null
        // Colored text is mapped only when the API sends it; otherwise the field stays null.
        val colorText = apiModel.coloredText?.let { coloredTextMapper.map(it) }

        val modal = apiModel.links.firstOrNull()?.modal
        val modalTitle = modal?.title?.getNonEmptyOrNull()
        val modalText = modal?.staticText?.text
        val description = apiModel.details?.text?.let { MarkdownText(it) }
        // Only the first link is considered, so expandButtonText is null whenever that link has no
        // modal, even if the link has a title.
        val buttonText = if (modal != null) {
            apiModel.links.firstOrNull()?.title?.getNonEmptyOrNull()
        } else {
            null
        }
        // The modal title must be non-empty, but the modal text is checked only for null. Both
        // must be present for a dialog to be built.
        val dialog = if (modalTitle != null && modalText != null) {
            AviaFullRefundGuarantee.Dialog(
                title = modalTitle,
                description = MarkdownText(modalText)
            )
        } else {
            null
        }

        return AviaFullRefundGuarantee(
            title = title,
            subTitle = colorText,
            description = description,
            linkText = buttonText,
            dialog = dialog
        )
    }
}
