/*
 * Shows a calendar as a Compose bottom sheet inside a Fragment and wires it to CalendarViewModel.
 * The view model is created lazily through a Dagger component built from the constructor's config
 * and dependencies. onCreateView returns a ComposeView whose content collects the view model's
 * view state and draws CalendarScreen once a state exists. Bottom-sheet effects flow from the view
 * model into BottomSheetLayout, and every user action goes back through viewModel.onEvent.
 */
package ru.torbetra.newcalendar.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.newcalendar.CalendarConfig
import ru.torbetra.newcalendar.CalendarDependencies
import ru.torbetra.newcalendar.DaggerCalendarComponent
import ru.torbetra.newcalendar.presentation.model.CalendarUiEffect
import ru.torbetra.newcalendar.presentation.model.CalendarUserEvent
import ru.torbetra.newcalendar.presentation.model.CalendarViewModel
import ru.torbetra.newcalendar.presentation.model.items.CalendarDateItem
import ru.torbetra.newcalendar.presentation.model.state.CalendarViewState
import ru.torbetra.newcalendar.presentation.ui.composables.BottomSheetLayout
import ru.torbetra.newcalendar.presentation.ui.composables.CalendarScreen

class CalendarBottomSheetDialogFragment(
    private val config: CalendarConfig,
    private val dependencies: CalendarDependencies
) : Fragment() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read must not race across threads.
     * ViewModelProvider returns the view model already stored for this fragment, and calls the
     * factory only when none exists.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            owner = this,
            factory = viewModelFactory {
                // The component is built inside the factory, so requireContext runs only when a
                // new view model is needed; it throws if the fragment is not attached.
                DaggerCalendarComponent.factory().build(dependencies, config, requireContext())
                    .viewModel
            }
        ).get(CalendarViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view tree's lifecycle owner, so the composition
        // does not outlive the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            BottomSheet()
        }
    }

    @Composable
    private fun BottomSheet() {
        TutuTheme {
            // remember keeps one flow instance across recompositions, so BottomSheetLayout always
            // gets the same flow. Only BottomSheetEffect values pass, each unwrapped to its inner
            // effect.
            val effects =
                remember {
                    viewModel
                        .effectsFlow
                        .filterIsInstance<CalendarUiEffect.BottomSheetEffect>()
                        .map { it.effect }
                }

            BottomSheetLayout(
                collapseEventsFlow = effects,
                onCollapsed = remember {
                    { viewModel.onEvent(CalendarUserEvent.OnScreenSwipedDown) }
                }
            ) {
                // collectAsState recomposes this block on every new emission from viewStateFlow.
                val state = viewModel.viewStateFlow.collectAsState().value

                if (state == null) {
                    // Placeholder until the first view state arrives
                    Box(
                        modifier = Modifier.size(1.dp),
                    )
                } else {
                    BottomSheetContent(viewState = state)
                }
            }
        }
    }

    @Composable
    private fun BottomSheetContent(
        viewState: CalendarViewState
    ) {
        // Each callback is remembered once and reads viewModel only when invoked, so
        // CalendarScreen receives the same lambda instances on every recomposition.
        val onFooterButtonClicked =
            remember {
                { viewModel.onEvent(CalendarUserEvent.OnFooterButtonClicked) }
            }
        val onDateClicked = remember {
            { model: CalendarDateItem ->
                viewModel.onEvent(CalendarUserEvent.OnDateClicked(model))
            }
        }

        val onClearDateClicked = remember {
            {
                viewModel.onEvent(CalendarUserEvent.OnClearDateClicked)
            }
        }

        val onCloseClicked = remember {
            {
                viewModel.onEvent(CalendarUserEvent.OnCloseClicked)
            }
        }

        CalendarScreen(
            viewState = viewState,
            onDateClicked = onDateClicked,
            onButtonClicked = onFooterButtonClicked,
            onClearClicked = onClearDateClicked,
            onCloseClicked = onCloseClicked
        )
    }
}
