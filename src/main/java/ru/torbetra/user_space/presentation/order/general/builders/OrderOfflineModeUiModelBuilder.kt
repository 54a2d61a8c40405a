/*
 * Builds the offline-mode block for an order: a fixed-title offline banner, an optional
 * time-zone-changed banner and the locale, all taken from OrderOfflineModeData. Only the middle of
 * the offline banner's message changes, chosen by how long ago the data was last updated. That
 * middle part sits between a fixed start and a fixed end, joined by whitespace.
 */
package ru.torbetra.user_space.presentation.order.general.builders

import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.OrderOfflineModeData
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceDefaultTextModels
import ru.torbetra.user_space.presentation.order.general.model.OfflineModeBannerUiModel
import ru.torbetra.user_space.presentation.order.general.model.OrderOfflineModeBlockUiModel
import ru.torbetra.user_space.presentation.order.general.model.TimeZoneChangedBannerUiModel
import ru.torbetra.user_space.ui.R
import java.util.TimeZone
import javax.inject.Inject

/**
 * Билдер данных для оффлайн режима.
 */
@ScreenScope
class OrderOfflineModeUiModelBuilder @Inject constructor() {

    /**
     * Собирает баннеры для блока офлайн режима.
     */
    fun build(offlineModeData: OrderOfflineModeData): OrderOfflineModeBlockUiModel {
        // The time-zone banner is built only when offlineModeData.timeZone is non-null and is
        // otherwise null. The offline banner is always present, and the locale is passed through
        // unchanged.
        return OrderOfflineModeBlockUiModel(
            offlineBanner = buildOfflineBanner(offlineModeData),
            timeZoneBanner = offlineModeData.timeZone?.let(::buildTimeZoneBanner),
            locale = offlineModeData.locale
        )
    }

    /**
     * The title and button text are always the same resources, so only the message reflects the
     * update period.
     */
    private fun buildOfflineBanner(offlineModeData: OrderOfflineModeData) = OfflineModeBannerUiModel(
        title = TextResource(R.string.ussn_offline_banner_title),
        message = buildOfflineBannerMessage(offlineModeData.lastUpdatePeriod),
        buttonText = TextResource(R.string.ussn_offline_banner_button_message)
    )

    /**
     * The title and message are fixed. The TimeZone object itself is passed to the UI model rather
     * than being turned into text.
     */
    private fun buildTimeZoneBanner(timeZone: TimeZone): TimeZoneChangedBannerUiModel {
        return TimeZoneChangedBannerUiModel(
            title = TextResource(R.string.ussn_offline_time_zone_banner_title),
            message = TextResource(R.string.ussn_offline_time_zone_banner_message),
            timeZone = timeZone
        )
    }

    /**
     * Средняя часть сообщения зависит от того, как давно обновлялись данные заказа.
     */
    private fun buildOfflineBannerMessage(lastUpdatePeriod: OrderOfflineModeData.LastUpdatePeriod): TextUiModel {
        // The when covers all three LastUpdatePeriod cases. The two singletons are matched by
        // value and LessThanDay with is, because only LessThanDay carries data.
        return formatOfflineBannerMessage(
            middleText = when (lastUpdatePeriod) {
                is OrderOfflineModeData.LastUpdatePeriod.LessThanDay -> {
                    // The period's value is converted with toHours() and passed as the resource's
                    // format argument, so a five-hour period supplies 5.
                    TextResource(R.string.ussn_offline_banner_message_more_than_hour, lastUpdatePeriod.offset.toHours())
                }
                // No argument is needed here: the period is under an hour, so no count is shown.
                OrderOfflineModeData.LastUpdatePeriod.LessThanHour -> {
                    TextResource(R.string.ussn_offline_banner_message_less_than_hour)
                }
                // Beyond a day the message is fixed and no day count is passed.
                OrderOfflineModeData.LastUpdatePeriod.MoreThanDay -> {
                    TextResource(R.string.ussn_offline_banner_message_more_than_day)
                }
            }
        )
    }

    /**
     * Сообщение собирается из трёх частей, разделённых пробелом.
     */
    private fun formatOfflineBannerMessage(
        middleText: TextUiModel
    ): TextUiModel {
        // The order of the array is the order of the sentence: opening resource, the period part,
        // then the closing resource. Swapping entries would scramble the message.
        return CompositeText(
            *arrayOf(
                TextResource(R.string.ussn_offline_banner_message),
                middleText,
                TextResource(R.string.ussn_offline_banner_message_end)
            ),
            separator = UserSpaceDefaultTextModels.whitespaceSeparator
        )
    }
}
