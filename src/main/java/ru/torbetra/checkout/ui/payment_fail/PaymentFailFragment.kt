/*
 * Shows the payment failure screen: a toolbar and a list of error messages, driven by a view model
 * that Dagger builds from a config passed in the fragment arguments. The config is read lazily
 * from the bundle made by createArgs. The view model is created through ViewModelProvider, and the
 * adapter sends item clicks back to it. State and one-off effects are collected while the view is
 * started. State redraws the toolbar and the list, while the support-phones effect opens a dialog
 * whose phone entries report the click and then close the dialog.
 */
package ru.torbetra.checkout.ui.payment_fail

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.checkout.di.payment_fail.DaggerPaymentFailScreenComponent
import ru.torbetra.checkout.di.payment_fail.PaymentFailScreenConfig
import ru.torbetra.checkout.di.payment_fail.PaymentFailScreenDependencies
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.solution.databinding.CosnDialogPaymentFailContactSupportBinding
import ru.torbetra.checkout.solution.databinding.CosnFragmentPaymentFailBinding
import ru.torbetra.checkout.ui.base.view.BaseFragment
import ru.torbetra.checkout.ui.base.view.setup
import ru.torbetra.checkout.ui.payment_fail.adapter.delegates.paymentFailBookingMessageItemDelegate
import ru.torbetra.checkout.ui.payment_fail.adapter.delegates.paymentFailGeneralMessageItemDelegate
import ru.torbetra.checkout.ui.payment_fail.adapter.diff.PaymentFailDiffCallback
import ru.torbetra.checkout.ui.payment_fail.model.PaymentFailViewModel
import ru.torbetra.checkout.ui.payment_fail.state.PaymentFailUiEffect
import ru.torbetra.checkout.ui.payment_fail.state.PaymentFailViewState
import ru.torbetra.checkout.utils.DiffDelegationAdapter
import ru.torbetra.checkout.utils.applyIntermediateTransitionAnimation
import ru.torbetra.core.ext.collectWhenStarted
import ru.torbetra.checkout.utils.setOnBackPressedListener
import ru.torbetra.foundation.solution.helper.viewModelFactory

/**
 * Экран "Не удалось оплатить" на котором показывается детальная информация об ошибке оплаты
 * */
internal class PaymentFailFragment(
    dependencies: PaymentFailScreenDependencies
) : BaseFragment<CosnFragmentPaymentFailBinding>(CosnFragmentPaymentFailBinding::inflate) {

    /**
     * API 33 and later use the typed getSerializable overload, while older versions cast the
     * untyped result. Both paths expect arguments from createArgs, and requireArguments throws if
     * there are none.
     */
    private val config: PaymentFailScreenConfig by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(ARG_CONFIG, PaymentFailScreenConfig::class.java)!!
        } else {
            requireArguments().getSerializable(ARG_CONFIG) as PaymentFailScreenConfig
        }
    }

    /**
     * The factory lambda runs only when ViewModelProvider has no stored instance for this
     * fragment, so a recreated fragment gets the existing view model and the Dagger component is
     * not rebuilt.
     */
    private val viewModel: PaymentFailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory {
            DaggerPaymentFailScreenComponent.factory().create(config, dependencies).viewModel
        }).get(PaymentFailViewModel::class.java)
    }

    /**
     * The adapter belongs to the fragment and outlives each view, which is why onDestroyView
     * detaches it.
     */
    private val adapter: DiffDelegationAdapter by lazy {
        DiffDelegationAdapter(
            paymentFailGeneralMessageItemDelegate(viewModel::onReturnToPaymentClicked),
            paymentFailBookingMessageItemDelegate(viewModel::onContactSupportClicked),
            diffCallback = PaymentFailDiffCallback()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyIntermediateTransitionAnimation(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // System back is routed to the view model instead of being handled here.
        setOnBackPressedListener(viewModel::onBackPressed)
        viewBinding.rvFail.adapter = adapter
        // Collection is bound to viewLifecycleOwner, so it stops with the view and starts again
        // for each new view.
        viewModel.stateFlow.collectWhenStarted(viewLifecycleOwner, ::renderState)
        viewModel.effectFlow.collectWhenStarted(viewLifecycleOwner, ::renderEffect)
    }

    override fun onDestroyView() {
        // The adapter is cleared before super so the destroyed RecyclerView does not stay attached
        // to the adapter that the fragment keeps.
        viewBinding.rvFail.adapter = null
        super.onDestroyView()
    }

    private fun renderState(state: PaymentFailViewState) {
        // Toolbar navigation calls the same onBackPressed as system back.
        viewBinding.toolbar.setup(state.toolbarState, viewModel::onBackPressed)
        adapter.setItems(state.listItems)
    }

    private fun renderEffect(uiEffect: PaymentFailUiEffect) {
        when (uiEffect) {
            is PaymentFailUiEffect.ShowSupportPhonesDialog -> {
                val dialogView = LayoutInflater.from(activity)
                    .inflate(R.layout.cosn_dialog_payment_fail_contact_support, null)
                // show() creates the dialog with the inflated view, and the binding below then
                // fills in the phone numbers on that view.
                val dialog: AlertDialog = AlertDialog.Builder(requireActivity(), R.style.CheckoutAlertDialog)
                    .setCancelable(true)
                    .setView(dialogView)
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
                val supportDialogBinding = CosnDialogPaymentFailContactSupportBinding.bind(dialogView)

                supportDialogBinding.tvPhone.bindPhone(dialog, uiEffect.phone)
                supportDialogBinding.tvPhoneFree.bindPhone(dialog, uiEffect.phoneFree)
            }
        }
    }

    /**
     * Both phone fields share this behaviour: a tap reports that exact number to the view model
     * and then dismisses the dialog.
     */
    private fun TextView.bindPhone(dialog: AlertDialog, phone: String) {
        setOnClickListener {
            viewModel.onCallSupportPhoneClicked(phone)
            dialog.dismiss()
        }

        text = phone
    }

    companion object {

        private const val ARG_CONFIG = "config"

        /**
         * The config has to be Serializable, because the config property reads it back with
         * getSerializable under ARG_CONFIG.
         */
        fun createArgs(config: PaymentFailScreenConfig): Bundle {
            return bundleOf(
                ARG_CONFIG to config
            )
        }
    }
}
