/*
 * Gives each checkout form field a short identifier for use as an analytics parameter. It
 * parallels the click event names, through one create overload for VoyagerField and one for
 * CustomerField. The private constructor limits instances to these mappings.
 */
package ru.torbetra.checkout.analytics.base.userway.models

import ru.torbetra.checkout.core.domain.models.base.field.customer.CustomerField
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField

@JvmInline
value class UserWayFieldName private constructor(val paramValue: String) {
    companion object {
        fun create(
            field: VoyagerField
        ): UserWayFieldName {
            return UserWayFieldName(
                paramValue = when (field) {
                    VoyagerField.LAST_NAME -> "last_name"
                    VoyagerField.FIRST_NAME -> "first_name"
                    VoyagerField.MIDDLE_NAME -> "middle_name"
                    VoyagerField.SEX -> "gender"
                    VoyagerField.DATE_OF_BIRTH -> "birthday"
                    VoyagerField.DOCUMENT -> "document_type"
                    VoyagerField.DOCUMENT_NUMBER -> "document_number"
                    VoyagerField.DOCUMENT_EXPIRATION_DATE -> "validity_period"
                    VoyagerField.DOCUMENT_CITIZENSHIP -> "citizenship"
                    VoyagerField.BONUS_CARD_COMPANY -> "company"
                    VoyagerField.BONUS_CARD_NUMBER -> "miles_card_number"
                    VoyagerField.SERVICEMAN_CATEGORY -> "military_category"
                    VoyagerField.MILITARY_SERVICE_START_DATE -> "military_service_start_date"
                }
            )
        }

        fun create(
            field: CustomerField
        ): UserWayFieldName {
            return UserWayFieldName(
                paramValue = when (field) {
                    // last_name and first_name repeat the VoyagerField values, so the string alone
                    // does not show whether a customer field or a traveller field was meant.
                    CustomerField.LAST_NAME -> "last_name"
                    CustomerField.FIRST_NAME -> "first_name"
                    CustomerField.PHONE -> "phone"
                    CustomerField.EMAIL -> "email"
                }
            )
        }
    }
}
