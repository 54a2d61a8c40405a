/*
 * Shows a hotel description paragraph as a dismissible bottom sheet drawn with Compose. Callers
 * build the arguments with createArgs. The fragment reads the config back from them the first time
 * the composition needs it, then resolves its title and body inside the theme. Dismissing the
 * layout calls the fragment's dismiss.
 */
package ru.torbetra.feed.details.hotels.presentation.info.paragraph.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf

import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.details.hotels.presentation.info.paragraph.HotelDescriptionParagraphInfoScreenConfig
import ru.torbetra.feed.solution.foundation.presentation.ui.BaseBottomSheetDialogFragment
import ru.torbetra.feed.solution.foundation.presentation.ui.compose.DismissibleTutuBottomSheetDialogLayout
import ru.torbetra.foundation.presentation.model.resolve

internal class HotelDescriptionParagraphInfoBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * NONE skips locking, since the value is first touched on the main thread inside the
     * composition. requireArguments throws if the fragment was created without arguments.
     */
    private val config: HotelDescriptionParagraphInfoScreenConfig by lazy(LazyThreadSafetyMode.NONE) {
        val bundle = requireArguments()
        // The typed getParcelable overload is only available from API 33.
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(ARG_KEY, HotelDescriptionParagraphInfoScreenConfig::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable(ARG_KEY)
        }
        // A missing value, or one of another type under ARG_KEY, throws here rather than showing
        // an empty sheet.
        parcelable!! as HotelDescriptionParagraphInfoScreenConfig
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view tree's lifecycle, so it ends with the
        // fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            TutuTheme {
                DismissibleTutuBottomSheetDialogLayout(
                    title = config.title.resolve(),
                    body = config.body.resolve(),
                    onDismiss = ::dismiss,
                )
            }
        }
    }

    companion object {
        private const val ARG_KEY = "hotel_description_paragraph_info_config"
        /**
         * Pairs the config with the same ARG_KEY that config reads back.
         */
        fun createArgs(config: HotelDescriptionParagraphInfoScreenConfig): Bundle = bundleOf(ARG_KEY to config)
    }
}
