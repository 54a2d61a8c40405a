/*
 * Immutable view data for one row of the orders list, with one case per order kind. Every case
 * shares an identifying hash, a title, an additional-info text and the order type. The two texts
 * stay unresolved text models. Transport cases add the fields their own actions need. Because the
 * interfaces are sealed, a when over them can be exhaustive.
 */
package ru.torbetra.orders.presentation.model

import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.orders_core.data.model.TrainPreorderInfo
import ru.torbetra.orders_core.domain.OrderType

sealed interface OrderViewData {
    val hash: String
    val title: TextUiModel
    val additionalInfo: TextUiModel
    val orderType: OrderType

    sealed interface Transport : OrderViewData {
        data class Avia(
            override val hash: String,
            override val title: TextUiModel,
            override val additionalInfo: TextUiModel,
            override val orderType: OrderType,
            val orderNumber: String,
            val webOrderHash: String? = null
        ) : Transport

        data class Train(
            override val hash: String,
            override val title: TextUiModel,
            override val additionalInfo: TextUiModel,
            override val orderType: OrderType,
            val orderDetailsUrl: String?,
            val preorderInfo: TrainPreorderInfo?
        ) : Transport {
            /**
             * True only when preorderInfo is present and reports ready for payment. A missing
             * preorderInfo gives false, never null.
             */
            val isPreorderReadyForPayment: Boolean
                get() = preorderInfo?.isReadyForPayment == true
        }

        data class Bus(
            override val hash: String,
            override val title: TextUiModel,
            override val additionalInfo: TextUiModel,
            override val orderType: OrderType,
            val orderNumber: String
        ) : Transport
    }

    /**
     * Hotel sits beside Transport rather than under it, so code matching only Transport never sees
     * hotel orders.
     */
    data class Hotel(
        override val hash: String,
        override val title: TextUiModel,
        override val additionalInfo: TextUiModel,
        override val orderType: OrderType,
        val showFeedbackButton: Boolean
    ) : OrderViewData
}
