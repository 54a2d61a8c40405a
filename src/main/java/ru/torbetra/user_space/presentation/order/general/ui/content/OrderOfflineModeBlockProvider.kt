/*
 * Feeds Compose previews a sample OrderOfflineModeBlockUiModel that holds both an offline banner
 * with a refresh button and a time-zone-changed banner. Every text is a fixed Russian PlainText.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import java.util.Locale
import java.util.TimeZone
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.user_space.presentation.order.general.model.OfflineModeBannerUiModel
import ru.torbetra.user_space.presentation.order.general.model.OrderOfflineModeBlockUiModel
import ru.torbetra.user_space.presentation.order.general.model.TimeZoneChangedBannerUiModel

/**
 * Yields exactly one preview value, so the preview renders a single state.
 */
internal class OrderOfflineModeBlockProvider : PreviewParameterProvider<OrderOfflineModeBlockUiModel> {
    /**
     * The getter builds a new sequence and model on every access, and newTimeZone comes from
     * TimeZone.getDefault(), so the sample's time zone follows the machine running the preview.
     */
    override val values: Sequence<OrderOfflineModeBlockUiModel>
        get() = sequenceOf(
            OrderOfflineModeBlockUiModel(
                offlineBanner = OfflineModeBannerUiModel(
                    title = PlainText("Нет соединения с интернетом "),
                    message = PlainText("Данные о заказе последний раз обновлялись 5 ч назад"),
                    buttonText = PlainText("Обновить"),
                ),
                timeZoneBanner = TimeZoneChangedBannerUiModel(
                    title = PlainText("Ваш часовой пояс изменился"),
                    message = PlainText("Время в заказе указано в старом часовом поясе"),
                    timeZone = TimeZone.getDefault(),
                ),
                locale = Locale("ru", "RU"),
            )
        )
}
