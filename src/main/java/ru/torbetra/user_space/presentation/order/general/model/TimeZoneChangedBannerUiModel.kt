/*
 * Carries a banner's title and message text together with the java.util.TimeZone it refers to.
 */
package ru.torbetra.user_space.presentation.order.general.model

import androidx.compose.runtime.Stable
import java.util.TimeZone
import ru.torbetra.foundation.presentation.model.TextUiModel

@Stable
data class TimeZoneChangedBannerUiModel(
    val title: TextUiModel,
    val message: TextUiModel,
    val timeZone: TimeZone,
)
