/*
 * Converts the LoginType enum into the camel-case strings that analytics events carry.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params

import ru.torbetra.tutu_id_ui.presentation.analytics.common.AnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.model.LoginType

internal enum class LoginTypeAppMetricaAnalyticEventParam(
    override val paramValue: String,
) : AnalyticEventParam {
    EMAIL_PASSWORD(paramValue = "emailPassword"),
    EMAIL_CODE(paramValue = "emailCode"),
    PHONE_CODE(paramValue = "phoneCode");

    companion object {
        /**
         * The exhaustive when makes every LoginType constant map to exactly one value. For
         * example, LOGIN_BY_CODE gives "emailCode", and PHONE_CODE gives "phoneCode".
         */
        fun buildFromLoginType(loginType: LoginType): LoginTypeAppMetricaAnalyticEventParam =
            when (loginType) {
                LoginType.LOGIN_BY_PASSWORD -> EMAIL_PASSWORD
                LoginType.LOGIN_BY_CODE -> EMAIL_CODE
                LoginType.PHONE_CODE -> PHONE_CODE
            }
    }
}
