/*
 * Drives the support help screen: on attach it records a show event, loads support data through an
 * Rx chain and starts collecting a coroutine flow of unread chat notifications. The loaded data
 * decides which blocks the view shows; if loading fails, offline fallback data is used instead.
 * Clicks are turned into analytics events plus navigation results sent to the screen or solution
 * outputs. Rx subscriptions live in a CompositeDisposable cleared when the view is destroyed,
 * while coroutines live in a main-thread scope cancelled only when the fragment is destroyed.
 */
package ru.torbetra.support.help

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.support.chat.domain.ChatNotificationsInteractor
import ru.torbetra.support.core.BasePresenter
import ru.torbetra.support.core.SupportProductType
import ru.torbetra.support.solution.SupportSolutionIO
import ru.torbetra.support.solution.SupportSolutionOutput

@ScreenScope
class HelpPresenter @Inject constructor(
    private val view: HelpView,
    private val repo: HelpRepo,
    private val analytics: HelpAnalytics,
    private val chatNotificationsInteractor: ChatNotificationsInteractor,
    private val config: HelpScreenConfig,
    private val configStorage: ConfigStorage,
    private val screenIO: HelpScreenIO,
    private val solutionIO: SupportSolutionIO,
    private val dispatchersProvider: DispatchersProvider,
) : BasePresenter {

    /**
     * Holds both load subscriptions; clear() disposes them but leaves the container usable, so a
     * re-attached view can load again.
     */
    private val disposables = CompositeDisposable()
    /**
     * Coroutines launched here run on the main dispatcher unless another dispatcher is passed;
     * once cancelled in onDestroyFragment the scope cannot start new work.
     */
    private val presenterScope = MainScope()

    /**
     * Runs on every attach, so each re-attach logs a new show event, starts a new load and starts
     * another notification collector in the same scope.
     */
    override fun onViewAttached() {
        analytics.trackShow()
        load()
        handleHasChatNotificationsChanges()
    }

    /**
     * Disposes only the Rx loads; the notification collector keeps running in presenterScope until
     * onDestroyFragment.
     */
    override fun onViewDestroyed() {
        disposables.clear()
    }

    override fun onDestroyFragment() {
        presenterScope.cancel()
    }

    /**
     * Both output helpers wrap the suspending output call in a new coroutine, so plain click
     * handlers and Rx callbacks can call them.
     */
    private fun solutionOutput(output: SupportSolutionOutput) {
        presenterScope.launch {
            solutionIO.output(output)
        }
    }

    private fun screenOutput(output: HelpScreenOutput) {
        presenterScope.launch {
            screenIO.output(output)
        }
    }

    /**
     * Most cases log their own analytics event before acting; CHAT and EMAIL log nothing here, and
     * MESSENGERS only logs without navigating.
     */
    fun onClick(data: HelpData, type: Click) {
        when (type) {
            Click.TELEGRAM -> {
                analytics.trackMessengerTap("telegram")
                solutionOutput(SupportSolutionOutput.OpenUriInExternalApp(data.telegramRef))
            }
            Click.VK -> {
                analytics.trackMessengerTap("vkontakte")
                solutionOutput(SupportSolutionOutput.OpenUriInExternalApp(data.vkRef))
            }
            Click.WHATSAPP -> {
                analytics.trackMessengerTap("whatsapp")
                solutionOutput(SupportSolutionOutput.OpenUriInExternalApp(data.wtsRef))
            }
            Click.PHONE -> {
                analytics.trackTap("Support.Phone.Show")
                view.showPhoneSupportChooser(data)
            }
            Click.FAQ -> {
                analytics.trackTap("Support.FAQ.Tap")
                screenOutput(HelpScreenOutput.NavigateToFaq(SupportProductType.EMP))
            }
            Click.GO_TO_ORDERS -> {
                analytics.trackGoToOrders()
                solutionOutput(SupportSolutionOutput.NavigateToOrders)
            }
            Click.FAQ_AVIA -> {
                analytics.trackFaqAviaTap()
                screenOutput(HelpScreenOutput.NavigateToFaq(SupportProductType.AVIA))
            }
            Click.FAQ_TRAIN -> {
                analytics.trackFaqTrainTap()
                screenOutput(HelpScreenOutput.NavigateToFaq(SupportProductType.TRAIN))
            }
            Click.FAQ_BUS -> {
                analytics.trackFaqBusTap()
                screenOutput(HelpScreenOutput.NavigateToFaq(SupportProductType.BUS))
            }
            Click.FAQ_HOTELS -> {
                analytics.trackFaqHotelsTap()
                screenOutput(HelpScreenOutput.NavigateToFaq(SupportProductType.HOTELS))
            }
            // With the messenger flag off, chat navigation needs the chat config from freshly
            // loaded data rather than the passed data, so the data is reloaded first.
            Click.CHAT ->
                if (configStorage.get().isMessengerEnabled) {
                    solutionOutput(SupportSolutionOutput.OpenMessenger)
                } else {
                    reloadAndShowChat()
                }

            Click.EMAIL -> screenOutput(HelpScreenOutput.NavigateToEmail(config.productType))
            Click.MESSENGERS -> analytics.trackMessengersTap()
        }
    }

    /**
     * Re-runs the same load chain; the older subscription stays in disposables until they are
     * cleared.
     */
    fun tryLoadAgain() = load()
    fun onPhoneClick(phone: String) {
        analytics.trackPhoneTap(phone)
        screenOutput(HelpScreenOutput.CallToPhone(phone))
    }

    /**
     * The request runs on the io scheduler and results come back on the main thread; doOnSubscribe
     * shows the loader as soon as the chain is subscribed.
     */
    private fun load() {
        val disposable = repo.supportData
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showLoading() }
            .subscribe(::onSuccessLoading, ::onErrorLoading)
        disposables.add(disposable)
    }

    /**
     * Unlike load, hides every block first so only the loader is visible; on success the UI is
     * rebuilt and then chat navigation is emitted, while on error the offline UI is shown and no
     * navigation happens.
     */
    private fun reloadAndShowChat() {
        val disposable = repo.supportData
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                view.hideAll()
                view.showLoading()
            }
            .subscribe({
                onSuccessLoading(it)
                screenOutput(HelpScreenOutput.NavigateToChat(it.chatSolutionConfig))
            }, ::onErrorLoading)
        disposables.add(disposable)
    }

    private fun onSuccessLoading(data: HelpData) {
        view.hideError()
        view.hideLoading()
        initUi(data)
    }

    /**
     * Even on failure the screen is filled with offline data, and then the error message is chosen
     * by exception type.
     */
    private fun onErrorLoading(e: Throwable) {
        view.hideLoading()
        initUiWhenOnError()
        handleError(e)
    }

    private fun initUi(data: HelpData) {
        if (data.isShowFaq) {
            view.initFaq(data)
        }
        if (data.isShowChat) {
            view.showChat(data)
        }
        if (data.isShowEmail) {
            view.initEmail(data)
        }

        initMessengers(data)

        if (data.isShowPhone) {
            view.initPhone(data)
        }
        if (data.isShowOrders) {
            view.initGoToOrdersBlock(data)
        }
        // The contacts title needs at least one contact channel; for example, data with only the
        // FAQ and orders flags set gets no title.
        if (data.isShowMessengers ||
            data.isShowChat ||
            data.isShowPhone ||
            data.isShowEmail
        ) {
            view.showContactsTitle()
        }
        // Open the chat right away when there are unread chat notifications
        presenterScope.launch(dispatchersProvider.io) {
            if (chatNotificationsInteractor.checkUnreadChatNotifications() && data.isShowChat) {
                if (configStorage.get().isMessengerEnabled) {
                    solutionOutput(SupportSolutionOutput.OpenMessenger)
                } else {
                    screenOutput(HelpScreenOutput.NavigateToChat(data.chatSolutionConfig))
                }
            }
        }
    }

    private fun initMessengers(data: HelpData) {
        when {
            data.isShowMessengers -> view.initMessengersDialog(data)
            data.isShowMessengers && data.wtsRef.isEmpty() -> view.initMessengers(data)
            data.isShowMessengers -> view.initExtendedMessengers(data)
        }
    }

    private fun handleError(e: Throwable) {
        e.printStackTrace()
        // Only unresolved hosts and socket timeouts count as network errors; any other throwable
        // gets the generic message.
        if (e is UnknownHostException || e is SocketTimeoutException) {
            view.showNetworkError()
        } else {
            view.showUnknownError()
        }
    }

    /**
     * Phones held by the repository override the offline defaults; when a getter returns null the
     * offline value stays, e.g. a null moscowPhone keeps the moscowPhone from HelpData.offline().
     */
    private fun initUiWhenOnError() {
        val data = HelpData.offline()
        val phone = repo.russiaPhone ?: data.anotherPhone
        val moscowPhone = repo.moscowPhone ?: data.moscowPhone
        initUi(
            data.copy(
                moscowPhone = moscowPhone,
                anotherPhone = phone
            )
        )
    }

    /**
     * flowOn moves upstream emission to the io dispatcher while collect stays in the main scope,
     * so showUnreadNotifications is called on the main thread.
     */
    private fun handleHasChatNotificationsChanges() {
        presenterScope.launch {
            chatNotificationsInteractor.observeUnreadChatNotifications()
                .flowOn(dispatchersProvider.io)
                .collect { hasNotifications -> view.showUnreadNotifications(hasNotifications) }
        }
    }
}
