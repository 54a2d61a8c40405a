/*
 * Drives the support-contact screen. On every attach it shows the support phone numbers cached in
 * prefs, then asks the synchronizator to refresh them from the server and redraws them on success.
 * FAQ and back taps go through the router given by setRouter. The email tap builds a message body,
 * with app and device details when the auth provider has an email, and hands it to the view.
 */
package ru.torbetra.train.wizard.mvp.main.call

import android.os.Build
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import ru.torbetra.core.ext.appVersion
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.train.core.model.storage.Prefs
import ru.torbetra.train.core.utils.ResourceManager
import ru.torbetra.train.wizard.R
import ru.torbetra.train.wizard.domain.main.order.about.model.UserEmailFromOrderListResult
import ru.torbetra.train.wizard.model.analytics.AnalyticsTrain
import ru.torbetra.train.wizard.model.analytics.Event
import ru.torbetra.train.wizard.model.server.ServerDataSynchronizator
import ru.torbetra.train.wizard.navigator.Router

class CallPresenter(
    private val view: CallContract.View,
    private val prefs: Prefs,
    private val synchronizator: ServerDataSynchronizator,
    private val resourceManager: ResourceManager,
    private val authDataProvider: AuthDataProvider
) : CallContract.Presenter {

    /**
     * Stays null until setRouter is called, so navigation requested before then is silently
     * skipped.
     */
    private var router: Router? = null
    private val compositeDisposable = CompositeDisposable()

    override fun setRouter(router: Router) {
        this.router = router
    }

    override fun onFirstViewAttach() {
        AnalyticsTrain.sendEvent(Event.SupportScreen.Show)
    }

    override fun onViewAttach() {
        // Cached numbers are shown first so the screen is filled before the network answers, and
        // the sync callback repeats updatePhones once fresh numbers arrive.
        updatePhones()
        syncPhones()
    }

    override fun onDestroy() {
    }

    private fun updatePhones() {
        view.setPhones(prefs.supportPhone, prefs.freeSupportPhone)
    }

    private fun syncPhones() {
        synchronizator.syncPhoneNumbers({ updatePhones() }, true)
    }

    override fun onFaqClicked() {
        router?.navigateTo("faq_screen")
    }

    override fun onEmailClicked() {
        // Only emptiness is checked: any non-empty email picks the Email branch, and an empty one
        // picks NoOrders.
        val isEmailValid = authDataProvider.getEmail().isNotEmpty()

        val info =
            if (isEmailValid) UserEmailFromOrderListResult.Email(authDataProvider.getEmail())
            else UserEmailFromOrderListResult.NoOrders

        sendEmailAppInfoOrNoOrders(info)
    }

    private fun sendEmailAppInfoOrNoOrders(usersEmailResult: UserEmailFromOrderListResult) {
        val message = when (usersEmailResult) {
            is UserEmailFromOrderListResult.Email -> {
                // Fills the app-info template with the app name, app version, device model, SDK
                // level and the user's email, and the version lookup gets a null context when the
                // view is not a Fragment.
                resourceManager.getString(
                    R.string.cs_email_app_info,
                    resourceManager.getString(R.string.app_name),
                    (view as? Fragment)?.context.appVersion(),
                    "" + Build.MODEL,
                    "" + Build.VERSION.SDK_INT,
                    authDataProvider.getEmail()
                )
            }
            is UserEmailFromOrderListResult.NoOrders -> {
                resourceManager.getString(R.string.no_orders_email_message)
            }
        }
        view.sendEmail(message)
    }

    override fun onBackPressed() {
        router?.exit()
    }
}
