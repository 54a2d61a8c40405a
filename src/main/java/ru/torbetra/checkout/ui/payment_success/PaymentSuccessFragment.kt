/*
 * Shows the screen after a successful payment as one RecyclerView list plus a toolbar. The
 * fragment reads its config from arguments and builds the ViewModel through a Dagger component
 * from that config and the injected dependencies. Every click in the list delegates goes straight
 * to a ViewModel method. The ViewModel sends back a view state, which fills the toolbar and the
 * adapter items, and one-off effects, which become toasts; both flows are collected against the
 * view lifecycle.
 */
package ru.torbetra.checkout.ui.payment_success

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider

import kotlin.LazyThreadSafetyMode

import ru.torbetra.checkout.di.payment_success.DaggerPaymentSuccessScreenComponent
import ru.torbetra.checkout.di.payment_success.PaymentSuccessScreenConfig
import ru.torbetra.checkout.di.payment_success.PaymentSuccessScreenDependencies
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.solution.databinding.CosnFragmentPaymentSuccessBinding
import ru.torbetra.checkout.ui.base.adapter.decoration.HorizontalMarginItemDecoration
import ru.torbetra.checkout.ui.base.adapter.delegates.bduiItemDelegate
import ru.torbetra.checkout.ui.base.adapter.delegates.errorItemDelegate
import ru.torbetra.checkout.ui.base.adapter.delegates.loadingDataItemDelegate
import ru.torbetra.checkout.ui.base.view.BaseFragment
import ru.torbetra.checkout.ui.base.view.setup
import ru.torbetra.checkout.ui.payment_success.adapter.decoration.PaymentSuccessScreenItemsDecoration
import ru.torbetra.checkout.ui.payment_success.adapter.delegates.bookingUpsaleItemDelegate
import ru.torbetra.checkout.ui.payment_success.adapter.delegates.headerTripItemDelegate
import ru.torbetra.checkout.ui.payment_success.adapter.delegates.orderItemDelegate
import ru.torbetra.checkout.ui.payment_success.adapter.delegates.searchTicketsItemDelegate
import ru.torbetra.checkout.ui.payment_success.adapter.diff.PaymentSuccessDiffCallback
import ru.torbetra.checkout.ui.payment_success.model.PaymentSuccessViewModel
import ru.torbetra.checkout.ui.payment_success.state.PaymentSuccessUiEffect
import ru.torbetra.checkout.ui.payment_success.state.PaymentSuccessViewState
import ru.torbetra.checkout.utils.applyIntermediateTransitionAnimation
import ru.torbetra.checkout.utils.DiffDelegationAdapter
import ru.torbetra.core.ext.collectWhenStarted
import ru.torbetra.checkout.utils.setOnBackPressedListener
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.foundation.solution.helper.viewModelFactory

internal class PaymentSuccessFragment(
    dependencies: PaymentSuccessScreenDependencies
) : BaseFragment<CosnFragmentPaymentSuccessBinding>(CosnFragmentPaymentSuccessBinding::inflate) {

    /**
     * Read once, on first access. From API 33 the typed getSerializable overload is used, and
     * earlier the untyped one with a cast. Arguments without the config entry make
     * requireArguments, the !! or the cast throw, so the fragment must be created with createArgs.
     */
    private val config by lazy<PaymentSuccessScreenConfig> {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(ARG_CONFIG, PaymentSuccessScreenConfig::class.java)!!
        } else {
            requireArguments().getSerializable(ARG_CONFIG) as PaymentSuccessScreenConfig
        }
    }

    /**
     * The lazy is not synchronized, so the first access must happen on one thread, as the fragment
     * callbacks here do. ViewModelProvider returns the instance already stored for this fragment,
     * and only when none exists does the factory build the Dagger component, which is also the
     * point where config is first read.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory {
                DaggerPaymentSuccessScreenComponent.factory()
                    .create(config, dependencies)
                    .viewModel
            }
        ).get(PaymentSuccessViewModel::class.java)
    }

    /**
     * Lives in the fragment, not the view, so the same adapter is reused when the view is
     * recreated. The first access also creates the ViewModel through the method references. The
     * diff callback decides which rows setItems rebinds.
     */
    private val adapter: DiffDelegationAdapter by lazy {
        DiffDelegationAdapter(
            loadingDataItemDelegate(),
            headerTripItemDelegate(),
            bookingUpsaleItemDelegate(
                viewModel::onOrderDetailsClicked
            ),
            orderItemDelegate(
                onOfferRouteConditionClick = viewModel::onOfferRouteConditionClicked,
                onOfferRouteBadgeClick = viewModel::onOfferRouteBadgeClicked,
                onAccommodationInfoParameterClick = viewModel::onAccommodationInfoParameterClicked,
                onAccommodationAddressClick = viewModel::onAccommodationAddressClicked,
                onAccommodationAddressLongClick = viewModel::onAccommodationAddressLongClicked,
                viewModel::onOrderPriceInfoClicked,
                viewModel::onManageOrderClicked,
                viewModel::onShareTripClicked,
                viewModel::onExpandCollapseOfferDetailsClicked,
            ),
            searchTicketsItemDelegate(
                viewModel::onSearchTicketsClicked,
            ),
            errorItemDelegate(
                onActionClicked = { viewModel.onErrorActionClicked(it.state) },
            ),
            bduiItemDelegate(
                bduiProvider = dependencies.bduiProvider,
                lifecycleOwner = this
            ),
            diffCallback = PaymentSuccessDiffCallback()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyIntermediateTransitionAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(viewBinding) {
        // The system back press and the toolbar close button both go to onClosePressed.
        setOnBackPressedListener(viewModel::onClosePressed)

        rvSuccess.adapter = adapter
        rvSuccess.addItemDecoration(
            PaymentSuccessScreenItemsDecoration(requireContext())
        )
        rvSuccess.addItemDecoration(
            HorizontalMarginItemDecoration(
                context = requireContext(),
                marginResId = R.dimen.cosn_base_item_margin
            )
        )

        // Both collectors are bound to viewLifecycleOwner, so they end with the view and cannot
        // touch a destroyed binding.
        viewModel.stateFlow.collectWhenStarted(viewLifecycleOwner, ::renderState)
        viewModel.effectFlow.collectWhenStarted(viewLifecycleOwner, ::renderEffect)
    }

    private fun renderState(
        state: PaymentSuccessViewState
    ): Unit = with(viewBinding) {
        toolbar.setup(state.toolbarState, viewModel::onClosePressed)

        // The whole list is replaced on every state; the adapter's diff callback limits the work
        // to the rows that changed.
        adapter.setItems(state.listItems)
    }

    private fun renderEffect(effect: PaymentSuccessUiEffect) {
        when (effect) {
            is PaymentSuccessUiEffect.ShowToastMessage -> {
                with(context) {
                    // Context is null once the fragment is detached, and in that case the toast is
                    // dropped.
                    if (this == null) return@with

                    // effect.message is resolved to text against the current context before it is
                    // shown.
                    val message = resolve(effect.message)
                    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter unregisters the destroyed RecyclerView from it. Without this, the
        // fragment-held adapter would keep the old view alive until the fragment itself goes away.
        viewBinding.rvSuccess.adapter = null

        super.onDestroyView()
    }

    companion object {

        private const val ARG_CONFIG = "config"

        /**
         * Builds the only argument bundle this fragment reads. The config is stored as a
         * Serializable under ARG_CONFIG.
         */
        fun createArgs(config: PaymentSuccessScreenConfig) = bundleOf(
            ARG_CONFIG to config
        )
    }

}
