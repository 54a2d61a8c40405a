/*
 * Shows the preorder payment screen as Compose content inside a fragment. The payment URL is read
 * from the fragment arguments and copied into the config, which goes with the dependencies to
 * TrainPreorderPaymentScreen under TutuTheme.
 */
package ru.torbetra.train.preorder_details.payment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.train.preorder_details.payment.ui.config.TrainPreorderPaymentConfig
import ru.torbetra.train.preorder_details.payment.ui.config.TrainPreorderPaymentDependencies

class TrainPreorderPaymentFragment(
    private val config: TrainPreorderPaymentConfig,
    private val dependencies: TrainPreorderPaymentDependencies
) : Fragment() {

    /**
     * Read lazily on first composition, not at construction; if the arguments lack
     * PREORDER_PAYMENT_URL, requireNotNull throws IllegalArgumentException.
     */
    private val orderPaymentUrl by lazy {
        requireNotNull(arguments?.getString(PREORDER_PAYMENT_URL))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle is destroyed, not when
        // the ComposeView is detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            TutuTheme {
                TrainPreorderPaymentScreen(
                    config.copy(paymentUrl = orderPaymentUrl),
                    dependencies
                )
            }
        }
    }

    companion object {
        const val PREORDER_PAYMENT_URL = "preorder_payment_url"
    }
}
