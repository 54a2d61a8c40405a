/*
 * Builds the analytics event name sent when the user clicks a checkout form field. One create
 * overload covers traveller fields (VoyagerField) and the other covers customer fields
 * (CustomerField). Each overload maps every constant to a fixed event-name string. The private
 * constructor ensures that every instance comes from one of these two tables. As an inline value
 * class, the wrapper is usually represented at runtime by its plain String.
 */
package ru.torbetra.checkout.analytics.base.userway.models

import ru.torbetra.checkout.core.domain.models.base.field.customer.CustomerField
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField

@JvmInline
value class UserWayFieldClickEventName private constructor(val paramValue: String) {
    companion object {
        fun create(
            field: VoyagerField
        ): UserWayFieldClickEventName {
            return UserWayFieldClickEventName(
                paramValue = when (field) {
                    VoyagerField.LAST_NAME -> "checkout_last_name_field_click"
                    VoyagerField.FIRST_NAME -> "checkout_first_name_field_click"
                    VoyagerField.MIDDLE_NAME -> "checkout_middle_name_field_click"
                    VoyagerField.SEX -> "checkout_gender_click"
                    VoyagerField.DATE_OF_BIRTH -> "checkout_birthday_field_click"
                    VoyagerField.DOCUMENT -> "checkout_document_type_click"
                    VoyagerField.DOCUMENT_NUMBER -> "checkout_document_field_click"
                    VoyagerField.DOCUMENT_EXPIRATION_DATE -> "checkout_validity_period_field_click"
                    VoyagerField.DOCUMENT_CITIZENSHIP -> "checkout_citizenship_field_click"
                    VoyagerField.BONUS_CARD_COMPANY -> "checkout_miles_company_choose_click"
                    VoyagerField.BONUS_CARD_NUMBER -> "checkout_miles_card_number_click"
                    VoyagerField.SERVICEMAN_CATEGORY -> "checkout_military_category_click"
                    VoyagerField.MILITARY_SERVICE_START_DATE -> {
                        "checkout_military_service_start_date_date"
                    }
                }
            )
        }

        fun create(
            field: CustomerField
        ): UserWayFieldClickEventName {
            return UserWayFieldClickEventName(
                paramValue = when (field) {
                    // LAST_NAME and FIRST_NAME produce the same strings as the VoyagerField
                    // overload, so clicks on customer and traveller name fields arrive under one
                    // event name.
                    CustomerField.LAST_NAME -> "checkout_last_name_field_click"
                    CustomerField.FIRST_NAME -> "checkout_first_name_field_click"
                    CustomerField.PHONE -> "checkout_phone_field_click"
                    CustomerField.EMAIL -> "checkout_email_field_click"
                }
            )
        }
    }
}
