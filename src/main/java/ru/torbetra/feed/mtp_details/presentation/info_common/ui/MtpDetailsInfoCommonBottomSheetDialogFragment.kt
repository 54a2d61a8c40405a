/*
 * Shows the info sheet as a bottom-sheet dialog rendered with Compose. The view model is created
 * lazily through ViewModelProvider, whose factory builds a Dagger component from the constructor
 * dependencies. onCreateView returns a ComposeView that collects the view model's state, draws
 * InfoCommonScreen and routes back clicks to the view model.
 */
package ru.torbetra.feed.mtp_details.presentation.info_common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import kotlin.LazyThreadSafetyMode
import ru.torbetra.feed.mtp_details.presentation.common.ui.MtpDetailsBaseBottomSheetDialog
import ru.torbetra.feed.mtp_details.presentation.info_common.contract.MtpDetailsInfoCommonScreenDependencies
import ru.torbetra.feed.mtp_details.presentation.info_common.di.DaggerFeedMtpDetailsInfoCommonComponent
import ru.torbetra.feed.mtp_details.presentation.info_common.model.MtpDetailsInfoCommonViewModel
import ru.torbetra.feed.mtp_details.presentation.info_common.ui.compose.InfoCommonScreen
import ru.torbetra.foundation.solution.helper.viewModelFactory

class MtpDetailsInfoCommonBottomSheetDialogFragment(
    dependencies: MtpDetailsInfoCommonScreenDependencies,
) : MtpDetailsBaseBottomSheetDialog() {

    /**
     * NONE skips locking, since the property is first read during composition on the main thread.
     */
    private val viewModel: MtpDetailsInfoCommonViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The provider keeps the instance in this fragment's store, so the factory, and with it
        // the Dagger component, runs only when no such view model is stored yet.
        ViewModelProvider(
            this,
            viewModelFactory {
                DaggerFeedMtpDetailsInfoCommonComponent
                    .factory()
                    .build(dependencies)
                    .getViewModel()
            },
        ).get(MtpDetailsInfoCommonViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle is destroyed, not merely on
        // detach.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Nothing is drawn while the state is null; each later value recomposes the screen.
            viewModel.viewState.collectAsState().value
                ?.let { viewState -> InfoCommonScreen(viewState, viewModel::onBackClick) }
        }
    }
}
