/*
 * Turns each ScreenFlow value into the snake-case screen name that analytics events carry. Both
 * the reset-password and the social-login trackers use buildFromScreenFlow, so a change to a value
 * here renames the screen in all of those events. The paramValue strings do not always follow the
 * constant names. MAIN_WALLET sends "authentication_email_password", CODE_WALLET sends
 * "authentication_email_phone_code", and TUTU_WALLET_SECURITY_LEVEL sends
 * "tutu_wallet_confirmation".
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params

import ru.torbetra.tutu_id_ui.presentation.analytics.common.AnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

internal enum class ScreenFlowAppMetricaAnalyticEventParam(
    override val paramValue: String,
) : AnalyticEventParam {
    MAIN(paramValue = "authentication_main"),
    MAIN_WALLET(paramValue = "authentication_email_password"),
    REGISTRATION(paramValue = "registration"),
    REGISTRATION_BY_PHONE(paramValue = "registration_phone"),
    CODE(paramValue = "authentication_code"),
    CODE_WALLET(paramValue = "authentication_email_phone_code"),
    FOREIGN_CONTACT(paramValue = "authentication_foreign_email"),
    TUTU_WALLET_ADD_PHONE(paramValue = "tutu_wallet_add_phone"),
    TUTU_WALLET_SECURITY_LEVEL(paramValue = "tutu_wallet_confirmation"),
    FORGOTTEN_PASSWORD(paramValue = "forgot_password");

    companion object {
        /**
         * The when has no else branch, so a new ScreenFlow constant will not compile until it is
         * mapped here. Each flow maps one-to-one, for example REGISTRATION_BY_PHONE_CODE gives
         * REGISTRATION_BY_PHONE, which sends "registration_phone".
         */
        fun buildFromScreenFlow(screenFlow: ScreenFlow): ScreenFlowAppMetricaAnalyticEventParam =
            when (screenFlow) {
                ScreenFlow.LOGIN_BY_PASSWORD -> MAIN
                ScreenFlow.LOGIN_BY_PASSWORD_WALLET -> MAIN_WALLET
                ScreenFlow.REGISTRATION_BY_CODE -> REGISTRATION
                ScreenFlow.REGISTRATION_BY_PHONE_CODE -> REGISTRATION_BY_PHONE
                ScreenFlow.LOGIN_BY_CODE -> CODE
                ScreenFlow.LOGIN_BY_CODE_WALLET -> CODE_WALLET
                ScreenFlow.FOREIGN_CONTACT -> FOREIGN_CONTACT
                ScreenFlow.TUTU_WALLET_ADD_PHONE -> TUTU_WALLET_ADD_PHONE
                ScreenFlow.TUTU_WALLET_SECURITY_LEVEL -> TUTU_WALLET_SECURITY_LEVEL
                ScreenFlow.FORGOTTEN_PASSWORD -> FORGOTTEN_PASSWORD
            }
    }
}
