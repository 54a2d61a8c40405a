/*
 * Converts domain promo banners into the hotel details promo-banner view state. build maps each
 * banner to an item, and private helpers turn its text fields and button backgrounds into
 * presentation models. Every colour comes from the light appearance only. A colour that
 * PlainColorOrNull rejects falls back to the white design resource, except banner background
 * colours, which are dropped instead.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model.builders

import javax.inject.Inject

import ru.torbetra.design.R
import ru.torbetra.feed.details.hotels.domain.hotel.models.promo.HotelsPromoBanner
import ru.torbetra.feed.details.hotels.domain.hotel.models.promo.TextField
import ru.torbetra.feed.details.hotels.presentation.base.model.TextField as PresentationTextField
import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewState
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelsPromoBannerItem
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.PlainColorOrNull
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class PromoBannersViewStateBuilder @Inject constructor() {
    /**
     * Items keep the input order and count, so an empty list gives a state with no banners.
     */
    fun build(banners: List<HotelsPromoBanner>): HotelDetailsViewState.PromoBannersState {
        return HotelDetailsViewState.PromoBannersState(
            banners = banners.map { banner ->
                val style = banner.appearance.light
                // Title and description stay null when the banner lacks them, and shouldClose is
                // true only for the CLOSABLE type.
                HotelsPromoBannerItem(
                    model = banner,
                    backgroundColors = style.backgroundColorHex.mapNotNull(::PlainColorOrNull),
                    title = banner.title?.toPresentationTextField(),
                    description = banner.text?.toPresentationTextField(),
                    isClosable = banner.type == HotelsPromoBanner.Type.CLOSABLE,
                    buttons = banner.buttons.map(::mapButtonItem),
                )
            }
        )
    }

    /**
     * Used for banner titles, descriptions and button titles alike, so all text colours share the
     * same white fallback.
     */
    private fun TextField.toPresentationTextField(): PresentationTextField {
        return PresentationTextField(
            text = PlainText(value),
            color = PlainColorOrNull(this.appearance.light.textColor)
                ?: ColorResource(R.color.tutu_white)
        )
    }

    private fun mapButtonItem(button: HotelsPromoBanner.Button): HotelsPromoBannerItem.ButtonItem {
        return HotelsPromoBannerItem.ButtonItem(
            model = button,
            title = button.title.toPresentationTextField(),
            background = button.appearance.light.background
                .toPresentationBackground()
        )
    }

    /**
     * The when is exhaustive over three kinds. Brand maps to the presentation Brand object, while
     * Solid and Border keep their kind and take their value's colour.
     */
    private fun HotelsPromoBanner.Button.Style.Background.toPresentationBackground(): HotelsPromoBannerItem.ButtonItem.Background {
        return when (val background = this) {
            HotelsPromoBanner.Button.Style.Background.Brand -> HotelsPromoBannerItem.ButtonItem.Background.Brand
            is HotelsPromoBanner.Button.Style.Background.Solid -> HotelsPromoBannerItem.ButtonItem.Background.Solid(
                fillColor = PlainColorOrNull(background.value) ?: ColorResource(R.color.tutu_white)
            )

            is HotelsPromoBanner.Button.Style.Background.Border -> HotelsPromoBannerItem.ButtonItem.Background.Border(
                strokeColor = PlainColorOrNull(background.value) ?: ColorResource(R.color.tutu_white)
            )
        }
    }
}
