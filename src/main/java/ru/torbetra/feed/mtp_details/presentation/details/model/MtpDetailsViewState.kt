/*
 * Holds the immutable UI state for the transport offer details screen: an optional route header, a
 * warning panel that is always present, an ordered list of content blocks and optional text for
 * the button that buys the next ticket. Blocks form a sealed hierarchy of offer segments and
 * transfers, so a renderer can branch over them exhaustively. Each segment pairs a departure part,
 * which carries price, options, seats and the select button, with an arrival part. Date colours
 * are resolved only during composition from the theme, so the state stores a style instead of a
 * colour.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.mtp_details.presentation.common.model.BadgeUiModel
import ru.torbetra.feed.solution.foundation.presentation.model.UserRatingUiModel
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.icon.Icon
import ru.torbetra.kite.KiteTheme

/**
 * Ui модель экрана деталей
 *
 * @param topInfo информация в топе справа
 * @param warningInfo плашка с важной для пассажира информацией
 * @param transportOfferBlocks модели ui для cайдов, трансферов и т.д.
 * @param buyNextTicketButtonText текст на кнопке докупки следующего билета
 */
internal data class MtpDetailsViewState(
    val topInfo: TopInfo?,
    val warningInfo: WarningInfo,
    val transportOfferBlocks: ImmutableList<Block>,
    val buyNextTicketButtonText: TextUiModel?
) {

    /**
     * Sealed, so every element of transportOfferBlocks is either an OfferSegment or a Transfer,
     * and a when over Block needs no else branch; adding a subtype makes every such when handle
     * it.
     */
    sealed interface Block {

        /**
         * A segment is split into a departure part and an arrival part; its id is a String, while
         * Transfer uses an Int id.
         */
        data class OfferSegment(
            val id: String,
            val departure: Departure,
            val arrival: Arrival
        ) : Block {

            /**
             * Ui модель для отображения выбраного пользователем оффера
             *
             * @param icon иконка вида транспорта
             * @param transportDescription описание рейса Ex. "из центра", "из Домодедово", "Хрустальный"
             * @param placeDescription описание места Ex. "в нижнем вагоне", "В Казань", "С Ярославского вокзала"
             */
            data class Departure(
                val time: TextUiModel,
                val date: DateUiModel,
                val duration: TextUiModel?,
                val icon: Icon,
                val point: TextUiModel?,
                val placeDescription: TextUiModel,
                val transportDescription: TextUiModel,
                val badges: ImmutableList<BadgeUiModel>?,
                val rating: UserRatingUiModel?,
                val services: Services?,
                val options: ImmutableList<OptionSwitcherItem>?,
                val price: Price?,
                val seatInfos: ImmutableList<SeatInfo>?,
                val selectButton: SelectButton,
                val trailingIcon: Icon
            )

            /**
             * Ui модель для отображения прибытия
             */
            data class Arrival(
                val time: TextUiModel,
                val date: DateUiModel,
                val point: TextUiModel?,
                val placeDescription: TextUiModel,
                val isSeparatorVisible: Boolean,
                val trailingIcon: Icon
            )

            /**
             * count is nullable, so a seat line can show only its name.
             */
            data class SeatInfo(
                val name: TextUiModel,
                val count: TextUiModel?
            )

            /**
             * Both fields are nullable, so a services row can have icons, a link, both or neither.
             */
            data class Services(
                val icons: ImmutableList<Icon>?,
                val textLink: TextUiModel?
            )

            /**
             * Keeps the domain option next to its display model, so a toggled item still refers to
             * the TransportOfferOption it stands for.
             */
            data class OptionSwitcherItem(
                val option: TransportOfferOption<*>,
                val uiModel: UiModel
            ) {
                /**
                 * isActivated and isEnabled are separate flags, so an item can be shown as
                 * switched on and still be disabled.
                 */
                data class UiModel(
                    val primaryText: TextUiModel,
                    val secondaryText: TextUiModel?,
                    val additionalPriceText: TextUiModel?,
                    val isActivated: Boolean,
                    val isEnabled: Boolean
                )
            }

            data class Price(
                val value: TextUiModel,
                val additionalInfo: AdditionalInfo?
            ) {
                /**
                 * seatsLeft is nullable, so the extra info can carry only the about text.
                 */
                data class AdditionalInfo(
                    val about: TextUiModel,
                    val seatsLeft: TextUiModel?
                )
            }

            /**
             * isEnabled lets the button be shown with both texts while it is disabled.
             */
            data class SelectButton(
                val primary: TextUiModel,
                val secondary: TextUiModel,
                val isEnabled: Boolean
            )

            /**
             * Stores a Style instead of a Color, because the colour comes from KiteTheme, which
             * can only be read inside composition.
             */
            data class DateUiModel(
                val text: TextUiModel,
                val style: Style
            ) {

                val contentColor: Color
                    /**
                     * The getter is composable, so it can only be read from a composable function,
                     * and each read follows the current theme; for example, NEGATIVE gives
                     * contentNegativeSecondary.
                     */
                    @Composable
                    get() = when (style) {
                        Style.NEUTRAL -> KiteTheme.colors.contentNeutralSecondary
                        Style.NEGATIVE -> KiteTheme.colors.contentNegativeSecondary
                    }

                /**
                 * contentColor maps each constant exhaustively, so a new constant needs a new
                 * branch there.
                 */
                enum class Style {
                    NEUTRAL,
                    NEGATIVE
                }
            }
        }

        /**
         * Marked stable for Compose, so an equal Transfer passed again can skip recomposition;
         * expanding or collapsing means building a copy with a different isExpanded.
         */
        @Immutable
        data class Transfer(
            val id: Int,
            // Раздел про переход
            val aboutTransferInfo: AboutTransferInfo?,
            // Список бейджей
            val badges: ImmutableList<BadgeUiModel>?,
            // Время в пути. Например, 18 ч 20 мин
            val duration: TextUiModel?,
            val isExpanded: Boolean
        ) : Block {
            /**
             * Every field is nullable, so any part of the transfer details can be absent.
             */
            data class AboutTransferInfo(
                // Информация. откуда происходит пересадка
                val from: TextUiModel?,
                // Информация. куда происходит пересадка
                val to: TextUiModel?,
                val durationDetailed: DurationDetailed?
            ) {
                // Время в пути. Например, 34 часа
                data class DurationDetailed(
                    val value: TextUiModel,
                    val transportType: TextUiModel
                )
            }
        }
    }

    /**
     * aboutRoute is optional, while locations is always required when the header is shown.
     */
    data class TopInfo(
        val locations: TextUiModel,
        val aboutRoute: TextUiModel?
    )

    /**
     * Unlike topInfo, the warning is never null; its info lines are a list, and isExpanded holds
     * whether it is expanded.
     */
    data class WarningInfo(
        val title: TextUiModel,
        val info: ImmutableList<TextUiModel>,
        val isExpanded: Boolean
    )
}
