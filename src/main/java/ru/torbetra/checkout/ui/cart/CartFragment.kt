/*
 * Runs the cart screen: it builds a CartViewModel through a Dagger component and sends back
 * presses, toolbar up clicks and the error button to it. It then redraws the toolbar and the
 * loading or error views from each state the ViewModel emits while the view is started.
 */
package ru.torbetra.checkout.ui.cart

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.checkout.di.cart.CartScreenDependencies
import ru.torbetra.checkout.di.cart.DaggerCartScreenComponent
import ru.torbetra.checkout.solution.databinding.CosnFragmentCartBinding
import ru.torbetra.checkout.ui.base.view.BaseFragment
import ru.torbetra.checkout.ui.base.view.setup
import ru.torbetra.checkout.ui.cart.model.CartViewModel
import ru.torbetra.checkout.ui.cart.state.CartViewState
import ru.torbetra.checkout.utils.bind
import ru.torbetra.core.ext.collectWhenStarted
import ru.torbetra.checkout.utils.setOnBackPressedListener
import ru.torbetra.design.setVisible
import ru.torbetra.foundation.solution.helper.viewModelFactory

internal class CartFragment(
    dependencies: CartScreenDependencies,
) : BaseFragment<CosnFragmentCartBinding>(CosnFragmentCartBinding::inflate) {

    /**
     * The lazy is unsynchronized and is first read in onViewCreated. ViewModelProvider reuses a
     * stored CartViewModel, so the Dagger component is built only when none exists yet.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            owner = this,
            factory = viewModelFactory {
                DaggerCartScreenComponent.builder()
                    .cartScreenDependencies(dependencies)
                    .build()
                    .viewModel
            }
        )[CartViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setOnBackPressedListener(viewModel::onBackPressed)

        viewBinding.vError.setActionButtonListener {
            viewModel.onErrorActionClicked()
        }

        // The subscription is scoped to viewLifecycleOwner rather than the fragment, so it ends
        // with the view whose binding renderState writes to.
        viewModel.stateFlow
            .collectWhenStarted(viewLifecycleOwner, ::renderState)
    }

    private fun renderState(state: CartViewState) {
        with(viewBinding) {
            toolbar.setup(
                state = state.toolbarState,
                iconClickListener = { viewModel.onBackPressed() }
            )

            // Each branch also hides the other view, so Loading and Error never show together.
            when (state) {
                is CartViewState.Loading -> {
                    vError.setVisible(false)
                    vLoading.pbLoading.setVisible(true)
                }

                is CartViewState.Error -> {
                    vError.setVisible(true)
                    vError.bind(state.errorViewState)
                    vLoading.pbLoading.setVisible(false)
                }
            }
        }
    }
}
