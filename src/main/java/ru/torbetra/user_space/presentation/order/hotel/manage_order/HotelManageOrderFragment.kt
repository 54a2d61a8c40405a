/*
 * Shows the hotel order management screen as Compose content inside a Fragment. The page info
 * model comes in through the arguments Bundle built by createArgs and is read once, lazily. That
 * model feeds both the Dagger component that builds the view model and the screen itself. The view
 * model's two state flows are collected as Compose state and passed, with its callbacks, to
 * HotelManageOrderScreen, while LocalLinkUtil supplies the dependencies' link utility.
 */
package ru.torbetra.user_space.presentation.order.hotel.manage_order

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.user_space.presentation.base.util.LocalLinkUtil
import ru.torbetra.user_space.presentation.order.hotel.manage_order.model.HotelManageOrderViewModel
import ru.torbetra.user_space.presentation.order.hotel.manage_order.ui.HotelManageOrderScreen
import ru.torbetra.user_space.presentation.order.hotel.model.HotelManageOrderPageInfoUiModel
import kotlin.LazyThreadSafetyMode

internal class HotelManageOrderFragment(
    private val screenDependencies: HotelManageOrderScreenDependencies,
) : Fragment() {

    /**
     * Read on first use. requireArguments throws if no Bundle was set, and the !! throws if the
     * key is absent, so the fragment must get its arguments from createArgs before the view is
     * built. NONE means no locking, so this is only touched from one thread.
     */
    private val config: HotelManageOrderPageInfoUiModel by lazy(LazyThreadSafetyMode.NONE) {
        // From API 33 the class-typed getParcelable overload is used; older versions fall back to
        // the untyped call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(
                ARG_KEY,
                HotelManageOrderPageInfoUiModel::class.java
            )!!
        } else {
            requireArguments().getParcelable<HotelManageOrderPageInfoUiModel>(ARG_KEY)!!
        }
    }

    /**
     * ViewModelProvider stores one instance per fragment, so the factory, and with it the Dagger
     * component, runs only when none is stored yet, such as on first creation.
     */
    private val viewModel: HotelManageOrderViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory {
                DaggerHotelManageOrderComponent.factory()
                    .create(config, screenDependencies)
                    .viewModel
            },
        )[HotelManageOrderViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // merely when the view is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                TutuTheme {
                    // Either flow emitting triggers a recomposition of the screen.
                    val cancellationConditionsViewState by viewModel.stateFlow.collectAsState()
                    val manageOrderScreenViewState by
                    viewModel.manageOrderStateFlow.collectAsState()

                    // Composables inside the screen read the link utility through LocalLinkUtil.
                    CompositionLocalProvider(
                        LocalLinkUtil provides screenDependencies.linkUtil
                    ) {
                        HotelManageOrderScreen(
                            config,
                            cancellationConditionsViewState,
                            manageOrderScreenViewState,
                            viewModel::onBack,
                            {
                                // Refund conditions come from the argument model, not from view
                                // model state.
                                viewModel.onDetailsOfCancellationClick(config.refundConditions)
                            },
                            viewModel::getHotelCancellationConditions,
                            viewModel::handleActionBtnClick,
                            onPhoneClicked = viewModel::onPhoneClick,
                            onEmailClicked = viewModel::onEmailClick,
                        )
                    }
                }
            }
        }
    }

    internal companion object {
        private const val ARG_KEY = "cancellation_conditions_fragment_arg"

        /**
         * Stores the model under the same key that config reads back.
         */
        fun createArgs(config: HotelManageOrderPageInfoUiModel): Bundle {
            return bundleOf(
                ARG_KEY to config
            )
        }
    }
}
