package ru.torbetra.train.core.api.upsales

import com.google.gson.annotations.SerializedName

/**
 * Информация об услугах для продажи в статусе заказа.
 *
 * @property bookingUpsale данные об услуге бронирования; может отсутствовать.
 * @property preorderUpsale данные об услуге предзаказа; может отсутствовать.
 */
data class OrderStatusUpsales(
    @SerializedName("bookingUpsale")
    val bookingUpsale: BookingUpsale?,

    @SerializedName("preorderUpsale")
    val preorderUpsale: PreorderUpsale?
) {

    /**
     * Информация об услуге бронирования.
     *
     * @property isOrderPayable можно ли оплатить заказ.
     * @property successView данные для успешного результата.
     * @property failView данные для неудачного результата.
     * @property detailView данные для детального отображения информации.
     */
    data class BookingUpsale(
        @SerializedName("isOrderPayable")
        val isOrderPayable: Boolean,
        @SerializedName("successView")
        val successView: ResultDetails,
        @SerializedName("failView")
        val failView: ResultDetails,
        @SerializedName("detailView")
        val detailView: ResultDetails
    )

    /**
     * Расширенная информация о результате.
     *
     * @property title заголовок, к которому относятся [paragraphs].
     * @property paragraphs абзацы текста.
     * @property alerts предупреждения; могут отсутствовать.
     */
    data class ResultDetails(
        @SerializedName("title")
        val title: String,
        @SerializedName("paragraphs")
        val paragraphs: List<String>,
        @SerializedName("alerts")
        val alerts: Alerts?
    )

    /**
     * Предупреждения.
     *
     * @property cancelConfirm предупреждение с подтверждением отмены.
     * @property cancelFail предупреждение о неудачной отмене.
     */
    data class Alerts(
        @SerializedName("cancelConfirm")
        val cancelConfirm: AlertDetails,
        @SerializedName("cancelFail")
        val cancelFail: AlertDetails
    )

    /**
     * Детальная информация о предупреждении.
     *
     * @property title заголовок, к которому относятся [paragraphs].
     * @property paragraphs абзацы текста.
     */
    data class AlertDetails(
        @SerializedName("title")
        val title: String,
        @SerializedName("paragraphs")
        val paragraphs: List<String>
    )
}
