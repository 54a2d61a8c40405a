/*
 * Hosts the failure screen in a bottom-sheet dialog fragment and tells a view model how the sheet
 * was closed. The view model is built lazily through a Dagger component made from the
 * constructor's dependencies. Pressing the close button and cancelling the dialog each notify it
 * with a different call.
 */
package ru.torbetra.feed.order_review.presentation.fail.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import kotlin.LazyThreadSafetyMode
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.order_review.presentation.fail.DaggerOrderReviewFailScreenComponent
import ru.torbetra.feed.order_review.presentation.fail.OrderReviewFailScreenDependencies
import ru.torbetra.feed.order_review.presentation.fail.model.OrderReviewFailViewModel
import ru.torbetra.feed.solution.foundation.presentation.ui.BaseBottomSheetDialogFragment
import ru.torbetra.foundation.solution.helper.viewModelFactory

internal class OrderReviewFailBottomSheetFragment(private val dependencies: OrderReviewFailScreenDependencies) :
    BaseBottomSheetDialogFragment() {

    /**
     * Created on first use, which happens only on the main thread, so no synchronization is
     * needed; the factory runs only when this fragment's view model store has no instance yet.
     */
    private val viewModel: OrderReviewFailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory {
                DaggerOrderReviewFailScreenComponent.factory().build(dependencies).getViewModel()
            }
        ).get(OrderReviewFailViewModel::class.java)
    }

    /**
     * Runs when the dialog is cancelled, such as by back press or an outside tap, but not on the
     * dismiss() in the button handler, so each close is reported only once.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.onClose()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Keeps the composition alive until the fragment's view lifecycle is destroyed, rather
            // than disposing it when the view detaches.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                TutuTheme {
                    OrderReviewFailScreen {
                        viewModel.onCloseButtonClick()
                        dismiss()
                    }
                }
            }
        }
    }
}
