/*
 * Shows the refund confirmation screen for a train order: the tickets being returned, the refund
 * sum with its numbered commission lines, a support phone and a bottom sheet that explains the
 * price. The presenter is built in inject with this fragment as its view. It pushes data in
 * through the show methods, and the fragment only renders that data and passes clicks back to it.
 * The view binding exists only between onViewCreated and onDestroyView, and the bottom sheet
 * behavior is resolved lazily from it, so both may be touched only while the view exists. A back
 * press first closes an open price sheet before it reaches the presenter.
 */
package ru.torbetra.train.order_details.refund_confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

import com.google.android.material.bottomsheet.BottomSheetBehavior

import javax.inject.Inject

import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.train.core.api.common.Price
import ru.torbetra.train.core.api.common.passenger.OrderPassengerItemData
import ru.torbetra.train.core.utils.NoSlideBottomSheetBehavior
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.order_details.R
import ru.torbetra.train.order_details.base.BaseFragment
import ru.torbetra.train.order_details.base.TrainOrderDetailsComponent
import ru.torbetra.train.order_details.databinding.FragmentRefundConfirmationBinding
import ru.torbetra.train.order_details.details.OrderReturnOptionsFragment

class RefundConfirmationFragment :
    BaseFragment<RefundConfirmationContract.View, RefundConfirmationContract.Presenter>(),
    RefundConfirmationContract.View {

    /**
     * Filled in by inject and used to format the total and each price line.
     */
    @Inject
    lateinit var textUtils: TextUtils

    private var _binding: FragmentRefundConfirmationBinding? = null
    /**
     * Throws when read before onViewCreated or after onDestroyView, when _binding is null.
     */
    private val binding get() = checkNotNull(_binding)

    override val layoutResId: Int = R.layout.fragment_refund_confirmation

    override fun inject(trainOrderDetailsComponent: TrainOrderDetailsComponent) {
        // Builds the screen's component with a module that carries this fragment as the view and
        // the InitParams read from the fragment, then fills the @Inject fields.
        DaggerRefundConfirmationComponent.builder()
            .trainOrderDetailsComponent(trainOrderDetailsComponent)
            .refundConfirmationModule(
                RefundConfirmationModule(
                    view = this,
                    initParams = getInitParams(RefundConfirmationContract.InitParams::class.java)
                )
            )
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentRefundConfirmationBinding.bind(view)

        binding.toolbar.setBackListener { onBackPressed() }
        binding.btnNext.setOnClickListener { presenter.onNextClicked() }
        binding.btnMore.setOnClickListener {
            RefundConfirmationAnalytics.sendRefundRulesInfoClick()
            presenter.onMoreClicked()
        }
        // Expanding the price sheet also shows the dim background through the callback below, and
        // tapping that background hides the sheet again.
        binding.tvMoreAboutSum.setOnClickListener {
            RefundConfirmationAnalytics.sendRefundPriceInfoClick()
            priceMessageBs.state = BottomSheetBehavior.STATE_EXPANDED
        }
        binding.bgBottomSheet.setOnClickListener {
            priceMessageBs.state = BottomSheetBehavior.STATE_HIDDEN
        }

        // The sheet starts hidden and is allowed to hide, so it appears only after the price info
        // tap.
        priceMessageBs.isHideable = true
        priceMessageBs.state = BottomSheetBehavior.STATE_HIDDEN
        // Captured locally so the callback writes to this binding instance directly instead of
        // going through the checked getter.
        val viewBinding = binding
        priceMessageBs.setBottomSheetCallback(object : NoSlideBottomSheetBehavior() {
            override fun onStateChanged(
                bottomSheet: View,
                newState: Int
            ) {
                // Keeps the dim background in step with the sheet: it is gone only in the hidden
                // state and visible in every other state.
                viewBinding.bgBottomSheet.visibility =
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) View.GONE else View.VISIBLE
            }
        })
    }

    /**
     * Resolved from the current binding on each read, so it always follows the view that exists now.
     */
    private val priceMessageBs
        get() = BottomSheetBehavior.from(binding.priceMessageContainer)

    override fun showTickets(tickets: List<OrderPassengerItemData>) {
        fun createTicketView(container: ViewGroup, data: OrderPassengerItemData): View {
            val inflater = LayoutInflater.from(container.context)

            // Inflated without attaching so it can be added below in ticket order, and the
            // TicketViewHolder is kept as the view's tag.
            return inflater.inflate(
                R.layout.item_selected_ticket_for_refund,
                container,
                false
            ).also { ticketView ->
                ticketView.tag = TicketViewHolder(ticketView, textUtils, data)
            }
        }

        with(binding.ticketsContainer) {
            // Cleared first so a repeated call replaces the list instead of appending to it.
            removeAllViews()

            tickets.map { createTicketView(container = this, data = it) }
                .forEach(::addView)
        }
    }

    override fun showPrice(
        returnAmount: Price?,
        railroadCommission: Price?,
        remainingCommission: Price?,
        partnerCommission: Price?,
        servicePrice: Price?,
    ) {
        val humanPrice = textUtils.getHumanPrice(returnAmount)

        with(binding) {
            tvPrice.text = humanPrice
            // The confirm button repeats the formatted refund sum.
            btnNext.text = String.format(getString(R.string.rt_confirm_refund), humanPrice)
            // A one-element counter shared with the local function below, so only the lines that
            // are shown get numbers and those numbers stay consecutive. For example, if the
            // railroad commission is null, the remaining commission gets 1 and the partner
            // commission gets 2.
            val pricesCount = intArrayOf(1)

            fun showNonEmptyPrice(view: TextView, price: Price?, @StringRes stringRes: Int) {
                if (price != null) {
                    view.text = getString(stringRes, pricesCount[0], textUtils.getHumanPrice(price))
                    view.visibility = View.VISIBLE
                    pricesCount[0]++
                } else {
                    view.visibility = View.GONE
                }
            }

            showNonEmptyPrice(tvPriceRailroad, railroadCommission, R.string.rt_price_description_railroad)
            showNonEmptyPrice(tvPriceRemaining, remainingCommission, R.string.rt_price_description_remaining)
            showNonEmptyPrice(tvPricePartner, partnerCommission, R.string.rt_price_description_partner)
            showNonEmptyPrice(tvPriceService, servicePrice, R.string.rt_price_description_service)
        }
    }

    override fun showMoreButton(isVisible: Boolean) {
        binding.btnMore.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun showPriceDescriptionButton(isVisible: Boolean) {
        binding.tvMoreAboutSum.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun showSupportPhone(phoneNumber: TextUiModel) {
        binding.tvPhoneInfo.text = getString(R.string.rt_info, phoneNumber.resolve(requireContext()))
    }

    override fun showConfirmationDialog() {
        // Nothing is shown when the fragment has no context. The dialog can't be cancelled, so the
        // user must pick a button, and only the positive one starts the cash refund.
        context?.let { context ->
            AlertDialog.Builder(context)
                .setMessage(R.string.rt_confirm_dialog_description)
                .setPositiveButton(R.string.rt_confirm_dialog_button_positive) { _, _ ->
                    RefundConfirmationAnalytics.sendDialogSubmitConfirmTap()
                    presenter.onReturnCashClicked()
                }
                .setNegativeButton(R.string.rt_confirm_dialog_button_negative) { _, _ ->
                    RefundConfirmationAnalytics.sendDialogSubmitCancelTap()
                }
                .setCancelable(false)
                .create()
                .show()
        }
    }

    override fun showCertificateScreen() {
        OrderReturnOptionsFragment
            .newInstance("https://www.company.example/2read/legal_information/general_oferta/")
            .apply {
                // The options sheet calls back into the presenter for either a certificate refund
                // or a cash refund.
                setClicks(
                    presenter::onReturnCertificateClicked,
                    presenter::onReturnCashClicked,
                )
                show(requireActivity().supportFragmentManager, "TAG")
            }
    }

    fun onBackPressed() {
        // An open price sheet takes the back press for itself, and only otherwise does the
        // presenter handle it.
        if (priceMessageBs.state == BottomSheetBehavior.STATE_EXPANDED) {
            priceMessageBs.state = BottomSheetBehavior.STATE_HIDDEN
        } else {
            presenter.onBackPressed()
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no views after the view is destroyed.
        _binding = null
        super.onDestroyView()
    }
}
