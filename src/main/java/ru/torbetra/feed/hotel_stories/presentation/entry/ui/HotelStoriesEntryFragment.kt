/*
 * Hosts the hotel stories entry screen as a Compose view inside a Fragment. Callers build the
 * arguments with createArgs, which stores the config under ARG_CONFIG. onCreateView reads the
 * config back from the same key. It then passes the config and the constructor-supplied
 * dependencies to HotelStoriesEntryScreen inside TutuTheme.
 */
package ru.torbetra.feed.hotel_stories.presentation.entry.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.hotel_stories.presentation.entry.HotelStoriesEntryDependencies
import ru.torbetra.feed.hotel_stories.presentation.entry.HotelStoriesEntryScreenConfig

class HotelStoriesEntryFragment internal constructor(
    private val dependencies: HotelStoriesEntryDependencies
) : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?  = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle is destroyed, so it lives as
        // long as the fragment's view, not the fragment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            TutuTheme {
                val config = requireArguments().run {
                    // From API 33 the typed getSerializable overload is used. Older versions use
                    // the deprecated untyped call with a safe cast. Either way the result is null
                    // if the value is missing or of another type.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getSerializable(
                            ARG_CONFIG,
                            HotelStoriesEntryScreenConfig::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        getSerializable(ARG_CONFIG) as? HotelStoriesEntryScreenConfig
                    }
                }
                // requireArguments throws if no arguments were set, and config!! throws if the
                // config is absent. The fragment must therefore always be created with createArgs.
                HotelStoriesEntryScreen(config!!, dependencies)
            }
        }
    }

    companion object {

        private const val ARG_CONFIG = "hotel_stories_entry_screen_config"

        /**
         * Создаёт аргументы фрагмента с конфигурацией экрана.
         */
        fun createArgs(config: HotelStoriesEntryScreenConfig): Bundle = bundleOf(
            ARG_CONFIG to config,
        )
    }
}
