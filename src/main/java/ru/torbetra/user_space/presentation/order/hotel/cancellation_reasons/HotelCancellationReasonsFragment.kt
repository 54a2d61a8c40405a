/*
 * Shows a Compose screen where the user picks cancellation reasons for a hotel order and sends
 * them. The caller builds the fragment's arguments with createArgs. The config read back from
 * those arguments supplies both the reason list and the page info used to build the view model
 * through a Dagger component. The screen renders the view model's state flow and forwards every
 * user action to the view model, together with the current state. A separate effects flow shows an
 * error toast.
 */
package ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlinx.collections.immutable.toPersistentList
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.user_space.extentions.showToast
import ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.model.HotelCancellationReasonsUiEffect
import ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.model.HotelCancellationReasonsViewModel
import ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.ui.HotelCancellationReasonsScreen
import ru.torbetra.user_space.ui.R

internal class HotelCancellationReasonsFragment(
    private val screenDependencies: HotelCancellationReasonsScreenDependencies,
) : Fragment() {

    /**
     * The view model is created on first access during composition, so the arguments must already
     * hold the config. ViewModelProvider keeps it scoped to this fragment, so the factory lambda
     * runs only when no stored instance exists.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory {
            DaggerHotelCancellationReasonsComponent.factory()
                .create(config.manageOrderPageInfo, screenDependencies)
                .viewModel
        })[HotelCancellationReasonsViewModel::class.java]
    }

    /**
     * On API 33 and above the typed getParcelable overload is used, and below it the deprecated
     * one. requireArguments throws if no bundle was set, and the !! throws if the key is absent.
     */
    private val config: HotelCancellationReasonsConfig by lazy(LazyThreadSafetyMode.NONE) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(ARG_KEY, HotelCancellationReasonsConfig::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable<HotelCancellationReasonsConfig>(ARG_KEY)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment view's lifecycle owner is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            TutuTheme {
                // The toast is shown with the application context.
                val context = LocalContext.current.applicationContext
                val state by viewModel.stateFlow.collectAsState()

                // The Unit key starts the effect collector once when this composition enters and
                // cancels it when the composition leaves.
                LaunchedEffect(Unit) {
                    viewModel.uiEffectsFlow.collect {
                        when (it) {
                            is HotelCancellationReasonsUiEffect.ShowSendReasonErrorToast ->
                                context.showToast(R.string.ussn_cancellation_reason_error)
                        }
                    }
                }

                // Each callback passes the state value read in the latest recomposition, and the
                // view model derives its update from it. Reason selection also gets the full
                // reasons config.
                HotelCancellationReasonsScreen(
                    reasons = config.cancellationReasons.reasons.toPersistentList(),
                    viewState = state,
                    onBack = viewModel::onBackClick,
                    onReasonClick = { reasonId, isSelected ->
                        viewModel.onReasonClick(
                            index = reasonId,
                            isCommentBlank = isSelected,
                            state = state,
                            reasonsScreenUiModel = config.cancellationReasons
                        )
                    },
                    onTextCommentChanged = { text ->
                        viewModel.onTextCommentChanged(text, state)
                    },
                    onSendReasonBtnClick = { reason ->
                        viewModel.onSendReasonBtnClick(reason, state)
                    }
                )
            }
        }
    }

    companion object {
        private const val ARG_KEY = "cancellation_reasons_fragment_arg"

        /**
         * Stores the config under ARG_KEY, which the config property reads back.
         */
        fun createArgs(config: HotelCancellationReasonsConfig): Bundle = bundleOf(
            ARG_KEY to config
        )
    }
}
