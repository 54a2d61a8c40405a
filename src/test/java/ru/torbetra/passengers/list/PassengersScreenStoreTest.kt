/*
 * Builds the passengers screen through PassengersModule with an in-memory repo, proxy
 * implementations for the router, auth and analytics, and a view that records each rendered state
 * and takes its actions from a subject. setUp swaps both Rx schedulers for trampoline, so each
 * onNext runs the whole middleware, reducer and render chain before the next line executes.
 * tearDown resets the schedulers so other tests keep the normal ones.
 */
package ru.torbetra.passengers.list

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.passengers.list.data.Passenger
import ru.torbetra.passengers.list.data.PassengersRepo
import ru.torbetra.passengers.list.data.cache.models.DocumentType
import ru.torbetra.passengers.list.data.cache.models.Gender
import ru.torbetra.passengers.list.domain.PassengersConfig
import ru.torbetra.passengers.list.domain.PassengersDataItem
import ru.torbetra.passengers.list.domain.PassengersRouter
import ru.torbetra.passengers.list.presentation.PassengersAction
import ru.torbetra.passengers.list.presentation.PassengersView
import ru.torbetra.passengers.list.presentation.PassengersViewModel
import ru.torbetra.passengers.list.presentation.PassengersViewState
import ru.torbetra.passengers.list.presentation.analytics.PassengersUserWayAnalytics

/** The passengers tab lists the saved passengers (with the login row when logged out), and a swiped one is deleted. */
@RunWith(RobolectricTestRunner::class)
class PassengersScreenStoreTest {

    private fun passenger(id: String) = Passenger(
        id = id,
        lastName = "Sidorova",
        firstName = "Olga$id",
        middleName = null,
        gender = Gender.Female,
        document = Passenger.Document("40$id", DocumentType.RussianPassport, null, null),
        birthInfo = Passenger.BirthInfo(null, "Tver", Passenger.BirthInfo.AgeType.Adult),
        citizenshipId = "RU",
    )

    /** The back end's saved passengers. */
    private val saved = mutableListOf(passenger("1"), passenger("2"))
    /**
     * getPassengers copies the list on each subscribe, so a result taken earlier does not change
     * when an item is deleted later. deletePassenger removes every entry with the given id from
     * saved.
     */
    private val repo = object : PassengersRepo<Passenger> {
        override fun getPassengers(): Single<List<Passenger>> = Single.fromCallable { saved.toList() }
        override fun savePassengers(passengers: List<Passenger>): Completable = Completable.complete()
        override fun deletePassenger(id: String): Completable = Completable.fromAction { saved.removeAll { it.id == id } }
    }

    /**
     * Implements interface T with a dynamic proxy whose every method returns answer(method name).
     * Call arguments are ignored, so only methods that can return null or a fixed value are served
     * this way.
     */
    private inline fun <reified T> answering(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * Every rendered state in order; the test reads the last one.
     */
    private val rendered = mutableListOf<PassengersViewState>()
    private val taps = PublishSubject.create<PassengersAction>()
    private val view = object : PassengersView {
        override fun render(state: PassengersViewState) { rendered += state }
        override val actions: Observable<PassengersAction> = taps
    }

    @Before
    fun setUp() {
        // Trampoline runs scheduled work on the calling thread right away, which keeps the test
        // synchronous.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        // These hooks are global, so without the reset they would carry over into other tests in
        // the same process.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun savedPassengersAreListedAndASwipedOneIsDeleted() {
        val module = PassengersModule(
            PassengersConfig(isLoginAllowed = true, isDeleteAllowed = true, fromWizard = false),
            answering<PassengersRouter> { null },
        )
        // The auth proxy answers false to its login check and null to every other method.
        val store = module.provideStore(
            module.provideReducer(module.provideGrouper()),
            module.provideMiddleware(
                repo,
                answering<AuthService> { if (it == "isLoginedTutuId") false else null },
                PassengersUserWayAnalytics(answering<Analytics> { null }),
            ),
        )
        // The view model comes from the module's factory and is then bound to the recording view.
        val viewModel = module.provideViewModelFactory(store).create(PassengersViewModel::class.java)
        viewModel.bind(view)

        // A first start loads from the repo. With the login check false, the list opens with the
        // login row, followed by both saved passengers.
        taps.onNext(PassengersAction.Load.FirstTimeStarted)
        val list = rendered.last() as PassengersViewState.Loading.Data
        assertEquals(PassengersDataItem.Login, list.data.first())
        assertEquals(listOf("1", "2"), list.data.filterIsInstance<PassengersDataItem.Data>().map { it.passenger.id })

        // Deleting the first passenger renders Delete.Ok and removes it from saved. The expected
        // state holds a freshly built passenger, so this check relies on value equality.
        taps.onNext(PassengersAction.OnDelete(saved[0]))
        assertEquals(PassengersViewState.Delete.Ok(passenger("1")), rendered.last())
        assertEquals(listOf("2"), saved.map { it.id })
        viewModel.unbind()
    }
}
