/*
 * Shows a payment flow inside a floating bottom sheet dialog. A Dagger component is built lazily
 * from the config stored in the arguments and from the constructor dependencies, and it supplies
 * the view model and the composable flow. Back presses and dismissals both go to the view model's
 * onClose. The view model's state, collected while the fragment is started, decides whether the
 * sheet may be cancelled or dragged. Arguments must come from createArgs before the fragment is
 * shown.
 */
package ru.torbetra.checkout.ui.payment

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.core.os.bundleOf
import androidx.fragment.compose.content
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.LazyThreadSafetyMode.NONE
import ru.torbetra.checkout.di.payment.DaggerPaymentScreenComponent
import ru.torbetra.checkout.di.payment.PaymentScreenComponent
import ru.torbetra.checkout.di.payment.PaymentScreenConfig
import ru.torbetra.checkout.di.payment.PaymentScreenDependencies
import ru.torbetra.checkout.di.payment.PaymentSolutionFlowProvider
import ru.torbetra.checkout.ui.base.view.BaseFloatingBottomSheetDialogFragment
import ru.torbetra.checkout.ui.payment.model.PaymentViewModel
import ru.torbetra.checkout.ui.payment.state.PaymentViewState
import ru.torbetra.core.ext.collectWhenStarted
import ru.torbetra.checkout.utils.setOnBackPressedListener
import ru.torbetra.foundation.solution.helper.viewModelFactory

internal class PaymentFragment(dependencies: PaymentScreenDependencies) : BaseFloatingBottomSheetDialogFragment() {

  private val config by lazy {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      // On API 33 and above the typed overload is used, and the !! throws if no config was stored
      // under the key.
      requireArguments().getSerializable(ARG_CONFIG, PaymentScreenConfig::class.java)!!
    } else {
      // On older APIs the cast throws if the argument is missing or is not a PaymentScreenConfig.
      requireArguments().getSerializable(ARG_CONFIG) as PaymentScreenConfig
    }
  }

  internal val component: PaymentScreenComponent by lazy {
    DaggerPaymentScreenComponent.factory().create(config, dependencies)
  }

  /**
   * The lazy has no locking, so first access must happen on a single thread; here that is the
   * main-thread lifecycle callbacks.
   */
  private val viewModel: PaymentViewModel by lazy(NONE) {
    // The provider scopes the view model to this fragment, and the factory lambda builds it from
    // the component.
    ViewModelProvider(this, viewModelFactory { component.getViewModel() })[PaymentViewModel::class.java]
  }
  private val solutionFlowProvider: PaymentSolutionFlowProvider by lazy { component.getSolutionFlowProvider() }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
    content {
      Box(modifier = Modifier.testTag(tag = "PaymentSolutionContainer.Root")) {
        solutionFlowProvider.composable()
      }
    }

  override fun onStart() {
    super.onStart()
    with(bottomSheetBehavior) {
      // With collapsed skipped, dragging the sheet down hides it straight from expanded instead of
      // stopping at a peek height.
      skipCollapsed = true
      state = BottomSheetBehavior.STATE_EXPANDED
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setOnBackPressedListener(viewModel::onClose)
    viewModel.stateFlow.collectWhenStarted(this) { renderState(viewState = it) }
  }

  override fun onDismiss(dialog: DialogInterface) {
    // The view model is told about the close before the base class finishes dismissing the dialog.
    viewModel.onClose()
    super.onDismiss(dialog)
  }

  private fun renderState(viewState: PaymentViewState) {
    // While the state is not closable, taps outside, back cancellation and drag-to-dismiss are all
    // turned off.
    isCancelable = viewState.isClosable
    bottomSheetBehavior.isDraggable = viewState.isClosable
  }

  companion object {

    private const val ARG_CONFIG = "config"

    /**
     * The config is stored as a Serializable under the same key the config property reads back.
     */
    fun createArgs(config: PaymentScreenConfig): Bundle =
      bundleOf(ARG_CONFIG to config)
  }
}
