/*
 * Shows a bottom sheet whose Compose content comes from a config passed in the fragment arguments.
 * Callers build those arguments with createArgs. The config is read from the bundle on first use
 * inside composition, and FeedOfferServicesContentMapper turns it into the UI model. Pressing
 * submit pops the navigation back stack, which closes the sheet.
 */
package ru.torbetra.feed.solution.presentation.info.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import kotlin.LazyThreadSafetyMode

import ru.torbetra.feed.solution.foundation.presentation.ui.BaseBottomSheetDialogFragment
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.service.FeedOfferServicesContentMapper
import ru.torbetra.feed.solution.presentation.feed.ui.widget.offer.v2.FeedOfferInfoBottomSheetContent
import ru.torbetra.feed.solution.presentation.info.TransportOfferV2InfoBottomSheetScreenConfig

class TransportOfferV2InfoBottomSheetFragment : BaseBottomSheetDialogFragment() {
    /**
     * Read once and cached. LazyThreadSafetyMode.NONE skips locking, so this must only be touched
     * from a single thread.
     */
    private val config by lazy(LazyThreadSafetyMode.NONE) {
        val arguments = requireArguments()
        // The typed getSerializable overload exists only from API 33 on
        val serializable: TransportOfferV2InfoBottomSheetScreenConfig? = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable(ARG_CONFIG, TransportOfferV2InfoBottomSheetScreenConfig::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getSerializable(ARG_CONFIG) as? TransportOfferV2InfoBottomSheetScreenConfig
        }
        // Throws if the key is missing or the lookup yields null, so the fragment must be opened
        // with a bundle from createArgs.
        serializable!!
    }
    private val bottomSheetContentMapper = FeedOfferServicesContentMapper()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it is released
            // when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FeedOfferInfoBottomSheetContent(
                    content = bottomSheetContentMapper.map(config),
                    onDismissClick = { findNavController().popBackStack() },
                )
            }
        }
    }

    companion object {
        /**
         * Same string as the option sheet's key; each fragment reads only its own bundle.
         */
        private const val ARG_CONFIG = "transport_services_args"

        /**
         * Builds the single-entry argument bundle that the lazy config later reads back.
         */
        fun createArgs(config: TransportOfferV2InfoBottomSheetScreenConfig) = bundleOf(ARG_CONFIG to config)
    }
}
