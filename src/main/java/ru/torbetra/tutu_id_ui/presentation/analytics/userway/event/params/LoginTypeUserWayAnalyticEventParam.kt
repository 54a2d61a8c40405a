/*
 * Maps the login method to the analytics value for that method.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params

import ru.torbetra.tutu_id_ui.presentation.analytics.common.AnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.model.LoginType

internal enum class LoginTypeUserWayAnalyticEventParam(
    override val paramValue: String
) : AnalyticEventParam {

    EMAIL_PASSWORD("emailPassword"),
    EMAIL_CODE("emailCode"),
    PHONE_CODE("phoneCode");

    companion object {

        fun buildFromLoginType(
            loginType: LoginType
        ): LoginTypeUserWayAnalyticEventParam {
            // Each LoginType maps to exactly one constant, for example LOGIN_BY_CODE gives
            // emailCode. With no else branch, adding a LoginType value breaks compilation until it
            // is mapped here.
            return when (loginType) {
                LoginType.LOGIN_BY_PASSWORD -> EMAIL_PASSWORD
                LoginType.LOGIN_BY_CODE -> EMAIL_CODE
                LoginType.PHONE_CODE -> PHONE_CODE
            }
        }
    }
}
