/*
 * Hosts a search form screen inside a fragment. A Dagger component, kept in a HolderViewModel,
 * supplies the child fragment factory, this screen's ViewModel and a BDUI provider. The form's
 * outputs come back through handleSearchOutput, and events go into the form through
 * searchFormInput. Once the view exists, view states choose where to draw the BDUI area, and UI
 * effects open the feed, open links or push a date into the nested form's ViewModel. The component
 * must be built before onAttach injects, and the factory must be set before super.onCreate
 * restores child fragments.
 */
package ru.torbetra.trainapp.ui.main.search.main

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.torbetra.core.ext.collectWhenStarted
import ru.torbetra.core.ext.unsafeOpenUrlInExternalApp
import ru.torbetra.design.core.util.setupBars
import ru.torbetra.feed.integration.presentation.activity.FeedSolutionActivity
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.helper.HolderViewModel
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.search.SearchFormScreen
import ru.torbetra.search.solution.SearchFormSolutionEvent
import ru.torbetra.search.solution.SearchFormSolutionOutput
import ru.torbetra.train.wizard.dagger.TrainAppInjector
import ru.torbetra.trainapp.R
import ru.torbetra.trainapp.databinding.FragmentSearchScreenBinding
import ru.torbetra.trainapp.ui.main.search.main.state.SearchFormScreenUiEffect
import ru.torbetra.trainapp.ui.main.search.main.state.SearchFormViewState

class SearchFormFragment : Fragment(R.layout.fragment_search_screen) {

    private var _binding: FragmentSearchScreenBinding? = null
    /**
     * Throws if read before onViewCreated binds the view or after onDestroyView clears it.
     */
    private val binding get() = requireNotNull(_binding)

    @Inject
    lateinit var fragmentFactory: SearchFormFragmentFactory

    /**
     * First use builds the component too, because the factory reads component.viewModel; the
     * provider returns the stored instance after recreation.
     */
    private val viewModel: SearchFormViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory { component.viewModel })
            .get(SearchFormViewModel::class.java)
    }

    /**
     * Has no replay or buffer, so an event emitted while nothing collects is dropped.
     */
    internal val searchFormInput = MutableSharedFlow<SearchFormSolutionEvent>()

    internal val component: SearchFormComponent by lazy(LazyThreadSafetyMode.NONE) {
        // The builder lambda runs only when the store holds no HolderViewModel yet; otherwise the
        // stored component is returned and cast.
        ViewModelProvider(
            this, viewModelFactory {
                HolderViewModel(
                    DaggerSearchFormComponent.builder()
                        .mainActivityComponent(TrainAppInjector.mainActivityComponent)
                        .searchFormModule(
                            SearchFormModule(
                                outputHandler = ::handleSearchOutput,
                                input = searchFormInput,
                                fragment = this
                            )
                        )
                        .build()
                )
            }
        ).get(HolderViewModel::class.java).value as SearchFormComponent
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so fragmentFactory is already set when onCreate reads it.
        component.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate, which recreates saved child fragments through this
        // factory.
        childFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentSearchScreenBinding.bind(view)

        activity?.setupBars(
            statusColorRes = android.R.color.transparent,
            navigationColorRes = R.color.white
        )

        with(viewModel) {
            // Both handlers are registered with the view lifecycle as owner before the ViewModel is
            // told the view exists.
            stateFlow.collectWhenStarted(viewLifecycleOwner, ::handleViewState)
            uiEffectFlow.collectWhenStarted(viewLifecycleOwner, ::handleUiEffects)

            onViewCreated()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding stays readable until the fragment's view is destroyed.
        _binding = null
    }

    /**
     * Only OnSubmit does work: it forwards the form data and search id to the ViewModel, and every
     * other output maps to Unit.
     */
    internal fun handleSearchOutput(output: SearchFormSolutionOutput) = when (output) {
        is SearchFormSolutionOutput.OnSubmit -> viewModel.onSearchClicked(
            searchFormData = output.searchFormData,
            searchId = output.searchId
        )
        SearchFormSolutionOutput.OnValidationError -> Unit
        is SearchFormSolutionOutput.OnHotelClicked -> Unit

        is SearchFormSolutionOutput.OnTransportChanged -> Unit
        is SearchFormSolutionOutput.OnToursClicked -> Unit
    }

    private fun handleViewState(viewState: SearchFormViewState) {
        fun bindBackgroundBdui(cvAreaBdui: ComposeView) {
            cvAreaBdui.apply {
                // Disposes the composition when the view tree's lifecycle is destroyed, not when
                // the view is detached.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    // Nothing is drawn until the view is attached to a ViewModelStoreOwner
                    val lifecycleOwner = cvAreaBdui.findViewTreeViewModelStoreOwner() ?: return@setContent
                    CompositionLocalProvider(LocalViewModelStoreOwner provides lifecycleOwner) {
                        // Renders the area named "train_main", with a fresh ComposeView built from
                        // the host's context.
                        component.bduiProvider.Composable(
                            modifier = Modifier,
                            servicesPermissionChecker = ComposeView(cvAreaBdui.context),
                            areaName = "train_main"
                        )
                    }
                }
            }
        }

        // For example, TOP binds cvBduiMainTop, while UNKNOWN gives null, so no area is bound and
        // nothing changes.
        when (viewState.bduiPosition) {
            TrainMainBduiAreaPosition.TOP -> binding.cvBduiMainTop
            TrainMainBduiAreaPosition.UNKNOWN -> null
        }?.let { area ->
            bindBackgroundBdui(area)
        }
    }

    private fun handleUiEffects(uiEffect: SearchFormScreenUiEffect): Unit = when (uiEffect) {
        is SearchFormScreenUiEffect.OpenFeedSolution -> FeedSolutionActivity.start(
            uiEffect.params,
            uiEffect.searchId,
            requireActivity()
        )

        is SearchFormScreenUiEffect.OpenUriInExternalApp -> requireContext().unsafeOpenUrlInExternalApp(
            uiEffect.uri
        )

        is SearchFormScreenUiEffect.SetDate -> {
            // Runs in the view lifecycle scope, so the work is cancelled if the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                // The search form screen sits inside the first child flow container
                val dateSetterFragment = childFragmentManager
                    .fragments
                    .first()

                // first() throws NoSuchElementException on an empty list, and each cast throws
                // ClassCastException if the nesting differs.
                val solutionFragment = (dateSetterFragment as Solution.FlowContainerFragment<*, *>)
                    .childFragmentManager
                    .fragments
                    .first() as SearchFormScreen

                // Uses the nested screen's own SearchFormViewModel, a different class from this
                // fragment's viewModel.
                ViewModelProvider(solutionFragment, solutionFragment.vmFactory)
                    .get(ru.torbetra.search.presentation.SearchFormViewModel::class.java)
                    .onLeftDateSelected(uiEffect.date)
            }
            // Keeps this branch of type Unit, matching the declared return type of
            // handleUiEffects.
            Unit
        }
    }
}
