/*
 * Supplies sample loaded states for the promo-code screen previews, and each value in the sequence
 * becomes its own preview. The first state has two filters, so the filter row appears, and the
 * selected "all" filter holds a personal group plus a shared group of other codes. The second
 * state has a single filter with no title, and its group copy also has no title, so it shows the
 * layout without chips or headings. Both states draw their codes from the same helper, which
 * differ only in the customer-choice flag.
 */
package ru.torbetra.promo_code.presentation.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import java.util.UUID

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.promo_code.presentation.model.PromoCodeFilterUiModel
import ru.torbetra.promo_code.presentation.model.PromoCodeGroupUiModel
import ru.torbetra.promo_code.presentation.model.PromoCodeScreenViewState.Loaded
import ru.torbetra.promo_code.presentation.model.PromoCodeUiModel

class PromoCodeScreenLoadedStateProvider : PreviewParameterProvider<Loaded> {
    /**
     * Property initializers run top to bottom, so this group and the UUID below must be declared
     * before values, which reads both while it is being initialized.
     */
    private val otherPromoCodeGroup = PromoCodeGroupUiModel(
        title = PlainText("Другие промокоды"),
        promoCodes = promoCodes(hasChosenByCustomer = false),
    )
    /**
     * One UUID serves as both the state's selected filter and the first filter's id, so the
     * screen's lookup of the selected filter succeeds.
     */
    private val selectedFilterUUID = UUID.fromString("157ea0b2-3de3-4897-9587-410e365080a0")

    override val values = sequenceOf(
        Loaded(
            title = PlainText("Промокоды"),
            subtitle = PlainText("Скопируйте промокод и примените его при оформлении заказа"),
            selectedFilterUuid = selectedFilterUUID,
            promoCodeFilters = persistentListOf(
                PromoCodeFilterUiModel(
                    title = PlainText("Все"),
                    uuid = selectedFilterUUID,
                    promoCodeGroups = persistentListOf(
                        PromoCodeGroupUiModel(
                            title = PlainText("Только для вас"),
                            promoCodes = promoCodes(hasChosenByCustomer = true),
                        ),
                        otherPromoCodeGroup,
                    ),
                    null,
                ),
                PromoCodeFilterUiModel(
                    title = PlainText("Отели"),
                    uuid = UUID.fromString("00000000-0000-0000-0000-000000000000"),
                    promoCodeGroups = persistentListOf(
                        PromoCodeGroupUiModel(
                            title = PlainText("Только для вас"),
                            promoCodes = promoCodes(hasChosenByCustomer = true),
                        ),
                    ),
                    null,
                ),
            ),
        ),
        Loaded(
            title = PlainText("Промокоды"),
            subtitle = PlainText("Скопируйте промокод и примените его при оформлении заказа"),
            selectedFilterUuid = selectedFilterUUID,
            promoCodeFilters = persistentListOf(
                PromoCodeFilterUiModel(
                    title = null,
                    uuid = selectedFilterUUID,
                    promoCodeGroups = persistentListOf(otherPromoCodeGroup.copy(title = null)),
                    null,
                ),
            ),
        ),
    )

    /**
     * Builds the same two hotel codes each time and passes the flag to both, so a personal group
     * and an "other" group differ only by hasChosenByCustomer. The amounts use hair and thin
     * spaces for digit grouping and before the ruble sign.
     */
    private fun promoCodes(hasChosenByCustomer: Boolean): PersistentList<PromoCodeUiModel> = persistentListOf(
        promoCode(
            description = "Промокод ОТЕЛЬ500 на заказ проживания от 5\u200A000\u2009₽. Действует до 15 сентября.",
            labelText = "-\u200A500\u2009₽",
            labelColor = "#D3FFA5",
            highlighted = hasChosenByCustomer,
        ),
        promoCode(
            description = "Промокод ОТЕЛЬ1000 на заказ проживания от 10\u200A000\u2009₽. Действует до 15 сентября.",
            labelText = "-\u200A1\u200A000\u2009₽",
            labelColor = "#AEF88F",
            highlighted = hasChosenByCustomer,
        ),
    )
}
