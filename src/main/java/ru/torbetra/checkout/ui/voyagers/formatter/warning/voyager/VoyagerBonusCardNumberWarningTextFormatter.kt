/*
 * The warning under a voyager's bonus card number field, by the card's type.
 */
package ru.torbetra.checkout.ui.voyagers.formatter.warning.voyager

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.BonusCardType
import ru.torbetra.checkout.solution.R
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Stateless; the text depends only on the card type, not on the number entered.
 */
@ScreenScope
internal class VoyagerBonusCardNumberWarningTextFormatter @Inject constructor() {

    /**
     * No else branch, so each BonusCardType must be mapped here before the code compiles.
     */
    fun format(type: BonusCardType): TextUiModel = when (type) {
        BonusCardType.MILE -> TextResource(R.string.cosn_voyagers_screen_field_warning_bonus_card_number)
    }
}
