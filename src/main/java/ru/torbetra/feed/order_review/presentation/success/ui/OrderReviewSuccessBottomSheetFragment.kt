/*
 * Shows a bottom sheet that cannot be cancelled and that confirms an order review, drawing a
 * Compose screen and sending its button and link events to OrderReviewSuccessViewModel. The view
 * model is built lazily from the injected dependencies the first time the composition reads it.
 * Closing must go through the screen's button: it reports onClose to the view model before the
 * dialog is dismissed.
 */
package ru.torbetra.feed.order_review.presentation.success.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.order_review.presentation.success.DaggerOrderReviewSuccessScreenComponent
import ru.torbetra.feed.order_review.presentation.success.OrderReviewSuccessScreenDependencies
import ru.torbetra.feed.order_review.presentation.success.model.OrderReviewSuccessViewModel
import ru.torbetra.feed.solution.foundation.presentation.ui.BaseBottomSheetDialogFragment
import ru.torbetra.foundation.solution.helper.viewModelFactory

internal class OrderReviewSuccessBottomSheetFragment(
    internal val dependencies: OrderReviewSuccessScreenDependencies
) : BaseBottomSheetDialogFragment() {

  init {
    // With isCancelable false, back presses and taps outside the sheet do nothing, so the only way
    // out is the onDismiss path that calls onClose.
    isCancelable = false
  }

  /**
   * The lazy has no lock. ViewModelProvider is scoped to this fragment, so the factory, and with
   * it the Dagger component, runs only when the fragment's store holds no view model yet.
   */
  private val viewModel: OrderReviewSuccessViewModel by lazy(LazyThreadSafetyMode.NONE) {
    val viewModelProvider =
        ViewModelProvider(
            this,
            viewModelFactory {
              val component =
                  DaggerOrderReviewSuccessScreenComponent.factory().build(dependencies)

              component.viewModel
            },
        )

    viewModelProvider.get(OrderReviewSuccessViewModel::class.java)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    return ComposeView(requireContext()).apply {
      // The composition is disposed with the fragment's view lifecycle, not with the fragment
      // itself.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

      setContent {
        TutuTheme {
          OrderReviewSuccessScreen(
              onDismiss = {
                viewModel.onClose()
                dismiss()
              },
              onUrlClick = viewModel::onUrlClick,
          )
        }
      }
    }
  }
}
