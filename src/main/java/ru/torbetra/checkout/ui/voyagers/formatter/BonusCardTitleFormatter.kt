/*
 * Names a voyager's bonus card by its type: a mile card is an airline's card.
 */
package ru.torbetra.checkout.ui.voyagers.formatter

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.BonusCardType
import ru.torbetra.checkout.solution.R
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class BonusCardTitleFormatter @Inject constructor() {

    fun format(type: BonusCardType): TextUiModel = when (type) {
        BonusCardType.MILE -> TextResource(R.string.cosn_voyagers_screen_airline_card)
    }
}
