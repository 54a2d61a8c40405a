/*
 * Provides two sample tariff conditions for Compose previews, one with all three boolean flags
 * false and one with all of them true, so that both states can be compared.
 */
package ru.torbetra.feed.details.hotels.presentation.base.ui.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import ru.torbetra.feed.details.hotels.presentation.base.model.TariffConditionUiModel
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.kite.icons.Icons

class TariffConditionUiModelParameterProvider :
    PreviewParameterProvider<TariffConditionUiModel> {
    /**
     * Each read of this getter creates a new sequence with new models.
     */
    override val values: Sequence<TariffConditionUiModel>
        get() = sequenceOf(
            TariffConditionUiModel(
                Image.Icon(Icons.badge_percentage_sign),
                false,
                PlainText("Питание не\u00a0включено"),
                false,
                false
            ),
            TariffConditionUiModel(
                Image.Icon(Icons.bar_chart),
                true,
                PlainText("Бесплатная отмена до\u00a022\u00a0фев 14:00"),
                true,
                true
            ),
        )
}
