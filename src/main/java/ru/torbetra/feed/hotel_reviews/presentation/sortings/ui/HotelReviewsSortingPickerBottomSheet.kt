/*
 * Shows the hotel review sorting picker as a bottom sheet whose content is a Compose screen.
 * Callers build the fragment's arguments with createArgs. When composing, the fragment reads the
 * config back from those arguments and passes it, with the injected dependencies and its own
 * dismiss, to the screen. The config must be set as arguments before the view is created, or
 * requireArguments and the non-null assertion throw.
 */
package ru.torbetra.feed.hotel_reviews.presentation.sortings.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.hotel_reviews.presentation.sortings.HotelReviewsSortingPickerDependencies
import ru.torbetra.feed.hotel_reviews.presentation.sortings.HotelReviewsSortingPickerScreenConfig
import ru.torbetra.feed.solution.foundation.presentation.ui.BaseBottomSheetDialogFragment

class HotelReviewsSortingPickerBottomSheet(
    private val dependencies: HotelReviewsSortingPickerDependencies,
) : BaseBottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so the composition
            // lives exactly as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TutuTheme {
                    val arguments = requireArguments()
                    // The typed getSerializable overload exists only from API 33
                    val config: HotelReviewsSortingPickerScreenConfig = if (Build.VERSION.SDK_INT >= 33) {
                        arguments.getSerializable(
                            ARG_CONFIG,
                            HotelReviewsSortingPickerScreenConfig::class.java,
                        )
                    } else {
                        // The untyped call returns a plain Serializable, so a value of another
                        // type becomes null through the safe cast and then fails the non-null
                        // assertion.
                        @Suppress("DEPRECATION")
                        arguments.getSerializable(ARG_CONFIG) as? HotelReviewsSortingPickerScreenConfig
                    }!!
                    HotelReviewsSortingPickerScreen(
                        config = config,
                        dependencies = dependencies,
                        onDismissRequest = ::dismiss,
                    )
                }
            }
        }
    }

    companion object {
        /**
         * createArgs stores the config under this key and onCreateView reads it back, so both must
         * use the same key.
         */
        private const val ARG_CONFIG: String = "hotel_reviews_sorting_picker_config"

        fun createArgs(config: HotelReviewsSortingPickerScreenConfig): Bundle = bundleOf(
            ARG_CONFIG to config,
        )
    }
}
