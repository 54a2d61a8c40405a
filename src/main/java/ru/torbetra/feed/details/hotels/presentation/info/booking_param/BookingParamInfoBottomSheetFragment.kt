/*
 * Shows a bottom sheet dialog whose body is a Compose screen built from a parcelable config
 * carried in the fragment arguments. Callers build those arguments with createArgs. The config is
 * read lazily on first use in onCreateView, and the screen's close callback dismisses the dialog.
 */
package ru.torbetra.feed.details.hotels.presentation.info.booking_param

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.details.hotels.presentation.info.booking_param.ui.BookingParamInfoScreen
import ru.torbetra.feed.solution.foundation.presentation.ui.BaseBottomSheetDialogFragment

internal class BookingParamInfoBottomSheetFragment : BaseBottomSheetDialogFragment() {

    companion object {
        private const val ARG_KEY = "booking_condition_info_config"
        fun createArgs(config: BookingParamInfoScreenConfig) = bundleOf(ARG_KEY to config)
    }

    /**
     * Read once, on the main thread only; requireArguments throws if no arguments were set, and
     * the !! throws if the key is missing or holds another type.
     */
    private val config by lazy(LazyThreadSafetyMode.NONE) {
        val args = requireArguments()
        // The typed getParcelable overload exists from API 33; older devices fall back to the
        // deprecated untyped call.
        val parcelable = if (Build.VERSION.SDK_INT >= 33) {
            args.getParcelable(ARG_KEY, BookingParamInfoScreenConfig::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable<BookingParamInfoScreenConfig>(ARG_KEY)
        }
        parcelable!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle rather than to the
        // view's window attachment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            TutuTheme {
                val info = remember(config) { config.info }
                BookingParamInfoScreen(info) { dismiss() }
            }
        }
    }

}
