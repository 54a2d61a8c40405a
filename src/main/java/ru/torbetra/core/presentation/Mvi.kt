/*
 * Wires a unidirectional loop in which view actions go into a relay and the reducer folds each
 * action with the latest state into a new state. Middleware turns actions and state into further
 * actions that are fed back into the same relay, and state changes are rendered on the main
 * thread. The ViewModel starts the loop once at construction and stops it in onCleared. Views
 * attach and detach through bind and unbind without stopping the loop.
 */
package ru.torbetra.core.presentation

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Utils for MVI architectural pattern
 */
object Mvi {

    /**
     * Provides bind and unbind lifecycle to the [ViewModel]
     *
     * Passes render and userActions methods for rendering state and emitting UI events to the view
     *
     * <A> is list of available actions that can be triggered from the View side (UI click, scrolling, etc)
     *
     * <S> is view state representation
     */
    interface View<A, S> {
        fun render(state: S)
        val actions: Observable<A>
    }

    /**
     * View model
     *
     * <A> is list of available actions that can be triggered from the View side
     * <S> is view state representation model
     * <V> is a generic interface for View which should implement View interface to adds some specific method, e.g. showLoading/hideLoading, sendMessage etc
     */
    abstract class ViewModel<A : Any, S : Any, V : View<A, S>>(
        private val store: Store<A, S>
    ) : androidx.lifecycle.ViewModel() {

        private var viewBinding: Disposable? = null
        /**
         * Wired in the constructor, so the reducer and middleware keep running between unbind and
         * a later bind until the ViewModel is cleared.
         */
        private val wiring: Disposable = store.wire()

        override fun onCleared() {
            wiring.dispose()
        }

        /**
         * A second bind while a live binding exists is ignored, so a new view is attached only
         * after unbind disposes the previous one.
         */
        fun bind(view: V) {
            viewBinding?.run {
                if (isDisposed.not()) return // already attached
            }

            viewBinding = store.bind(view)
        }

        fun unbind() = viewBinding?.dispose()
    }

    /**
     * <A> is list of available actions that can be triggered from the View side (UI click, scrolling, etc)
     * <S> is view state representation
     */
    abstract class Store<A : Any, S : Any>(
        private val reducer: Reducer<S, A>,
        private val middleware: Middleware<A, S>,
        initialState: S,
    ) {
        /**
         * Holds the latest state and replays it to each new subscriber, so a freshly bound view
         * renders the current state at once.
         */
        private val state = BehaviorRelay.createDefault(initialState)
        private val actions = PublishRelay.create<A>()

        fun wire(): Disposable {
            // Errors are only printed, but under Rx an error still ends that subscription, so a
            // throwing reducer or middleware stops its half of the loop.
            return CompositeDisposable(

                /**
                 * This is the only place where we store view state
                 * inputs:
                 *     1. [actions]
                 *     2. [state]
                 * outputs:
                 *     consistent [state]
                 */
                actions
                    .withLatestFrom(state) { action, state -> reducer.reduce(action, state) }
                    .distinctUntilChanged()
                    .subscribe(state::accept) { it.printStackTrace() },

                /**
                 * Make side effects, send serverside stuff and other...
                 *
                 * Inputs:
                 *     1. [actions]
                 *     2. [state]
                 * Outputs:
                 *     [actions]
                 */
                middleware.bind(actions, state)
                    .subscribe(actions::accept) { it.printStackTrace() }
            )
        }

        fun bind(view: View<A, S>): Disposable {
            // State is rendered on the main thread, while view actions are forwarded on whatever
            // thread the view emits them.
            return CompositeDisposable(
                /**
                 * Render state when it changed
                 */
                state
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(view::render) { it.printStackTrace() },

                /**
                 * Bind view actions
                 */
                view.actions
                    .subscribe(actions::accept) { it.printStackTrace() }
            )
        }
    }

    /**
     * Provides binding for [actions] and [state]
     * to set up logic of revealing side effects
     * like server stuff and other...
     *
     * <A> is a generic for list of available actions that can be triggered from the View side (UI click, scrolling etc)
     * <S> is view state representation
     */
    interface Middleware<A, S> {
        /**
         * Returned actions re-enter the Store's action relay and so reach both the reducer and
         * this middleware again.
         */
        fun bind(actions: Observable<A>, state: Observable<S>): Observable<A>
    }

    /**
     * Provides definition for root state reducer
     *
     * <S> is view state representation
     * <A> is a generic for list of available actions that can be triggered from the View side (UI click, scrolling etc)
     */
    fun interface Reducer<S, A> {
        /**
         * With state 3 and an action that adds one, reduce returns 4 and Store pushes it into
         * state. A returned state equal to the previous one is dropped by distinctUntilChanged, so
         * render is not called.
         */
        fun reduce(action: A, state: S): S
    }
}
