/*
 * Models the route tags of a feed offer card as one of two shapes: tags for a single transport, or
 * a chain of transport icons with badges. Each variant holds an ImmutableList, so the order of
 * items is fixed and cannot be changed through the model. Every type is a data class, so equality
 * and copy work by field values.
 */
package ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2

import kotlinx.collections.immutable.ImmutableList

import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.icon.Icon

/**
 * Being sealed, a when over this type is exhaustive, so a renderer must handle both
 * SingleTransportItems and MtpItems.
 */
sealed interface FeedOfferRouteTagItemsUiModel {

    /**
     * @property[value] Список отображаемых элементов.
     */
    data class SingleTransportItems(val value: ImmutableList<Item>) : FeedOfferRouteTagItemsUiModel {
        /**
         * @property[image] Картинка, опциональная.
         * @property[tagStyle] Используемый мастер-ассет, 2 варианта.
         * @property[primaryText] Основной текст, опциональный.
         * @property[secondaryText] Вторичный текст, опциональный.
         * @property[backgroundColor] Цвет фона тега, опциональный.
         */
        data class Item(
            val image: Image?,
            val tagStyle: TagStyle = TagStyle.Normal,
            val primaryText: Text?,
            val secondaryText: Text? = null,
            val backgroundColor: ColorUiModel?,
        ) {
            /**
             * textColor has no default and must always be given. Style falls back to Normal when
             * omitted.
             */
            data class Text(
                val text: TextUiModel,
                val textColor: ColorUiModel,
                val style: Style = Style.Normal,
            ) {
                /**
                 * Стиль текста.
                 */
                enum class Style {
                    /**
                     * Обычный текст.
                     */
                    Normal,

                    /**
                     * Жирный текст.
                     */
                    Bold,
                }
            }

            /**
             * Item defaults tagStyle to Normal, so a Compact tag must be requested explicitly.
             */
            enum class TagStyle {
                /**
                 * Маленький тег.
                 */
                Compact,

                /**
                 * Нормальный/большой тег.
                 */
                Normal,
            }
        }
    }

    /**
     * @property[value] Список отображаемых элементов.
     */
    data class MtpItems(val value: ImmutableList<Item>) : FeedOfferRouteTagItemsUiModel {
        /**
         * @property[isArrowVisible] Видимость стрелки после [transportIcon].
         * @property[transportIcon] Иконка транспорта.
         * @property[badge] Дополнительная плашка.
         */
        data class Item(
            val isArrowVisible: Boolean,
            val transportIcon: Icon,
            val badge: Badge,
        ) {
            /**
             * Only text is required. Image defaults to null, giving a text-only badge.
             */
            data class Badge(
                val image: Image? = null,
                val text: TextUiModel,
            )
        }
    }
}
