/*
 * Holds the display state for one bus order card as an immutable tree of data classes, so copies
 * and equality work field by field. The top-level card holds route text, the departure and arrival
 * points, optional extra-info blocks, a voucher, a carrier-contact dialog and action buttons. Each
 * route point may carry a dialog with a title, an address and a pair of map links, one for an app
 * URI and one for a web URL. The carrier dialog is an inline value class around an ImmutableList
 * of carriers, so the list cannot be changed through it after the model is built.
 */
package ru.torbetra.user_space.presentation.order.bus.model

import kotlin.jvm.JvmInline
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Button
import ru.torbetra.user_space.presentation.order.general.model.ActionButtonsUiModel
import ru.torbetra.user_space.presentation.order.general.model.CardAdditionalInfoUiModel
import ru.torbetra.user_space.presentation.order.general.model.CardRoutePointInfoUiModel
import ru.torbetra.user_space.presentation.order.general.model.EmailUiModel
import ru.torbetra.user_space.presentation.order.general.model.PhoneUiModel
import ru.torbetra.user_space.presentation.order.general.model.SingleDocumentUiModel

/**
 * Only the route name and both route points are non-nullable, so every card has them. Any nullable
 * property may be null, meaning that part of the card has no data. The action buttons are typed to
 * Button.BusButton, so this model only accepts bus buttons. The two CardAdditionalInfoUiModel
 * fields, seatsInfo and transfers, share a type, so the type checker cannot catch them being
 * swapped.
 */
data class BusCardUiModel(
    val routePartsInfo: TextUiModel?,
    val routeNameLocality: TextUiModel,
    val transfersInfo: TextUiModel?,
    val departureInfo: BusRoutePointInfo,
    val arrivalInfo: BusRoutePointInfo,
    val seatsInfo: CardAdditionalInfoUiModel?,
    val transfers: CardAdditionalInfoUiModel?,
    val arrivalTimeNotAvailableText: TextUiModel?,
    val voucher: SingleDocumentUiModel?,
    val contactWithCarrierDialog: ContactWithCarrierDialog?,
    val actionButtonsUiModel: ActionButtonsUiModel<Button.BusButton>?,
) {
    /**
     * UI модели точки маршрута.
     *
     * @property routePointInfo Информация о точке маршрута
     * @property dialog Содержимое диалога точки маршрута (опционально)
     */
    data class BusRoutePointInfo(
        val routePointInfo: CardRoutePointInfoUiModel,
        val dialog: Dialog?,
    ) {

        /**
         * Dialog с информацией как добраться в путь.
         *
         * @property title Заголовок
         * @property address Адрес точки назначения
         * @property openMapLink Данные для открытия карт
         */
        data class Dialog(
            val title: TextUiModel,
            val address: TextUiModel?,
            val openMapLink: OpenMapLink?,
        ) {

            /**
             * Данные для открытия карт.
             *
             * @property appUriText URL для открытия ссылки в приложении
             * @property webUrlText URL для открытия ссылки в браузере
             */
            data class OpenMapLink(
                val appUriText: TextUiModel,
                val webUrlText: TextUiModel,
            )
        }
    }

    /**
     * Dialog с информацией о перевозчиках.
     *
     * @property carriers Данные о перевозчиках
     */
    @JvmInline
    value class ContactWithCarrierDialog(val carriers: ImmutableList<CarrierInfo>) {

        /**
         * Данные о перевозчике.
         *
         * @property title Название перевозчика (опционально)
         * @property description Описание
         * @property workingHours Часы работы (опционально)
         * @property email Данные почты перевозчика (опционально)
         * @property phone Данные телефона перевозчика (опционально)
         * @property orderCreatedAtDescription Информация о дате создания заказа
         * @property ticketNumbers Информация о номерах билетов (опционально)
         */
        data class CarrierInfo(
            val title: TextUiModel?,
            val description: TextUiModel,
            val workingHours: TextUiModel?,
            val email: EmailUiModel?,
            val phone: PhoneUiModel?,
            val orderCreatedAtDescription: TextUiModel,
            val ticketNumbers: TextUiModel?,
        )
    }
}
