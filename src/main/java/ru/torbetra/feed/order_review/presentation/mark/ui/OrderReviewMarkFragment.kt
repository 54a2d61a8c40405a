/*
 * Hosts the order review mark screen in a fragment whose view is a ComposeView rendering
 * OrderReviewMarkScreen inside TutuTheme. The screen config travels through the fragment
 * arguments: createArgs writes it and the config property reads it lazily on first use. The
 * dependencies come in through the constructor instead. Once the view exists, the fragment sets up
 * the system bars and routes the system back press to a Close output.
 */
package ru.torbetra.feed.order_review.presentation.mark.ui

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
import ru.torbetra.design.R
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.order_review.presentation.mark.OrderReviewMarkScreenConfig
import ru.torbetra.feed.order_review.presentation.mark.OrderReviewMarkScreenDependencies
import ru.torbetra.feed.order_review.presentation.mark.OrderReviewMarkScreenOutput
import ru.torbetra.feed.solution.foundation.presentation.extensions.setupSystemBars

internal class OrderReviewMarkFragment(
    private val dependencies: OrderReviewMarkScreenDependencies,
) : Fragment() {

    companion object {
        private const val ARG_CONFIG = "order_review_mark_screen_config"
        /**
         * Callers must set this bundle as the fragment arguments before the view is created,
         * because config reads only this key.
         */
        fun createArgs(config: OrderReviewMarkScreenConfig): Bundle = bundleOf(ARG_CONFIG to config)
    }

    /**
     * This value is first read inside setContent, so the arguments must be present by then. NONE
     * skips synchronization, so access must stay on a single thread.
     */
    private val config by lazy(LazyThreadSafetyMode.NONE) {
        val bundle = requireArguments()
        // The typed getSerializable overload is only available from API 33
        val serializable = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getSerializable(ARG_CONFIG, OrderReviewMarkScreenConfig::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable(ARG_CONFIG) as? OrderReviewMarkScreenConfig
        }
        // A missing argument or one of the wrong type throws a NullPointerException here, so the
        // screen is never shown without a config.
        serializable!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed together with the fragment's view tree lifecycle, not
            // the fragment's own lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TutuTheme {
                    OrderReviewMarkScreen(
                        config = config,
                        dependencies = dependencies,
                        modifier = Modifier.safeDrawingPadding(),
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupSystemBars(true, R.color.tutu_icecream)
        setupOnBackPressed()
    }

    private fun setupOnBackPressed() {
        // The callback is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // and added again when the view is recreated. Because it is created enabled, it takes
        // every back press and only emits Close.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    dependencies.inputOutput.output(OrderReviewMarkScreenOutput.Close)
                }
            },
        )
    }
}
