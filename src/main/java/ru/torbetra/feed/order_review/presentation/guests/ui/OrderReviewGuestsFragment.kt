/*
 * Hosts the guests screen in a fragment. The config is read back lazily from the arguments and
 * handed to the Compose screen together with the constructor-supplied dependencies. The system
 * back press is consumed and turned into a Back output. Arguments must be built with createArgs,
 * because the config is read only from that key and a missing value fails.
 */
package ru.torbetra.feed.order_review.presentation.guests.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.order_review.presentation.guests.OrderReviewGuestsScreenConfig
import ru.torbetra.feed.order_review.presentation.guests.OrderReviewGuestsScreenDependencies
import ru.torbetra.feed.order_review.presentation.guests.OrderReviewGuestsScreenOutput

internal class OrderReviewGuestsFragment(
    private val dependencies: OrderReviewGuestsScreenDependencies
) : Fragment() {
    companion object {
        private const val ARG_CONFIG = "order_review_guests_screen_config"

        fun createArgs(config: OrderReviewGuestsScreenConfig): Bundle = bundleOf(
            ARG_CONFIG to config
        )
    }

    /**
     * Computed on first access during composition. requireArguments throws if no arguments were
     * set, and checkNotNull throws IllegalStateException when the key is absent or holds another
     * type.
     */
    private val config: OrderReviewGuestsScreenConfig by lazy(LazyThreadSafetyMode.NONE) {
        // API 33 added the typed getSerializable overload. Older versions use the deprecated
        // untyped call with a safe cast, which yields null on a type mismatch.
        val configSerializable: OrderReviewGuestsScreenConfig? = if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getSerializable(ARG_CONFIG, OrderReviewGuestsScreenConfig::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable(ARG_CONFIG) as? OrderReviewGuestsScreenConfig
        }
        checkNotNull(configSerializable)

        return@lazy configSerializable
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, so it does not
        // outlive the view when the fragment goes to the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            TutuTheme {
                OrderReviewGuestsScreen(
                    config = config,
                    dependencies = dependencies,
                    modifier = Modifier.safeDrawingPadding()
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupOnBackPressed()
    }

    /**
     * The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed. It
     * is registered again on each view recreation without duplicates piling up, and it stays
     * enabled, so back never falls through to the default handling.
     */
    private fun setupOnBackPressed() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    dependencies.inputOutput.output(OrderReviewGuestsScreenOutput.Back)
                }
            }
        )
    }
}
