/*
 * Connects a component's Coordinator to fragment navigation. FlowContainerFragment gets a Flow
 * ViewModel through FlowFactory and gives its FragmentFactory to the child fragments. It then
 * inflates the graph, attaches a Navigator to the Coordinator and carries out any deep link from
 * its arguments. Flow outlives the fragment, so it attaches onOutput and navigator in onCreate and
 * detaches them in onDestroy. Flow also collects input from viewModelScope for as long as the
 * ViewModel lives. IO keeps the shared input and output flows that sit in front of a component.
 */
package ru.torbetra.foundation.solution

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * To create a component that allows you to transfer data to it and receive data from it,
 * you need a [Solution.IO].
 *
 * ```
 * sealed class MyFirstSolutionInput {
 *      data class UpdateData(
 *          val newData: String
 *      ) : MyFirstSolutionInput()
 * }
 *
 * sealed class MyFirstSolutionOutput {
 *      data class UpdatedData(
 *          val lastValue: String
 *      ) : MyFirstSolutionOutput()
 * }
 *
 * object MyFirstSolutionIO : Solution.IO<MyFirstSolutionInput, MyFirstSolutionOutput>()
 * ```
 */

object Solution {
    /**
     * In general, a pair of [Solution.Coordinator] and [Solution.IO] is a component entity.
     *
     * To control logic you should override [onInput] which will be called every time the input flow
     * of [Solution.Flow] emits something, and [onCreate] which is called from [Solution.Flow.onCreate]
     * when the nav graph fragment is created
     */
    interface Coordinator<Input, Output> {
        /**
         * Both are set by Flow.onCreate and set back to null by Flow.onDestroy, so a Coordinator
         * must expect null between those calls.
         */
        var onOutput: ((Output) -> Unit)?
        var navigator: Navigator?
        fun onCreate()
        /**
         * Called from the viewModelScope coroutine for each input item. It can run before
         * Flow.onCreate or after Flow.onDestroy, when navigator and onOutput are null.
         */
        fun onInput(input: Input)
        fun onDestroy()
        fun onClear()
    }

    /**
     * A [ViewModel] to store [Solution.Coordinator].
     * It is created by [Solution.FlowFactory]
     */
    class Flow<Input, Output>(
        val fragmentFactory: FragmentFactory,
        private val coordinator: Coordinator<Input, Output>,
        private var input: SharedFlow<Input>? = null,
        private var output: ((Output) -> Unit)? = null
    ) : ViewModel() {

        /**
         * Collection starts when the ViewModel is built and stops only when viewModelScope is
         * cancelled on clear. A null input means nothing is collected.
         */
        init {
            if (input != null) {
                viewModelScope.launch {
                    input?.collect(coordinator::onInput)
                }
            }
        }

        /**
         * Output and navigator are attached before coordinator.onCreate, so that method can
         * already navigate and emit output.
         */
        fun onCreate(navigator: Navigator) {
            coordinator.onOutput = output
            coordinator.navigator = navigator
            coordinator.onCreate()
        }

        /**
         * References are cleared before coordinator.onDestroy, so the longer-lived ViewModel does
         * not hold the destroyed fragment's NavController, and the Coordinator sees null inside
         * onDestroy.
         */
        fun onDestroy() {
            coordinator.onOutput = null
            coordinator.navigator = null
            coordinator.onDestroy()
        }

        override fun onCleared() {
            // Runs once, after the last onDestroy, when the ViewModel store is cleared.
            coordinator.onClear()
        }
    }

