/*
 * Shows a room's amenities in a bottom sheet dialog. The caller puts a RoomAmenitiesScreenConfig
 * into the arguments via createArgs, the fragment reads it lazily, and renders it through a
 * Compose screen hosted in a ComposeView. The dialog opens fully expanded, and the screen's back
 * action dismisses it.
 */
package ru.torbetra.feed.details.hotels.presentation.info.room

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.LazyThreadSafetyMode
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.details.hotels.presentation.info.room.ui.RoomAmenitiesBottomSheetScreen
import ru.torbetra.feed.solution.foundation.presentation.ui.BaseBottomSheetDialogFragment

class RoomAmenitiesBottomSheetFragment : BaseBottomSheetDialogFragment() {
    /**
     * Resolved on first use from the fragment arguments, so arguments must already be set; if
     * ARG_CONFIG is missing, the !! throws. NONE mode does no synchronization, so it relies on
     * single-thread access.
     */
    private val config: RoomAmenitiesScreenConfig by lazy(LazyThreadSafetyMode.NONE) {
        val arguments = requireArguments()
        val configData = (
                if (Build.VERSION.SDK_INT >= 33) {
                    arguments.getParcelable(ARG_CONFIG, RoomAmenitiesScreenConfig::class.java)
                } else {
                    arguments.getParcelable<RoomAmenitiesScreenConfig>(ARG_CONFIG)
                }
        )!!

        configData
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the lifecycle of the fragment's view rather than to
        // window detachment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            TutuTheme {
                // The nested-scroll interop connection lets scrolling inside the Compose content
                // cooperate with the sheet's drag handling.
                RoomAmenitiesBottomSheetScreen(
                    config = config,
                    onClose = ::dismiss,
                    modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection())
                )
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Behavior is adjusted only once the dialog is shown, when the sheet view can be
            // resolved.
            setOnShowListener {
                // Resolve the bottom sheet view before adjusting its behavior
                bottomSheetView
                bottomSheetBehavior.apply {
                    // With collapsed skipped, dragging down hides the sheet instead of stopping at
                    // the peek height.
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

    internal companion object {
        private const val ARG_CONFIG = "room_amenities_screen_config_key"

        /**
         * Produces the Bundle to set as the fragment's arguments; config reads it back under the
         * same ARG_CONFIG key.
         */
        fun createArgs(
            config: RoomAmenitiesScreenConfig
        ): Bundle = bundleOf(
            ARG_CONFIG to config
        )
    }
}
