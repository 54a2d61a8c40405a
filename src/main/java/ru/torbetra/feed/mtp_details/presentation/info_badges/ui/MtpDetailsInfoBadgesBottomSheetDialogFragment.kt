/*
 * Shows the info-badges screen as a bottom sheet whose whole body is a Compose view. Callers put a
 * screen config into the fragment arguments with createArgs. On first access, a Dagger component
 * builds the view model from that config and the dependencies passed to the constructor. The
 * composition then renders the view model's state and sends back clicks to it.
 */
package ru.torbetra.feed.mtp_details.presentation.info_badges.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.compose.runtime.collectAsState

import kotlin.LazyThreadSafetyMode

import ru.torbetra.feed.mtp_details.presentation.common.ui.MtpDetailsBaseBottomSheetDialog
import ru.torbetra.feed.mtp_details.presentation.info_badges.contract.MtpDetailsInfoBadgesScreenConfig
import ru.torbetra.feed.mtp_details.presentation.info_badges.contract.MtpDetailsInfoBadgesScreenDependencies
import ru.torbetra.feed.mtp_details.presentation.info_badges.di.DaggerFeedMtpDetailsInfoBadgesComponent
import ru.torbetra.feed.mtp_details.presentation.info_badges.model.MtpDetailsInfoBadgesViewModel
import ru.torbetra.feed.mtp_details.presentation.info_badges.ui.compose.InfoBadgesScreen
import ru.torbetra.foundation.solution.helper.viewModelFactory

internal class MtpDetailsInfoBadgesBottomSheetDialogFragment(
    dependencies: MtpDetailsInfoBadgesScreenDependencies
) : MtpDetailsBaseBottomSheetDialog() {

    /**
     * Created lazily on first read, which happens inside setContent; NONE skips locking because
     * that read runs on the main thread. ViewModelProvider calls the factory only when no view
     * model of this class is stored for the fragment yet, so the config is read from the arguments
     * once for each stored instance.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory {
                DaggerFeedMtpDetailsInfoBadgesComponent.factory()
                    .build(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // API 33 and up use the typed getSerializable overload, while older
                            // versions use the untyped call with a safe cast. In both cases the
                            // non-null assertion throws if the arguments lack ARG_CONFIG or hold
                            // another type, so the fragment must be given arguments from
                            // createArgs.
                            requireArguments().getSerializable(
                                ARG_CONFIG,
                                MtpDetailsInfoBadgesScreenConfig::class.java
                            )
                        } else {
                            requireArguments().getSerializable(ARG_CONFIG)
                                    as? MtpDetailsInfoBadgesScreenConfig
                        }!!,
                        dependencies
                    )
                    .viewModel
            }
        ).get(MtpDetailsInfoBadgesViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext())
        .apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so it
            // lives as long as the view rather than the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Nothing is drawn while the state flow holds null; each new non-null state
                // recomposes the screen.
                viewModel.viewState.collectAsState().value?.let { viewState ->
                    InfoBadgesScreen(viewState, onDismissClick = viewModel::onBackClick)
                }
            }
        }

    companion object {
        /**
         * createArgs writes under this key and the view model factory reads it back, so both sides
         * always agree.
         */
        private const val ARG_CONFIG = "mtp_details_info_badges_args"

        fun createArgs(config: MtpDetailsInfoBadgesScreenConfig) =
            bundleOf(
                ARG_CONFIG to config
            )
    }
}
