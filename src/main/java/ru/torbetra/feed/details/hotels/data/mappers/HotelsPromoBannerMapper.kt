/*
 * Converts a promo banner response into the domain banner model, resolving dark and light variants
 * for every colored element. map builds the title and text fields from the banner-level
 * appearance. It then hands buttons to mapButton, which resolves each button's action and its
 * per-theme background style through toAppearance. Missing banner colors become empty strings
 * rather than nulls. Buttons whose action cannot be resolved are dropped, so the domain banner
 * only carries buttons that have a usable action.
 */
package ru.torbetra.feed.details.hotels.data.mappers

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.data.api.models.response.AppearanceApiModel
import ru.torbetra.feed.details.hotels.data.api.models.response.PromoBannerApiModel
import ru.torbetra.feed.details.hotels.domain.hotel.models.promo.Appearance
import ru.torbetra.feed.details.hotels.domain.hotel.models.promo.HotelsPromoBanner
import ru.torbetra.feed.details.hotels.domain.hotel.models.promo.TextField

internal class HotelsPromoBannerMapper @Inject constructor() {

    fun map(apiModel: PromoBannerApiModel): HotelsPromoBanner {
        // The banner-level appearance is read once and shared by the title, text and background
        // mapping, so all three always use the same dark and light themes.
        val appearance = apiModel.appearance
        return HotelsPromoBanner(
            id = apiModel.id,
            title = apiModel.title?.value?.let {
                TextField(
                    value = it,
                    appearance = Appearance(
                        dark = TextField.Style(appearance.dark.titleColor?.value.orEmpty()),
                        light = TextField.Style(appearance.light.titleColor?.value.orEmpty()),
                    )
                )
            },
            text = apiModel.text?.value?.let {
                TextField(
                    value = it,
                    appearance = Appearance(
                        dark = TextField.Style(appearance.dark.textColor?.value.orEmpty()),
                        light = TextField.Style(appearance.light.textColor?.value.orEmpty()),
                    )
                )
            },
            type = toDomainType(apiModel.type),
            buttons = apiModel.buttons?.mapNotNull { mapButton(it) }.orEmpty(),
            appearance = Appearance(
                dark = mapDomainStyle(appearance.dark),
                light = mapDomainStyle(appearance.light)
            ),
        )
    }

    private fun mapDomainStyle(apiModel: PromoBannerApiModel.BannerTheme): HotelsPromoBanner.Style {
        return HotelsPromoBanner.Style(
            backgroundColorHex = apiModel.backgroundColors,
        )
    }

    private fun toDomainType(type: PromoBannerApiModel.Type): HotelsPromoBanner.Type {
        // The when is exhaustive over the response enum, so adding a response type forces a
        // matching domain type here.
        return when (type) {
            PromoBannerApiModel.Type.REGULAR -> HotelsPromoBanner.Type.REGULAR
            PromoBannerApiModel.Type.CLOSEABLE -> HotelsPromoBanner.Type.CLOSABLE
            PromoBannerApiModel.Type.EXPANDABLE -> HotelsPromoBanner.Type.EXPANDABLE
        }
    }

    private fun mapButton(apiModel: PromoBannerApiModel.Button): HotelsPromoBanner.Button? {
        // Returning null here is what makes map drop the whole button.
        val action = apiModel.action.toDomainButtonAction() ?: return null
        return HotelsPromoBanner.Button(
            title = TextField(
                value = apiModel.title,
                appearance = Appearance(
                    dark = TextField.Style(apiModel.appearance.dark.textColor),
                    light = TextField.Style(apiModel.appearance.light.textColor)
                )
            ),
            action = action,
            appearance = apiModel.appearance.toAppearance { mapDomainButtonStyle(this) }
        )
    }

    private fun PromoBannerApiModel.Button.Action.toDomainButtonAction(): HotelsPromoBanner.Button.Action? {
        // Each action type reads only its matching payload. If the type is URL but the URL payload
        // is absent, the result is null even when another payload is present.
        return when (type) {
            PromoBannerApiModel.Button.Action.Type.POPUP -> actionPopup?.let {
                HotelsPromoBanner.Button.Action.Popup(
                    title = it.title?.value,
                    text = it.text,
                    imageUrl = it.imageUrl?.value,
                    buttonTitle = it.btnTitle
                )
            }
            PromoBannerApiModel.Button.Action.Type.URL -> actionUrl?.let {
                HotelsPromoBanner.Button.Action.Url(it.url)
            }
            PromoBannerApiModel.Button.Action.Type.DEEPLINK -> actionDeeplink?.let {
                HotelsPromoBanner.Button.Action.DeepLink(it.deeplink)
            }
        }
    }

    /**
     * Applies one style mapper to both themes, so a caller describes a single theme conversion and
     * gets the dark and light pair back. Being inline, the receiver lambda runs without allocating
     * a function object.
     */
    private inline fun <I, O> AppearanceApiModel<out I>.toAppearance(styleMapper: I.() -> O): Appearance<O> {
        return Appearance(
            dark = styleMapper(dark),
            light = styleMapper(light)
        )
    }

    private fun mapDomainButtonStyle(apiModel: PromoBannerApiModel.Button.ButtonTheme): HotelsPromoBanner.Button.Style {
        return HotelsPromoBanner.Button.Style(
            background = apiModel.toDomainButtonStyleBackground()
        )
    }

    private fun PromoBannerApiModel.Button.ButtonTheme.toDomainButtonStyleBackground(): HotelsPromoBanner.Button.Style.Background {
        // SOLID and BORDER keep a color, defaulting to an empty string when it is absent, while
        // BRAND carries no color at all.
        return when (backgroundType) {
            PromoBannerApiModel.Button.ButtonTheme.BackgroundType.SOLID -> HotelsPromoBanner.Button.Style.Background.Solid(
                backgroundColor?.value.orEmpty()
            )

            PromoBannerApiModel.Button.ButtonTheme.BackgroundType.BORDER -> HotelsPromoBanner.Button.Style.Background.Border(
                backgroundColor?.value.orEmpty()
            )

            PromoBannerApiModel.Button.ButtonTheme.BackgroundType.BRAND -> HotelsPromoBanner.Button.Style.Background.Brand
        }
    }
}
