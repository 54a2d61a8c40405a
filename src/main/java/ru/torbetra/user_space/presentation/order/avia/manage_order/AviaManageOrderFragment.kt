/*
 * Shows the flight ticket order management screen as a Compose view. The fragment's arguments
 * carry a parcelable UI model, and a Dagger component built from the screen dependencies supplies
 * the view model. Button presses on the screen are passed to view model methods. The arguments
 * must come from createArgs, because model reads the same key and throws on a null assertion if it
 * is missing.
 */
package ru.torbetra.user_space.presentation.order.avia.manage_order

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.user_space.presentation.order.avia.manage_order.model.AviaManageOrderViewModel
import ru.torbetra.user_space.presentation.order.avia.manage_order.ui.AviaManageOrderScreen
import ru.torbetra.user_space.presentation.order.avia.model.AviaManageOrderScreenUiModel

/**
 * Экран управления заказом авиабилета
 * */
internal class AviaManageOrderFragment(
    private val screenDependencies: AviaManageOrderScreenDependencies,
) : Fragment() {
    /**
     * createArgs stores the model under ARG_KEY, and the model property reads only that key, so
     * arguments built any other way make model throw.
     */
    companion object {
        private const val ARG_KEY = "avia_manage_order_fragment_arg"
        fun createArgs(
            config: AviaManageOrderScreenUiModel
        ) = bundleOf(
            ARG_KEY to config
        )
    }

    /**
     * First read happens inside the composition. ViewModelProvider returns the instance already
     * held in this fragment's store, so the Dagger component is built only when no view model
     * exists yet.
     */
    private val viewModel: AviaManageOrderViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory {
                DaggerAviaManageOrderComponent.factory().create(screenDependencies).viewModel
            }
        ).get(AviaManageOrderViewModel::class.java)
    }

    private val model: AviaManageOrderScreenUiModel by lazy(LazyThreadSafetyMode.NONE) {
        // On API 33 and later the typed getParcelable overload is used, and older versions fall
        // back to the untyped one. Both assert non-null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(ARG_KEY, AviaManageOrderScreenUiModel::class.java)!!
        } else {
            requireArguments().getParcelable(ARG_KEY)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the destruction of the view tree's lifecycle, not to
        // the fragment's own lifecycle.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            AviaManageOrderScreen(
                model = model,
                onRefundButtonClick = remember(viewModel) {
                    viewModel::onRefundButtonClick
                },
                onExchangeButtonClick = remember(viewModel) {
                    viewModel::onExchangeButtonClick
                },
                onModifyButtonClick = remember(viewModel) {
                    viewModel::onModifyButtonClick
                },
                onBack = remember(viewModel) {
                    viewModel::onCloseClick
                }
            )
        }
    }
}
