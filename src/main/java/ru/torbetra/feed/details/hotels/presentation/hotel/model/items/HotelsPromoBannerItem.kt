/*
 * Pairs a HotelsPromoBanner with display values derived for it: background colors, closability, an
 * optional title and description, and buttons. Each button keeps its own HotelsPromoBanner.Button
 * model beside its title and background style, and is itself a list item.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model.items

import kotlin.jvm.JvmInline
import ru.torbetra.feed.details.hotels.domain.hotel.models.promo.HotelsPromoBanner
import ru.torbetra.feed.details.hotels.presentation.base.model.TextField
import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.ListItem

/**
 * Элемент списка с данными для промо-баннера.
 *
 * @property model исходная модель баннера.
 * @property backgroundColors цвета фона баннера.
 * @property isClosable признак доступности скрытия баннера.
 * @property title заголовок баннера.
 * @property description текстовое описание.
 * @property buttons CTA кнопки.
 */
data class HotelsPromoBannerItem(
    val model: HotelsPromoBanner,
    val backgroundColors: List<ColorUiModel>,
    val isClosable: Boolean,
    val title: TextField?,
    val description: TextField?,
    val buttons: List<ButtonItem>,
) : ListItem {

    data class ButtonItem(
        val model: HotelsPromoBanner.Button,
        val title: TextField,
        val background: Background,
    ) : ListItem {

        /**
         * There are three background styles: Brand carries no color, Solid wraps a fill color and
         * Border wraps a stroke color, both as inline value classes.
         */
        sealed interface Background {

            object Brand : Background

            @JvmInline
            value class Solid(val fillColor: ColorUiModel) : Background

            @JvmInline
            value class Border(val strokeColor: ColorUiModel) : Background
        }
    }
}