    /**
     * If you have a component that uses a navigation graph as a container to display its screens.
     *
     * For example, you have a tab screen with 5 elements and a navigation graph inside
     *
     * like this:
     *
     * ```xml
     * <?xml version="1.0" encoding="utf-8"?>
     * <navigation xmlns:android="http://schemas.android.com/apk/res/android"
     *          android:id="@+id/nav_graph"
     *          app:startDestination="@id/tabs"
     *  >
     *
     *  <fragment
     *          android:id="@+id/tab1"
     *          android:name="home.Tab1Fragment" />
     *
     *  <fragment
     *          android:id="@+id/tab2"
     *          android:name="home.Tab2Fragment" />
     *
     *  <fragment
     *          android:id="@+id/tab3"
     *          android:name="home.Tab3Fragment" />
     *
     *  <fragment
     *          android:id="@+id/tab4"
     *          android:name="home.Tab4Fragment" />
     *
     *  <fragment
     *          android:id="@+id/tab5"
     *          android:name="home.Tab5Fragment" />
     *  </navigation>
     * ```
     *
     * To support the ability to send and receive data from each screen in this navigation graph, a container is needed
     *
     * The container creates a [Flow] through [flowFactory], inflates the graph [graphId],
     * passes a [Navigator] to the [Flow] and handles the deep link arguments [deepLinkAction],
     * [deepLinkParams] and [deepLinkUri]
     */
    open class FlowContainerFragment<Input, Output>(
        private val flowFactory: FlowFactory<Flow<Input, Output>>,
        private val graphId: Int,
        private val startDestination: Int? = null,
        private var initialArgs: Bundle? = null,
    ) : NavHostFragment() {

        /**
         * Scoped to this fragment, so the same Flow survives recreation of the fragment.
         * flowFactory runs only when no stored instance exists.
         */
        private val flow: Flow<Input, Output> by viewModels {
            flowFactory
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            // Must come before super.onCreate, because NavHostFragment restores child fragments
            // there and would otherwise build them with the default factory.
            childFragmentManager.fragmentFactory = flow.fragmentFactory
            super.onCreate(savedInstanceState)
            // An INITIAL_ARGS bundle in the fragment arguments wins over the constructor value.
            val initialArgs = arguments?.getBundle(INITIAL_ARGS) ?: initialArgs
            flow.run {
                navController.run {
                    // When startDestination is given, it replaces the start destination declared
                    // in the graph resource.
                    val graph = navInflater.inflate(graphId).apply {
                        if (startDestination != null) {
                            setStartDestination(startDestination)
                        }
                    }
                    setGraph(graph, initialArgs)
                    // Each fragment onCreate wraps the fragment's current NavController in a new
                    // Navigator, so a recreated fragment never hands over a stale controller.
                    onCreate(NavControllerNavigator(this))
                }
            }

            // A recreated fragment's restored back stack already holds the deep link destination.
            if (savedInstanceState != null) return
            // getInt gives 0 for a missing key, so action is non-null whenever arguments exist and
            // params decides the branch. With only "uri" set, action is 0 and params is null, so
            // the uri branch runs.
            val action = arguments?.getInt(deepLinkAction)
            val params = arguments?.getBundle(deepLinkParams)
            if (action != null && params != null) {
                // Runs after setGraph and coordinator.onCreate, so the deep link is pushed on top
                // of the start destination.
                navController.navigate(action, params)
            } else {
                arguments?.getString(deepLinkUri)?.let {
                    navController.navigate(Uri.parse(it))
                }
            }
        }

        override fun onDestroy() {
            // The Coordinator detaches before NavHostFragment tears down its controller.
            flow.onDestroy()
            super.onDestroy()
        }

        companion object {
            /**
             * Keys read from the fragment's arguments bundle.
             */
            const val deepLinkAction = "action"
            const val deepLinkParams = "params"
            const val deepLinkUri = "uri"
            const val INITIAL_ARGS = "INITIAL_ARGS"
        }
    }

    /**
     * The [FlowFactory] is a simplified [androidx.lifecycle.ViewModelProvider.Factory] factory
     * which does just one thing, instantiates a [Flow]
     */
    class FlowFactory<T : ViewModel>(
        private val creator: () -> T,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored and the creator's result is cast without a check, so one
            // factory serves a single Flow type.
            return creator.invoke() as T
        }
    }

    /**
     * Input and Output can be constructed as sealed class
     *
     * Input contains messages that allow interaction with the component
     * Output contains information about the status of the component or data generated as a result of the component's operation
     *
     * ```
     * sealed class MyFirstSolutionInput {
     *      data class UpdateData(
     *          val newData: String
     *      ) : MyFirstSolutionInput()
     * }
     *
     * sealed class MyFirstSolutionOutput {
     *      data class UpdatedData(
     *          val lastValue: String
     *      ) : MyFirstSolutionOutput()
     * }
     * ```
     */
    abstract class IO<Input, Output> {

        /**
         * Read-only views, so only input and output can emit.
         */
        val inputFlow: kotlinx.coroutines.flow.Flow<Input>
            get() = _inputFlow

        val outputFlow: kotlinx.coroutines.flow.Flow<Output>
            get() = _outputFlow

        /**
         * Default MutableSharedFlow has no replay and no buffer. An emit with no collector is
         * dropped, and with collectors it suspends until each one has taken the value.
         */
        private val _inputFlow = MutableSharedFlow<Input>()
        private val _outputFlow = MutableSharedFlow<Output>()

        /**
         * Call this function to interact with the screen using [Solution.IO.inputFlow]
         */
        suspend fun input(event: Input) {
            // Suspends until collectors, such as Flow's init coroutine, have received the event.
            _inputFlow.emit(event)
        }

        suspend fun output(event: Output) {
            _outputFlow.emit(event)
        }
    }

    /**
     * Navigation by graph action and destination ids, as opposed to the route-based
     * ComposableSolution.Navigator.
     */
    interface Navigator {
        fun navigateUp()

        @Deprecated(
            message = "This causes crash in case of intense usage. Please use `navigateSafe` instead.",
            replaceWith = ReplaceWith("navigateSafe(actionId)"),
            level = DeprecationLevel.WARNING
        )
        fun navigate(actionId: Int)

        @Deprecated(
            message = "This causes crash in case of intense usage. Please use `navigateSafe` instead.",
            replaceWith = ReplaceWith("navigateSafe(actionId, args)"),
            level = DeprecationLevel.WARNING
        )
        fun navigate(actionId: Int, args: Bundle?)

        fun navigateSafe(actionId: Int): Boolean
        fun navigateSafe(actionId: Int, args: Bundle?): Boolean

        @Deprecated("use backWithResult")
        fun back()

        @Deprecated("use backWithResult")
        fun back(destination: Int, inclusive: Boolean)

        fun backWithResult(): Boolean

        fun backWithResult(destination: Int, inclusive: Boolean): Boolean

        /**
         * Nullable, so callers must handle having no current destination.
         */
        fun currentDestinationId(): Int?
    }
}
