/*
 * Gives the main screen's activities their shared dependencies. It pulls them from the
 * main-activity Dagger component at the start of onCreate. Every field is a lateinit property
 * filled by that injection, so reading one before onCreate runs throws
 * UninitializedPropertyAccessException. Subclasses must also say how the user's search request is
 * built.
 */
package ru.torbetra.train.wizard.ui.main.common

import android.os.Bundle
import javax.inject.Inject
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.core.data.api.user.UserService
import ru.torbetra.links.parsers.LinkParser
import ru.torbetra.train.core.model.application.BookingResult
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.core.model.application.ScheduleSearchParams
import ru.torbetra.train.core.model.storage.Prefs
import ru.torbetra.train.core.model.storage.TemporaryDataStorage
import ru.torbetra.train.core.utils.RxSchedulers
import ru.torbetra.train.wizard.dagger.TrainAppInjector
import ru.torbetra.train.wizard.model.mtp.MtpConfigHolder
import ru.torbetra.train.wizard.mvp.navigation.BottomNavigationPresenter
import ru.torbetra.train.wizard.navigator.NavigatorHolder
import ru.torbetra.train.wizard.navigator.Router
import ru.torbetra.train.wizard.ui.global.BaseActivity
import ru.torbetra.train.wizard.util.ExternalUrlHandler

abstract class InjectMainActivity: BaseActivity() {

    companion object {
        const val USER_WAY_SEARCH_REQUEST_INTENT_DATA_JSON =
            "user_way_search_request_intent_data_json"

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so every field is set by the time the base class's
        // creation logic and any subclass code after super run.
        TrainAppInjector.mainActivityComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    @Inject
    lateinit var rxSchedulers: RxSchedulers

    @Inject
    lateinit var userService: UserService

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var externalUrlHandler: ExternalUrlHandler

    @Inject
    lateinit var linkParser: LinkParser

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var mtpConfigHolder: MtpConfigHolder

    @Inject
    lateinit var scheduleSearchParams: ScheduleSearchParams

    @Inject
    lateinit var temporaryDataStorage: TemporaryDataStorage

    @Inject
    lateinit var bookingResult: BookingResult

    @Inject
    lateinit var newOrderParams: NewOrderParams

    @Inject
    lateinit var presenter: BottomNavigationPresenter

    /**
     * The base class has no default, so each concrete activity must build the search request
     * itself.
     */
    protected abstract fun getUserWaySearchRequest(): UserWaySearchRequest
}
