/*
 * The wallet's composable solution: a flow of composable screens in one NavHost. The Flow view
 * model outlives configuration changes and joins the coordinator to the navigator while the
 * container is shown; the coordinator reacts to screen outputs and navigates between routes.
 */
package ru.torbetra.wallet.solution.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object ComposableSolution {

    interface Coordinator<Input, Output> {
        var onOutput: ((Output) -> Unit)?
        var navigator: Navigator?
        fun onCreate()
        fun onInput(input: Input)
        fun onDestroy()
        fun onClear() = Unit
    }

    /** Navigates between the solution's routes */
    interface Navigator {
        fun navigate(route: ComposableSolutionRoute): Boolean

        fun back()

        fun popBackStack(): Boolean

        fun back(routeId: ComposableSolutionRoute.Id, inclusive: Boolean)

        fun navigateUp()

        fun currentRoute(): ComposableSolutionRoute.Id?
    }

    /** Builds the screen of a route */
    interface ComposableFactory {
        fun create(routeId: ComposableSolutionRoute.Id): @Composable (NavBackStackEntry) -> Unit
    }

    /** Declares the solution's routes in its NavHost */
    interface NavigationBuilderProvider {
        fun provide(): NavGraphBuilder.() -> Unit
    }

    /** Inputs into a solution or a screen, and its outputs */
    abstract class IO<Input, Output> {

        private val _inputFlow = MutableSharedFlow<Input>()
        private val _outputFlow = MutableSharedFlow<Output>()

        val inputFlow: kotlinx.coroutines.flow.Flow<Input> get() = _inputFlow
        val outputFlow: kotlinx.coroutines.flow.Flow<Output> get() = _outputFlow

        suspend fun input(event: Input) {
            _inputFlow.emit(event)
        }

        suspend fun output(event: Output) {
            _outputFlow.emit(event)
        }
    }

    /**
     * The solution's state: its inputs go to the coordinator, and the coordinator's outputs go to
     * the solution's io.
     */
    class Flow<Input, Output>(
        val navigationBuilderProvider: NavigationBuilderProvider,
        private val coordinator: Coordinator<Input, Output>,
        private val io: IO<Input, Output>,
    ) : ViewModel() {

        init {
            viewModelScope.launch {
                io.inputFlow.collect(coordinator::onInput)
            }
        }

        fun onCreate(navigator: Navigator) {
            coordinator.onOutput = { output -> viewModelScope.launch { io.output(output) } }
            coordinator.navigator = navigator
            coordinator.onCreate()
        }

        fun onDestroy() {
            coordinator.onOutput = null
            coordinator.navigator = null
            coordinator.onDestroy()
        }

        override fun onCleared() {
            coordinator.onClear()
        }
    }

    class FlowFactory<T : ViewModel>(
        private val creator: () -> T,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = creator() as VM
    }

    /** Shows the solution's NavHost, starting at [startRouteId] */
    @Composable
    fun <Input, Output> FlowContainer(
        startRouteId: ComposableSolutionRoute.Id,
        flow: FlowFactory<Flow<Input, Output>>,
    ) {
        val solutionFlow: Flow<Input, Output> = viewModel(factory = flow)
        val navController = rememberNavController()
        DisposableEffect(solutionFlow, navController) {
            solutionFlow.onCreate(NavHostControllerNavigator(navController))
            onDispose { solutionFlow.onDestroy() }
        }
        NavHost(
            navController = navController,
            startDestination = startRouteId.value,
            builder = solutionFlow.navigationBuilderProvider.provide(),
        )
    }
}
