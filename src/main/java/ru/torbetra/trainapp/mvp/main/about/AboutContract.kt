/*
 * Defines the MVP contract for the about screen. The view forwards user taps to Presenter methods.
 * The presenter answers through View methods: it opens URLs, sends email, shows login state,
 * toggles the visibility of individual controls and renders a BDUI area. Neither side holds the
 * other's state, so every screen change goes through one of these calls.
 */
package ru.torbetra.trainapp.mvp.main.about

import ru.torbetra.bdui.solution.BduiProvider
import ru.torbetra.train.wizard.mvp.PresenterWithRouter
import ru.torbetra.trainapp.domain.bdui.TrainAboutBduiAreaPosition

interface AboutContract {
    /**
     * Extends PresenterWithRouter, so each handler can navigate as well as update the view.
     */
    interface Presenter : PresenterWithRouter {
        fun onInfoClicked()
        fun onCreateFakeLegacyAuthTokenClick()
        fun onOfferClick()
        fun onPolicyClick()
        fun onLegalInfoClick()
        fun onAbCampaignsClicked()
        fun onEmailClicked()
        fun onLoginClicked()
        fun onLogoutConfirmation()
        fun onBrokeInstallationTokenClick()
        fun onTmPushClick()
        fun onChooseServerClicked()
        fun onMindboxControlClick()
    }

    /**
     * Each visibility setter takes a flag, so one method both shows and hides its control.
     */
    interface View {
        fun openUrl(url: String)
        fun sendEmail(appInfo: String, emailStr: String)
        fun navigateToAbConfigurationScreen()
        fun onBreakResult(msg: String)
        fun openConfigScreen()
        fun setAuthorizedState(isLoggedIn: Boolean, login: String?)
        fun showLogoutDialog(login: String)
        fun setPersonalInfoVisibility(isLoggedIn: Boolean)
        fun setInstallBreakVisibility(visible: Boolean)
        fun setLegacyAuthBreakVisibility(visible: Boolean)
        fun setPushControlVisibility(visible: Boolean)
        fun showToastWithStatus(enabled: Boolean)
        fun setServerChooserVisibility(visible: Boolean)
        /**
         * The selected type and the custom name arrive in a single call, so the view updates them
         * together.
         */
        fun setSelectedServerType(selectedType: String, customName: String)
        fun login()
        fun setAbCampaignsVisibility(visible: Boolean)
        /**
         * Because of the out projection, a provider typed to any subtype of
         * TrainAboutBduiAreaPosition is accepted; position selects the area it fills.
         */
        fun showBdui(
            bduiProvider: BduiProvider<out TrainAboutBduiAreaPosition>,
            position: TrainAboutBduiAreaPosition,
        )
    }
}
