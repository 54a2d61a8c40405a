/*
 * Gson-mapped preorder upsale that groups status, an optional payment deadline, price, service
 * details, display texts and optional action links.
 */
package ru.torbetra.train.core.api.upsales

import com.google.gson.annotations.SerializedName
import ru.torbetra.train.core.api.common.Price
import ru.torbetra.train.core.api.common.TrainDateTime

data class PreorderUpsale(
    @SerializedName("status")
    val status: String?,
    @SerializedName("overdueDateTime") // Дата и время, до которого необходимо внести оплату
    val overdueDateTime: TrainDateTime?,
    @SerializedName("price") // Стоимость услуги
    val price: Price,
    @SerializedName("accommodation") // Информация об услуге
    val accommodation: Accommodation,
    @SerializedName("texts") // Текстовые данные
    val texts: PreorderUpsaleTexts,
    @SerializedName("links") // Ссылки на реализацию некоторых действий
    val links: PreorderLinks?
)
