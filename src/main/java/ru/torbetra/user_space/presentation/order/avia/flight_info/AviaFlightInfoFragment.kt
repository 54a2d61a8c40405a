/*
 * Shows the flight info of an order as a Compose screen inside a fragment. The order model comes
 * from the argument bundle built by createArgs. The view model comes from a Dagger component built
 * from the constructor's dependencies. Each UI callback is sent to the view model, and the copy
 * and register actions also pass the model's general info.
 */
package ru.torbetra.user_space.presentation.order.avia.flight_info

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.LazyThreadSafetyMode
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.user_space.presentation.order.avia.flight_info.model.AviaFlightInfoUiModel
import ru.torbetra.user_space.presentation.order.avia.flight_info.model.viewmodel.AviaFlightInfoViewModel
import ru.torbetra.user_space.presentation.order.avia.flight_info.ui.AviaFlightInfoScreen

internal class AviaFlightInfoFragment(
    private val screenDependencies: AviaFlightInfoScreenDependencies
) : Fragment() {

    companion object {
        /**
         * This key must match between createArgs and the read in model, or the model lookup fails.
         */
        private const val ARG_KEY = "avia_flight_info_fragment_arg"

        fun createArgs(config: AviaFlightInfoUiModel): Bundle =
            bundleOf(ARG_KEY to config)
    }

    /**
     * ViewModelProvider runs the factory lambda only when no view model is stored for this
     * fragment yet. A retained instance skips building a new Dagger component.
     */
    private val viewModel: AviaFlightInfoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory {
                DaggerAviaFlightInfoComponent.factory()
                    .create(screenDependencies)
                    .getViewModel()
            }
        ).get(AviaFlightInfoViewModel::class.java)
    }

    /**
     * requireArguments and the !! throw if the fragment was not given a bundle from createArgs.
     * The lazy read therefore relies on those arguments being set before the screen is composed.
     */
    private val model: AviaFlightInfoUiModel by lazy(LazyThreadSafetyMode.NONE) {
        // From API 33 the typed getParcelable overload is used. Older versions fall back to the
        // untyped call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(
                ARG_KEY,
                AviaFlightInfoUiModel::class.java
            )!!
        } else {
            requireArguments().getParcelable(ARG_KEY)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, rather
            // than when the view is detached, so it stays in sync with the fragment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AviaFlightInfoScreen(
                    model = model,
                    onBookNumberClick = {
                        viewModel.onBookingNumberCopyClick(
                            generalInfo = model.generalInfo
                        )
                    },
                    onPassengerNameClick = {
                        viewModel.onPassengerCopyClick(
                            generalInfo = model.generalInfo
                        )
                    },
                    onBack = viewModel::onBackClick,
                    onRegisterBtnClick = {
                        viewModel.onRegisterBtnClick(
                            generalInfo = model.generalInfo
                        )
                    }
                )
            }
        }
    }
}
