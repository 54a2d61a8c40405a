/*
 * Turns the current ScreenFlow into the block name sent with user-way events, such as the login
 * success event. Each constant holds the text to send. The companion maps every flow to exactly
 * one constant.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params

import ru.torbetra.tutu_id_ui.presentation.analytics.common.AnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

internal enum class ScreenFlowUserWayAnalyticEventParam(
    override val paramValue: String
) : AnalyticEventParam {

    MAIN("authentication_main"),
    /**
     * Wallet flows have values that differ from their plain versions. For example,
     * LOGIN_BY_PASSWORD_WALLET sends authentication_email_password, not authentication_main.
     */
    MAIN_WALLET("authentication_email_password"),
    REGISTRATION("registration"),
    REGISTRATION_BY_PHONE("registration_phone"),
    CODE("authentication_code"),
    CODE_WALLET("authentication_email_phone_code"),
    FOREIGN_CONTACT("authentication_foreign_email"),
    TUTU_WALLET_ADD_PHONE("tutu_wallet_add_phone"),
    TUTU_WALLET_SECURITY_LEVEL("tutu_wallet_confirmation"),
    FORGOTTEN_PASSWORD("forgot_password");

    companion object {

        fun buildFromScreenFlow(
            screenFlow: ScreenFlow
        ): ScreenFlowUserWayAnalyticEventParam {
            // There is no else branch, so a new ScreenFlow value must be added here for the code
            // to compile. Names can differ between the two sides: REGISTRATION_BY_CODE becomes
            // REGISTRATION and sends registration.
            return when (screenFlow) {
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
}
