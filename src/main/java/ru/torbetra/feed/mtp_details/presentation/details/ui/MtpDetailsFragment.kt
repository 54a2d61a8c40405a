/*
 * Shows a details screen built with Compose inside a Fragment. The screen config travels as a
 * Serializable in the arguments that createArgs builds. The view model is built lazily, on first
 * access, from that config and the dependencies passed to the constructor, through a Dagger
 * component. onCreateView draws the view model's state and forwards every UI callback to it.
 * onViewCreated then styles the system bars and sends system back presses to the same handler as
 * the on-screen back button.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.design.R
import ru.torbetra.feed.mtp_details.presentation.details.contract.MtpDetailsConfig
import ru.torbetra.feed.mtp_details.presentation.details.contract.MtpDetailsScreenDependencies
import ru.torbetra.feed.mtp_details.presentation.details.di.DaggerFeedMtpDetailsComponent
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewModel
import ru.torbetra.feed.mtp_details.presentation.details.ui.compose.MtpDetails
import ru.torbetra.feed.solution.foundation.presentation.extensions.setupSystemBars
import ru.torbetra.foundation.solution.helper.viewModelFactory

class MtpDetailsFragment(
    internal val dependencies: MtpDetailsScreenDependencies
) : Fragment() {

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so read this only on the main thread. The
     * factory lambda runs only when the ViewModelStore holds no instance yet, so a stored view
     * model is reused and its component is not built again.
     */
    private val viewModel: MtpDetailsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory {
                // This throws IllegalStateException if no arguments were set on the fragment.
                val arguments = requireArguments()
                // The typed getSerializable overload exists only from API 33
                val config = if (Build.VERSION.SDK_INT >= 33) {
                    arguments.getSerializable(ARG_CONFIG, MtpDetailsConfig::class.java)
                } else {
                    // The safe cast gives null for a missing or wrongly typed value instead of
                    // throwing here.
                    arguments.getSerializable(ARG_CONFIG) as? MtpDetailsConfig
                }
                // The config!! below throws NullPointerException when the argument was absent, so
                // a fragment without createArgs fails on the first view model access.
                DaggerFeedMtpDetailsComponent
                    .factory()
                    .build(
                        config = config!!,
                        dependencies = dependencies
                    )
                    .viewModel
            }
        ).get(MtpDetailsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle is destroyed, which ties it
        // to the fragment's view rather than to the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Each new state emitted by the flow triggers recomposition.
            val uiState = viewModel.viewStateFlow.collectAsState().value

            // While the state is null the screen draws nothing.
            uiState?.let { state ->
                MtpDetails(
                    state = state,
                    onTopBadgeClick = { viewModel.onTopInfoBadgeClick() },
                    onBackClick = { viewModel.onBackClick() },
                    onExpandInfoClick = { viewModel.onExpandInfoClick() },
                    onSegmentBadgeClick = { viewModel.onSegmentBadgeClick(it) },
                    onSegmentRatingClick = { viewModel.onRatingsClick(it) },
                    onSegmentServicesClick = { viewModel.onServicesClick(it) },
                    onSegmentTextLinkClick = { viewModel.onRouteClick(it) },
                    onSegmentSelectButtonClick = { viewModel.onOfferSelect(it) },
                    onTransferExpandClick = { viewModel.onExpandTransferClick(it) },
                    onOfferSegmentOptionClick = { segment, option ->
                        viewModel.onOfferSegmentOptionClick(segment, option)
                    },
                    onTransferOnMapClick = { viewModel.onMapClick(it) },
                    onTransferBadgeClick = { viewModel.onTransferBadgeClick(it) },
                    onBuyNextTicketButtonClick = { viewModel.onBuyNextTicketButtonClick() }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSystemBarsForOffersList()
        registerBackPressListener()
    }

    private fun registerBackPressListener() {
        // The callback is bound to viewLifecycleOwner, so it is removed with the view and
        // recreating the view does not stack callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBackClick()
                }
            }
        )
    }

    private fun setupSystemBarsForOffersList() {
        setupSystemBars(
            true,
            R.color.tutu_transparent,
            true,
            R.color.tutu_light_fog
        )
    }

    companion object {
        /**
         * createArgs and the reading code share this key, so it must stay the same in both places.
         */
        private const val ARG_CONFIG = "feed_mtp_details"

        /**
         * Callers must set this bundle as the fragment's arguments before the view model is first
         * read.
         */
        fun createArgs(config: MtpDetailsConfig) = bundleOf(
            ARG_CONFIG to config
        )
    }
}
