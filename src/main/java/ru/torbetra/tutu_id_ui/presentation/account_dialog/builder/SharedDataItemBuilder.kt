/*
 * Converts one shareable authentication state into a list item for the account dialog. The mapper
 * supplies the app type and the formatter supplies the title. A theme attribute chosen for each
 * state subtype becomes the icon. The builder keeps nothing between calls, so one instance can
 * build any number of items.
 */
package ru.torbetra.tutu_id_ui.presentation.account_dialog.builder

import androidx.annotation.AttrRes
import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.tutu_id_core.domain.model.ShareableAppState
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.domain.mapper.SharedAppTypeMapper
import ru.torbetra.tutu_id_ui.presentation.account_dialog.formatter.SharedDataItemTitleFormatter
import ru.torbetra.tutu_id_ui.presentation.account_dialog.model.item.SharedDataItem

/** Билдер модели [SharedDataItem] по данным общего состояния аутентификации [ShareableAppState]. */
@ScreenScope
class SharedDataItemBuilder @Inject constructor(
    private val sharedAppTypeMapper: SharedAppTypeMapper,
    private val sharedDataItemTitleFormatter: SharedDataItemTitleFormatter
) {

    /** Создаёт модель [SharedDataItem]. */
    fun build(shareableAppState: ShareableAppState): SharedDataItem {
        // Only the first entry of appTypes is used. first() throws NoSuchElementException on an
        // empty list, so every state must carry at least one app type.
        val type = sharedAppTypeMapper.mapToSharedAppType(shareableAppState.appTypes.first())
        val accountId = shareableAppState.userInfo.accountId
        val iconResId = mapIconResId(shareableAppState)
        val title = sharedDataItemTitleFormatter.format(shareableAppState)
        // A blank contact email, whitespace included, gives a null contact rather than a
        // PlainText.
        val contact = shareableAppState.userInfo.contactEmail
            .takeIf { it.isNotBlank() }
            ?.let(::PlainText)

        // The account id also serves as the item id. Every item is built unselected and with its
        // divider shown.
        return SharedDataItem(
            id = accountId,
            type = type,
            iconResId = iconResId,
            title = title,
            contact = contact,
            isVisibleDivider = true,
            isSelected = false,
        )
    }

    /** Маппит состояние приложения в атрибут темы с иконкой. */
    @AttrRes
    private fun mapIconResId(shareableAppState: ShareableAppState): Int {
        // Returns a theme attribute, not a drawable id, so the icon has to be resolved against the
        // current theme. The when has no else branch, so a new state subtype will not compile
        // until it gets an icon here.
        return when (shareableAppState) {
            is ShareableAppState.Ptt -> R.attr.tutuIdPttLogoIcon
            is ShareableAppState.TrainAndAvia -> R.attr.tutuIdTrainAndAviaLogoIcon
            is ShareableAppState.TrainAndBus -> R.attr.tutuIdTrainAndBusLogoIcon
            is ShareableAppState.AviaAndBus -> R.attr.tutuIdAviaAndBusLogoIcon
            is ShareableAppState.Avia -> R.attr.tutuIdAviaLogoIcon
            is ShareableAppState.Train -> R.attr.tutuIdTrainLogoIcon
            is ShareableAppState.Bus -> R.attr.tutuIdBusLogoIcon
            is ShareableAppState.Etrain -> R.attr.tutuIdEtrainLogoIcon
            is ShareableAppState.Sample -> R.attr.tutuIdSampleLogoIcon
        }
    }
}
