/*
 * Supplies sample hotel-card button sets for Compose previews. The single value holds three
 * buttons: a primary book-again button, a contact button marked hidden, and a non-primary
 * voucher-download button. One preview therefore covers the primary, secondary and hidden cases
 * together.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Button
import ru.torbetra.user_space.presentation.order.general.model.ActionButtonsUiModel
import ru.torbetra.user_space.ui.R

internal class CardButtonsBlockProvider : PreviewParameterProvider<ActionButtonsUiModel<Button.HotelButton>> {
    /**
     * Declared with a getter, so every read builds a new sequence with new model instances rather
     * than reusing one.
     */
    override val values: Sequence<ActionButtonsUiModel<Button.HotelButton>>
        get() = sequenceOf(
            ActionButtonsUiModel(
                persistentListOf(
                    ActionButtonsUiModel.Button(
                        type = Button.HotelButton.BOOK_AGAIN,
                        text = TextResource(R.string.ussn_card_book_again_text),
                        isEnabled = true,
                        isPrimary = true
                    ),
                    ActionButtonsUiModel.Button(
                        type = Button.HotelButton.CONTACT,
                        text = TextResource(R.string.ussn_hotel_card_contact_with_hotel_text),
                        isEnabled = false,
                        isPrimary = false
                    ),
                    ActionButtonsUiModel.Button(
                        type = Button.HotelButton.SAVE,
                        text = TextResource(R.string.ussn_hotel_card_download_voucher_text),
                        isEnabled = true,
                        isPrimary = false
                    )
                )
            )
        )
}
