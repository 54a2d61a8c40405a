/*
 * Sends profile-edit analytics for the customer-info screen. Most events pass through track, which
 * prefixes the name with "ProfileEditData." and tags it with a product derived from the running
 * application. The show event and the save tap also go to the user-way channel, through sendEvent
 * and UserWay.send.
 */
package ru.torbetra.customer_info.analytics

import javax.inject.Inject

import ru.torbetra.analytics.api.UserWay
import ru.torbetra.analytics.api.UserWayAnalytics
import ru.torbetra.analytics.api.event.UserDataSaveTap
import ru.torbetra.analytics.api.event.param.AnalyticProduct
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.customer_info.analytics.events.ShowProfileEvent
import ru.torbetra.foundation.solution.analytics.Analytics

class CustomerInfoAnalytics @Inject constructor(
    private val applicationInfoProvider: ApplicationInfoProvider,
    override val analytics: Analytics
) : UserWayAnalytics {

    /**
     * Values are sent by enum name, so renaming a constant changes the reported fieldName.
     */
    enum class Field {
        FIRST_NAME, LAST_NAME, PHONE, BIRTHDAY
    }

    private fun track(event: String, params: Map<String, Any> = emptyMap()) {
        // For example, trackFieldInteraction(PHONE) sends "ProfileEditData.FieldInteraction" with
        // fieldName "PHONE".
        ru.torbetra.analytics.api.Analytics.send(getAnalyticProduct(), "ProfileEditData.$event", params)
    }

    /**
     * This when is an expression over an enum, so it must stay exhaustive, and a new Application
     * value will not compile until it gets a branch.
     */
    private fun getAnalyticProduct() = when (applicationInfoProvider.application) {
        ApplicationInfoProvider.Application.BUS -> AnalyticProduct.BUS
        ApplicationInfoProvider.Application.TRAIN -> AnalyticProduct.TRAIN
        ApplicationInfoProvider.Application.AVIA -> AnalyticProduct.AVIA
        // PTT is reported under the EMP product.
        ApplicationInfoProvider.Application.PTT -> AnalyticProduct.EMP
    }

    fun trackShow() {
        track(EVENT_SHOW)
        // A screen show is reported twice: once as a product event and once as a user-way page
        // event.
        ShowProfileEvent().apply(::sendEvent)
    }

    fun trackSaveBtnClick() {
        // The save tap is sent only as a user-way event, with no ProfileEditData event.
        UserWay.send(UserDataSaveTap())
    }

    fun trackFieldInteraction(field: Field) {
        track(EVENT_FIELD_INTERACTION, mapOf(PARAM_FIELD_NAME to field.toString()))
    }

    fun trackAgreementTap(isChecked: Boolean) {
        track(EVENT_AGREEMENT_TAP, mapOf(PARAM_TURN to if (isChecked) VALUE_ON else VALUE_OFF))
    }

    /**
     * errorCode comes first and has a default, so callers that omit it must pass userMessage by
     * name.
     */
    fun trackEditError(errorCode: String = "", userMessage: String) {
        track(EVENT_EDIT_ERROR, mapOf(PARAM_ERROR_CODE to errorCode, PARAM_USER_MESSAGE to userMessage))
    }

    fun trackEditNetworkError() {
        // Network failures report an empty errorCode and the fixed message "noInternet".
        trackEditError(userMessage = VALUE_NO_INTERNET)
    }

    fun trackEditSuccess() {
        track(EVENT_EDIT_SUCCESS)
    }

    fun trackBackButtonTap() {
        track(EVENT_BACK_BUTTON_TAP)
    }

    /**
     * This has the reverse parameter order of trackEditError, so userMessage can be passed by
     * position.
     */
    fun trackGetCustomerError(userMessage: String, errorCode: String = "") {
        track(EVENT_SHOW_ERROR, mapOf(PARAM_ERROR_CODE to errorCode, PARAM_USER_MESSAGE to userMessage))
    }

    fun trackGetCustomerNetworkError() {
        trackGetCustomerError(VALUE_NO_INTERNET)
    }

    fun trackLoadAgainButtonTap() {
        track(EVENT_REFRESH_AFTER_ERROR_TAP)
    }

    companion object {
        private const val EVENT_SHOW = "Show"
        private const val EVENT_FIELD_INTERACTION = "FieldInteraction"
        private const val EVENT_AGREEMENT_TAP = "AgreementTap"
        private const val EVENT_EDIT_ERROR = "EditError"
        private const val EVENT_EDIT_SUCCESS = "EditSuccess"
        private const val EVENT_BACK_BUTTON_TAP = "BackButtonTap"
        private const val EVENT_SHOW_ERROR = "ShowError"
        private const val EVENT_REFRESH_AFTER_ERROR_TAP = "RefreshAfterErrorTap"

        private const val PARAM_FIELD_NAME = "fieldName"
        private const val PARAM_TURN = "turn"
        private const val PARAM_ERROR_CODE = "errorCode"
        private const val PARAM_USER_MESSAGE = "userMessage"

        private const val VALUE_ON = "on"
        private const val VALUE_OFF = "off"
        private const val VALUE_NO_INTERNET = "noInternet"
    }

}
