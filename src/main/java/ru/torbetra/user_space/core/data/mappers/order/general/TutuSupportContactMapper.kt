/*
 * Maps an API support contact onto a TutuSupportContact variant chosen by its type string. A phone
 * contact also carries the localized label and the formatted number, and an email contact carries
 * the label only. Telegram, vk and viber keep just the raw value.
 */
package ru.torbetra.user_space.core.data.mappers.order.general

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.data.api.models.response.order.general.SupportContactApiModel
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.TutuSupportContact

@Singleton
class TutuSupportContactMapper @Inject constructor() {
    /**
     * Any type other than the five listed returns null, so an unsupported kind of contact produces
     * no entry instead of an error.
     */
    fun map(apiModel: SupportContactApiModel): TutuSupportContact? =
        when (apiModel.type) {
            "telegram" -> TutuSupportContact.Telegram(apiModel.value)
            "vk" -> TutuSupportContact.Vk(apiModel.value)
            "phone" -> TutuSupportContact.Phone(
                value = apiModel.value,
                labelLocalized = apiModel.labelLocalized,
                valueFormatted = apiModel.valueFormatted
            )

            "email" -> TutuSupportContact.Email(
                value = apiModel.value,
                labelLocalized = apiModel.labelLocalized
            )

            "viber" -> TutuSupportContact.Viber(apiModel.value)

            else -> null
        }
}
