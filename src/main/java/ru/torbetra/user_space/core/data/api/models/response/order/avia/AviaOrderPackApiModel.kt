/*
 * Describes the JSON body of an air-travel order pack, which kotlinx.serialization decodes into
 * AviaOrderPackApiModel and its nested API models. Two keys are renamed on the way in: "subStatus"
 * fills coloredText and "splits" fills aviaSplits, a list of lists of AviaSplitApiModel. No
 * property has a default value, so under default Json settings every key must be present, and a
 * missing key makes decoding fail. The Status object inside the class lists known status strings
 * as constants.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.avia

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.user_space.core.data.api.models.response.order.general.ColoredTextApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.general.DocumentApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.general.PaymentApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.general.SupportContactApiModel

/**
 * Модель заказа.
 *
 * @property [orderPackId] Идентификатор заказа.
 * @property [status] Статус заказа.
 * @property [coloredText] Цвет статуса заказа.
 * @property [availableActionsInfo] Информация о доступных действиях с заказом.
 * @property [destination] Направление.
 * @property [informers] Основное информирование.
 * @property [aviaSplits] Авиасплиты.
 * @property [isCharter] Признак чартерного рейса.
 * @property [voyagers] Путешественники.
 * @property [customer] Заказчик.
 * @property [details] Сводные сведения по заказу с выделением основных данных.
 * @property [cancellationInfo] Основная информация об отмене и обмене.
 * @property [payment] Информация об оплате.
 * @property [documents] Документы.
 * @property [supportContacts] Контакты для обратной связи.
 * @property [upsales] Дополнение покупки.
 *
 */
@Serializable
class AviaOrderPackApiModel(
    val orderPackId: String,
    val status: String,
    @SerialName(value = "subStatus")
    val coloredText: ColoredTextApiModel?,
    val availableActionsInfo: AviaAvailableActionsInfoApiModel,
    val destination: String,
    val informers: List<Informer>,
    @SerialName(value = "splits")
    val aviaSplits: List<List<AviaSplitApiModel>>,
    val isCharter: Boolean,
    val voyagers: List<AviaVoyagerApiModel>,
    val customer: CustomerApiModel,
    val details: AviaOrderPackDetailsApiModel,
    val cancellationInfo: AviaCancellationInfoApiModel,
    val payment: PaymentApiModel,
    val documents: List<DocumentApiModel>,
    val supportContacts: List<SupportContactApiModel>,
    val utd2Status: String,
    val upsales: AviaUpsalesApiModel,
) {
    /**
     * status is typed as a plain String rather than an enum, so a value not listed here still
     * decodes without error, and any comparison with these ten constants simply fails to match it.
     */
    object Status {
        const val AWAITS_PAYMENT: String = "awaits_payment"

        const val BOOKED: String = "booked"

        const val CANCELLED: String = "cancelled"

        const val CANCELLING: String = "cancelling"

        const val CHANGING: String = "changing"

        const val CONFIRMED: String = "confirmed"

        const val CONFIRMING: String = "confirming"

        const val FINISHED: String = "finished"

        const val PAYMENT_FAILED: String = "payment_failed"

        const val REVOKED: String = "revoked"
    }
}
