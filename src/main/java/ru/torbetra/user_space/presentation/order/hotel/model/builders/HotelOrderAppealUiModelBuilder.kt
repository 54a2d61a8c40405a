/*
 * Maps a hotel appeal onto its UI model, choosing the badge background color from the badge type
 * and wrapping the title, details and badge text as plain text.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders

import javax.inject.Inject

import ru.torbetra.design.R
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelAppeal
import ru.torbetra.user_space.presentation.order.hotel.model.HotelAppealUiModel

@ScreenScope
class HotelOrderAppealUiModelBuilder @Inject constructor() {
    fun build(appeal: HotelAppeal): HotelAppealUiModel {
        // UNKNOWN falls back to the same color as PRIMARY. The exhaustive when forces a color
        // choice for any new badge type.
        val badgeColorRes = when (appeal.badge.type) {
            HotelAppeal.Badge.Type.PRIMARY -> R.color.tutu_curacao
            HotelAppeal.Badge.Type.SUCCESS -> R.color.tutu_kiwi
            HotelAppeal.Badge.Type.ALARM -> R.color.tutu_raspberry
            HotelAppeal.Badge.Type.INFO -> R.color.tutu_halva
            HotelAppeal.Badge.Type.UNKNOWN -> R.color.tutu_curacao
        }

        // A null details value leaves the description null; updateType and id are passed through
        // unchanged.
        return HotelAppealUiModel(
            title = PlainText(appeal.title),
            description = appeal.details?.let { PlainText(it) },
            badge = HotelAppealUiModel.BadgeUiModel(
                color = ColorResource(badgeColorRes),
                text = PlainText(appeal.badge.text)
            ),
            updateType = appeal.updateType,
            id = appeal.id
        )
    }
}
