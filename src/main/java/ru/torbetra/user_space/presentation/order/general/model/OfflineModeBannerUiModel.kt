/*
 * Holds the three texts an offline mode banner shows: title, message and button label.
 */
package ru.torbetra.user_space.presentation.order.general.model

import ru.torbetra.foundation.presentation.model.TextUiModel

data class OfflineModeBannerUiModel(
    val title: TextUiModel,
    val message: TextUiModel,
    val buttonText: TextUiModel
)
