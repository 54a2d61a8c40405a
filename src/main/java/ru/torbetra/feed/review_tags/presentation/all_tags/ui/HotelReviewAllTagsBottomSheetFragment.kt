/*
 * Hosts HotelReviewAllTagsScreen inside a bottom-sheet dialog. Callers build its arguments with
 * createArgs, and the config stored there is read back lazily during composition. That config and
 * the dependencies passed to the constructor go to the screen, whose close callback dismisses this
 * dialog.
 */
package ru.torbetra.feed.review_tags.presentation.all_tags.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.review_tags.presentation.all_tags.HotelReviewAllTagsConfig
import ru.torbetra.feed.review_tags.presentation.all_tags.HotelReviewAllTagsDependencies
import ru.torbetra.feed.review_tags.presentation.all_tags.HotelReviewAllTagsOutputHandler
import ru.torbetra.feed.solution.foundation.presentation.ui.BaseBottomSheetDialogFragment

class HotelReviewAllTagsBottomSheetFragment(
    private val dependencies: HotelReviewAllTagsDependencies,
) : BaseBottomSheetDialogFragment() {

    /**
     * Arguments must already be set by the time composition first reads this; the value is then
     * cached for the fragment's lifetime.
     */
    private val config by lazy(LazyThreadSafetyMode.NONE) {
        val arguments = requireArguments()
        // The typed getSerializable overload exists only from API 33 on
        val serializable = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable(ARG_CONFIG, HotelReviewAllTagsConfig::class.java)
        } else {
            arguments.getSerializable(ARG_CONFIG) as? HotelReviewAllTagsConfig
        }
        // A missing config, or one of another type, fails here with a NullPointerException instead
        // of reaching the screen.
        serializable!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fragment = this@HotelReviewAllTagsBottomSheetFragment
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view is destroyed, not the fragment
            // itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TutuTheme {
                    HotelReviewAllTagsScreen(
                        config = config,
                        dependencies = dependencies,
                        outputHandler = HotelReviewAllTagsOutputHandler {},
                        onDismissRequest = fragment::dismiss,
                    )
                }
            }
        }
    }

    companion object {
        private const val ARG_CONFIG = "hotel_review_all_tags_config"

        fun createArgs(config: HotelReviewAllTagsConfig): Bundle = bundleOf(
            ARG_CONFIG to config,
        )
    }
}
