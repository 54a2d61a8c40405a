/*
 * Hosts the order-review text screen in a fragment. The arguments carry a serialized
 * OrderReviewTextScreenConfig, which is read lazily on first use. onCreateView passes that config
 * and the injected dependencies to a Compose screen wrapped in the app theme. Back presses are
 * turned into a Back output on dependencies.inputOutput instead of the default navigation. Callers
 * must build the arguments with createArgs so that the key matches.
 */
package ru.torbetra.feed.order_review.presentation.text.ui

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
import ru.torbetra.feed.order_review.presentation.text.OrderReviewTextScreenConfig
import ru.torbetra.feed.order_review.presentation.text.OrderReviewTextScreenDependencies
import ru.torbetra.feed.order_review.presentation.text.OrderReviewTextScreenOutput

internal class OrderReviewTextFragment(
    private val dependencies: OrderReviewTextScreenDependencies
) : Fragment() {

    /**
     * Because this is read on the main thread, no synchronization is used. It throws if the
     * fragment has no arguments.
     */
    private val config: OrderReviewTextScreenConfig by lazy(LazyThreadSafetyMode.NONE) {
        val config =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getSerializable(
                    ARG_CONFIG, OrderReviewTextScreenConfig::class.java
                )
            } else {
                requireArguments().getSerializable(ARG_CONFIG) as? OrderReviewTextScreenConfig
            }
        // A missing key or a value of another type gives null, so first access then throws
        // NullPointerException.
        config!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Frees the composition only when the view tree's lifecycle is destroyed, so it survives
        // detaching and reattaching the view.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            TutuTheme {
                OrderReviewTextScreen(
                    config, dependencies,
                    Modifier.safeDrawingPadding()
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupOnBackPressed()
    }

    private fun setupOnBackPressed() {
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                dependencies.inputOutput.output(OrderReviewTextScreenOutput.Back)
            }
        }
        // Bound to viewLifecycleOwner, the callback is removed with the view, so a recreated view
        // never stacks duplicate handlers.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, onBackPressedCallback
        )
    }

    companion object {
        private const val ARG_CONFIG = "order_review_text_screen_config"

        /**
         * Pairs the config with the private key that the config property reads back.
         */
        fun createArgs(config: OrderReviewTextScreenConfig): Bundle = bundleOf(
            ARG_CONFIG to config
        )
    }
}
