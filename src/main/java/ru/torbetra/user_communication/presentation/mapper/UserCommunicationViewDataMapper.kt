/*
 * Converts the domain UserCommunication into list view data. It keeps each Banner and Label object
 * as is, and derives button and background-gradient view items from their colour strings. Colours
 * are parsed with Color.parseColor inside runCatching, so an unparseable string falls back to a
 * fixed colour instead of throwing.
 */
package ru.torbetra.user_communication.presentation.mapper

import android.graphics.Color
import javax.inject.Inject
import ru.torbetra.user_communication.domain.model.Banner
import ru.torbetra.user_communication.domain.model.Label
import ru.torbetra.user_communication.domain.model.UserCommunication
import ru.torbetra.user_communication.presentation.model.BannerBackgroundGradientViewItem
import ru.torbetra.user_communication.presentation.model.BannerButtonViewItem
import ru.torbetra.user_communication.presentation.model.BannerViewItem
import ru.torbetra.user_communication.presentation.model.LabelViewItem
import ru.torbetra.user_communication.presentation.model.UserCommunicationViewData

class UserCommunicationViewDataMapper @Inject constructor() {

    fun map(userCommunication: UserCommunication) = UserCommunicationViewData(
        bannerViewItems = userCommunication.banners.map(::mapBanner),
        labelViewItems = userCommunication.labels.map(::mapLabel)
    )

    private fun mapBanner(banner: Banner) = BannerViewItem(
        banner = banner,
        buttons = banner.buttons.map(::mapButton),
        background = mapBackground(banner.background)
    )

    private fun mapLabel(label: Label) = LabelViewItem(label)

    private fun mapButton(button: Banner.Button) = BannerButtonViewItem(
        text = button.text,
        action = button.action,
        type = button.type,
        textColor = runCatching { Color.parseColor(button.textColor) }
            .getOrNull() ?: when (button.type) {
            // If textColor fails to parse, PRIMARY buttons get black text and SECONDARY buttons
            // get white text.
            Banner.Button.Type.PRIMARY -> Color.BLACK
            Banner.Button.Type.SECONDARY -> Color.WHITE
        }
    )

    /**
     * Both colours must parse. If either fails, the whole gradient becomes a flat one, with the
     * default colour used for both start and end.
     */
    private fun mapBackground(background: Banner.Background) =
        runCatching {
            BannerBackgroundGradientViewItem(
                startColor = Color.parseColor(background.startColor),
                endColor = Color.parseColor(background.endColor)
            )
        }.getOrNull() ?: Color.parseColor(DEFAULT_GRADIENT_COLOR)
            .let { color ->
                BannerBackgroundGradientViewItem(color, color)
            }

    private companion object {

        /**
         * This value is parsed outside runCatching, so it must stay a valid colour string or
         * mapping will throw.
         */
        const val DEFAULT_GRADIENT_COLOR = "#33364D"
    }
}
