/*
 * Shows a CommonError in a Compose-based bottom sheet dialog and reports what the user does
 * through the injected input-output channel. Callers build the arguments with createArgs, and the
 * view reads the config back from them. The error view's refresh action emits Refresh, while
 * collapsing the sheet or cancelling the dialog emits Close.
 */
package ru.torbetra.feed.hotel_stories.presentation.error.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf

import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.hotel_stories.presentation.error.HotelStoriesErrorScreenConfig
import ru.torbetra.feed.hotel_stories.presentation.error.HotelStoriesErrorScreenDependencies
import ru.torbetra.feed.hotel_stories.presentation.error.HotelStoriesErrorScreenOutput
import ru.torbetra.feed.solution.foundation.presentation.ui.BaseBottomSheetDialogFragment
import ru.torbetra.feed.solution.foundation.presentation.ui.addOnCollapsedListener
import ru.torbetra.feed.solution.foundation.presentation.ui.compose.CommonErrorInfo

class HotelStoriesErrorScreenFragment(
    private val dependencies: HotelStoriesErrorScreenDependencies,
) : BaseBottomSheetDialogFragment() {

    /**
     * The collapse listener is attached inside the show listener, so it is added whenever the
     * dialog is shown; a collapsed sheet counts as closing.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        setOnShowListener {
            bottomSheetBehavior.addOnCollapsedListener {
                dependencies.inputOutput.output(HotelStoriesErrorScreenOutput.Close)
            }
        }
    }

    /**
     * Cancelling, such as by back press or a tap outside the sheet, emits Close after the base
     * class has handled the cancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dependencies.inputOutput.output(HotelStoriesErrorScreenOutput.Close)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle is destroyed, so it follows
        // the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            TutuTheme {
                // The typed getSerializable exists from API 33; older versions cast the untyped
                // result. In both cases a missing or wrong-typed argument throws, so the fragment
                // must be given createArgs output.
                val config = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requireArguments().getSerializable(ARG_CONFIG, HotelStoriesErrorScreenConfig::class.java)!!
                } else {
                    @Suppress("Deprecation")
                    (requireArguments().getSerializable(ARG_CONFIG) as? HotelStoriesErrorScreenConfig)!!
                }

                // Refresh only emits an output; this fragment neither reloads nor dismisses
                // itself.
                CommonErrorInfo(
                    commonError = config.commonError,
                    onRefresh = {
                        dependencies.inputOutput.output(HotelStoriesErrorScreenOutput.Refresh)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                )
            }
        }
    }

    companion object {
        private const val ARG_CONFIG = "hotel_stories_error_screen_config"

        /**
         * Stores the config as a Serializable under ARG_CONFIG, the key onCreateView reads.
         */
        fun createArgs(config: HotelStoriesErrorScreenConfig) = bundleOf(
            ARG_CONFIG to config,
        )
    }
}
