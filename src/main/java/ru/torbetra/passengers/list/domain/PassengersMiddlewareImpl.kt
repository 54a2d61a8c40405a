/*
 * Turns passenger-list screen actions into side effects and follow-up actions for an MVI store.
 * Each action type goes to a handler that loads or deletes passengers through the repository,
 * navigates through the router, or sends analytics. Handlers that only navigate complete without
 * emitting anything. Loading and deleting end in success or error actions for the reducer, and
 * their failures become actions so a failed request does not end the merged stream.
 */
package ru.torbetra.passengers.list.domain

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import ru.torbetra.analytics.api.UserWay
import ru.torbetra.analytics.api.event.SelectPassengersChoose
import ru.torbetra.analytics.api.event.TrainSelectPassengersNew
import ru.torbetra.core.presentation.Mvi
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.passengers.list.data.Passenger
import ru.torbetra.passengers.list.data.PassengersRepo
import ru.torbetra.passengers.list.presentation.PassengersAction
import ru.torbetra.passengers.list.presentation.PassengersAnalytics
import ru.torbetra.passengers.list.presentation.PassengersViewState
import ru.torbetra.passengers.list.presentation.analytics.PassengersUserWayAnalytics

class PassengersMiddlewareImpl(
    private val repo: PassengersRepo<Passenger>,
    private val router: PassengersRouter,
    private val config: PassengersConfig,
    private val authService: AuthService,
    private val analytics: PassengersUserWayAnalytics,
) : Mvi.Middleware<PassengersAction, PassengersViewState> {

    /**
     * Each branch picks one action type and maps it to its own effect, and Observable.merge runs
     * them all together. Because flatMap is used, a new load does not cancel one still running, so
     * two Load.Success actions may arrive in the order the loads complete. GetPassengers.Click is
     * paired with the latest state through withLatestFrom, so a click that arrives before any
     * state has been emitted is dropped.
     */
    override fun bind(actions: Observable<PassengersAction>, state: Observable<PassengersViewState>): Observable<PassengersAction> {
        return listOf(
            actions.ofType(PassengersAction.Load.Started::class.java).flatMap {
                // Reloads without load analytics; FirstTimeStarted is the only trigger that can
                // turn those events on.
                loadPassengers(sendLoadEvents = false)
            },
            actions.ofType(PassengersAction.Load.FirstTimeStarted::class.java).doOnNext {
                // The show event is sent synchronously, before the load for this action starts.
                PassengersAnalytics.trackShow(
                    fromWizard = config.fromWizard,
                    isLoginedTutuId = authService.isLoginedTutuId()
                )
            }.flatMap {
                loadPassengers(sendLoadEvents = config.sendLoadAnalytics)
            },
            actions.ofType(PassengersAction.Select::class.java).flatMap { action ->
                selectPassenger(action.passenger)
            },
            actions.ofType(PassengersAction.OnDelete::class.java).flatMap { action ->
                deletePassenger(action.passenger)
            },
            actions.ofType(PassengersAction.OnDeleteCheckable::class.java).flatMap { action ->
                deletePassenger(action.passenger)
            },
            actions.ofType(PassengersAction.LoginClicked::class.java).flatMap {
                login()
            },
            actions.ofType(PassengersAction.OnEditCheckable::class.java).doOnNext {
                // doOnNext only tracks analytics and passes the action through, so this branch
                // emits OnEditCheckable itself into the merged output.
                PassengersAnalytics.trackEditPassenger()
            },
            actions.ofType(PassengersAction.OnCreateNewPassenger::class.java).flatMap {
                selectEmptyPassenger()
            },
            actions.ofType(PassengersAction.GetPassengers.Click::class.java)
                .withLatestFrom(state) { _, second ->
                    second
                }
                .flatMap { getPassengers(it) },
            actions.ofType(PassengersAction.LoginSuccess::class.java).doOnNext {
                PassengersAnalytics.trackLoginSuccess()
            }.flatMap {
                // Reloading after login recomputes withLogin from the new auth status.
                loadPassengers(sendLoadEvents = false)
            },
        ).run { Observable.merge(this) }
    }

    /**
     * Fetches passengers on the io scheduler, applies config.filter and wraps the result for the
     * reducer. For example, three stored passengers of which the filter keeps two give isFiltered
     * true with two passengers. An empty list, or a filter that keeps everyone, gives false.
     * withLogin is true only when config allows login and the user is not logged in at load time.
     */
    private fun loadPassengers(sendLoadEvents: Boolean): Observable<PassengersAction> {
        return repo.getPassengers()
            .subscribeOn(Schedulers.io())
            .map { list ->
                val filtered = list.filter(config.filter)
                // The list counts as filtered when the config filter dropped at least one passenger
                (list.isNotEmpty() && filtered.size < list.size) to filtered
            }
            .map { (isFiltered, list) ->
                PassengersResult(
                    withLogin = config.isLoginAllowed && !authService.isLoginedTutuId(),
                    isFiltered = isFiltered,
                    passengers = list
                )
            }
            .doOnSuccess { passengersResult ->
                if (sendLoadEvents) {
                    analytics.passengersLoaded(passengersResult.passengers.size)
                    PassengersAnalytics.trackLoaded(
                        fromWizard = config.fromWizard,
                        isLoginedTutuId = authService.isLoginedTutuId(),
                        passengerCount = passengersResult.passengers.size
                    )
                }
            }
            .doOnError {
                // doOnError runs before onErrorReturn, so this analytics fires and then the error
                // becomes an action. The error path reports a zero count and a logged-out state
                // whatever the real auth status is.
                if (sendLoadEvents) {
                    analytics.passengersLoadError()
                    PassengersAnalytics.trackLoaded(
                        fromWizard = config.fromWizard,
                        isLoginedTutuId = false,
                        passengerCount = 0
                    )
                }
            }
            .map { PassengersAction.Load.Success(
                passengersResult = it,
                passengersToPreselect = config.preselectedPassengers
            ) }
            .cast(PassengersAction::class.java)
            .onErrorReturn { processLoadingError(it) }
            .toObservable()
    }

    /**
     * Used by onErrorReturn so a failed load ends as an action instead of an error that would end
     * the merged bind stream. UnknownHostException gives NetworkError; every other failure gives
     * Error.
     */
    private fun processLoadingError(t: Throwable): PassengersAction {
        return if (t is UnknownHostException) {
            PassengersAction.Load.NetworkError
        } else {
            PassengersAction.Load.Error
        }
    }

    /**
     * Navigates with a one-element list. The Completable emits no action, and its doOnSubscribe
     * analytics run before the navigation call.
     */
    private fun selectPassenger(passenger: Passenger): Observable<PassengersAction> {
        return Completable.fromCallable {
            router.toPassengers(listOf(passenger))
        }
            .doOnSubscribe {
                PassengersAnalytics.trackSelect()
                UserWay.send(SelectPassengersChoose())
            }
            .toObservable()
    }

    /**
     * Same flow as selectPassenger, but the router gets an empty list.
     */
    private fun selectEmptyPassenger(): Observable<PassengersAction> {
        return Completable.fromCallable {
            router.toPassengers(listOf())
        }
            .doOnSubscribe {
                PassengersAnalytics.trackCreateNewPassenger()
                UserWay.send(TrainSelectPassengersNew())
            }
            .toObservable()
    }

    /**
     * Deletes by id on the io scheduler and emits Delete.Success with the whole passenger only
     * after the repository completes. Any failure becomes Delete.Error, which carries no
     * passenger.
     */
    private fun deletePassenger(passenger: Passenger): Observable<PassengersAction> {
        return repo.deletePassenger(passenger.id)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                PassengersAnalytics.trackDelete()
            }
            .andThen(Observable.just(PassengersAction.Delete.Success(passenger)))
            .cast(PassengersAction::class.java)
            .onErrorReturnItem(PassengersAction.Delete.Error)
    }

    /**
     * Emits nothing. The list is reloaded only when a LoginSuccess action arrives.
     */
    private fun login(): Observable<PassengersAction> {
        return Completable.fromCallable {
            router.toLogin()
        }.doOnSubscribe {
            PassengersAnalytics.trackLogin()
        }.toObservable()
    }

    private fun getPassengers(state: PassengersViewState): Observable<PassengersAction> {
        return Observable.fromCallable<PassengersAction> {
            // Only a Loading.Data state yields selected passengers. Any other state gives an empty
            // list, so the router is still called and the tracked count is zero.
            val selectedData = (state as? PassengersViewState.Loading.Data)?.data
                ?.filterIsInstance<PassengersDataItem.Data>()
                ?.filter { it.isSelected }
                ?.map { it.passenger }
                .orEmpty()
            router.toPassengers(selectedData)
            PassengersAnalytics.trackSelectPassengers(
                config = config,
                isLoginedTutuId = authService.isLoginedTutuId(),
                selectedPassengersCount = selectedData.size
            )
            // Navigation and analytics have already run inside the callable, and this action is
            // emitted after them.
            PassengersAction.GetPassengers.Success
        }
    }
}
