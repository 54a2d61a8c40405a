/*
 * Shows a Compose bottom sheet with details of one offer option. The content model comes from the
 * fragment arguments, which are built by createArgs. It is read lazily when composition first
 * needs it and is handed unchanged to FeedOfferOptionInfoBottomSheetContent. There is no mapping
 * step and no submit callback.
 */
package ru.torbetra.feed.solution.presentation.option.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf

import kotlin.LazyThreadSafetyMode

import ru.torbetra.feed.solution.foundation.presentation.ui.BaseBottomSheetDialogFragment
import ru.torbetra.feed.solution.presentation.feed.ui.widget.offer.v2.FeedOfferOptionInfoBottomSheetContent
import ru.torbetra.feed.solution.presentation.option.TransportOfferV2OptionInfoBottomSheetScreenConfig

class TransportOfferV2OptionInfoBottomSheetFragment : BaseBottomSheetDialogFragment() {
    /**
     * Cached after the first read. NONE means no locking, so access stays on one thread.
     */
    private val config by lazy(LazyThreadSafetyMode.NONE) {
        val arguments = requireArguments()
        // The typed getSerializable overload exists only from API 33 on
        val serializable: TransportOfferV2OptionInfoBottomSheetScreenConfig? = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable(ARG_CONFIG, TransportOfferV2OptionInfoBottomSheetScreenConfig::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getSerializable(ARG_CONFIG) as? TransportOfferV2OptionInfoBottomSheetScreenConfig
        }
        // Fails if the arguments lack the key or hold another type, so the fragment is usable only
        // with a createArgs bundle.
        serializable!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Releases the composition when the fragment's view lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The first access to config happens here, during composition.
                FeedOfferOptionInfoBottomSheetContent(config.content)
            }
        }
    }

    companion object {
        private const val ARG_CONFIG = "transport_services_args"

        /**
         * Puts the config under ARG_CONFIG, the key the lazy reader expects.
         */
        fun createArgs(config: TransportOfferV2OptionInfoBottomSheetScreenConfig) = bundleOf(ARG_CONFIG to config)
    }
}
