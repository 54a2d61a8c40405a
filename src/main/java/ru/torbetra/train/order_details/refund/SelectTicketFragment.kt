/*
 * Hosts the refund ticket-selection screen. inject builds a Dagger component that creates the
 * presenter from this fragment and its init params. onViewCreated binds the layout and routes
 * toolbar and button taps to the presenter, and the show methods redraw views when the presenter
 * calls them. Each ticket row keeps its TicketViewHolder as the view tag, and selectTicket later
 * reads that tag to update the checked state.
 */
package ru.torbetra.train.order_details.refund

import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.view.isVisible

import javax.inject.Inject

import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.order_details.R
import ru.torbetra.train.order_details.base.BaseFragment
import ru.torbetra.train.order_details.base.TrainOrderDetailsComponent
import ru.torbetra.train.order_details.databinding.FragmentSelectTicketBinding

class SelectTicketFragment : BaseFragment<SelectTicketContract.View, SelectTicketContract.Presenter>(),
    SelectTicketContract.View {

    private var _binding: FragmentSelectTicketBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; outside that window the !! throws.
     */
    private val binding: FragmentSelectTicketBinding get() = _binding!!

    @Inject lateinit var textUtils: TextUtils

    override val layoutResId: Int = R.layout.fragment_select_ticket

    override fun inject(trainOrderDetailsComponent: TrainOrderDetailsComponent) {
        DaggerSelectTicketComponent.builder()
            .trainOrderDetailsComponent(
                trainOrderDetailsComponent
            )
            .selectTicketModule(
                SelectTicketModule(
                    this,
                    getInitParams(SelectTicketContract.InitParams::class.java)
                )
            )
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentSelectTicketBinding.bind(view)

        binding.toolbar.setBackListener { presenter.onBackPressed() }

        binding.btnNext.setOnClickListener { presenter.onNextClicked() }
        binding.btnMore.setOnClickListener { presenter.onMoreClicked() }
    }

    override fun showTickets(tickets: List<TicketItem>) {
        // Clears the old rows first, so repeated calls replace the list instead of adding to it.
        binding.ticketsContainer.removeAllViews()

        for (item in tickets.map { item ->
            LayoutInflater.from(context)
                .inflate(
                    R.layout.item_select_ticket_for_refund,
                    binding.ticketsContainer,
                    false
                ).also { v -> v.tag = TicketViewHolder(v, item, textUtils, presenter::selectTicket) }
        }) {
            binding.ticketsContainer.addView(item)
        }

        // With exactly one item the screen selects it by itself, passing that item's first ticket
        // number to the presenter, which echoes it back through selectTicket.
        if (tickets.size == 1) {
            presenter.selectTicket(tickets.firstOrNull()?.tickets?.firstOrNull()?.ticketNumber)
        }
    }

    override fun selectTicket(ticketNumber: String?) {
        // Every child was inflated by showTickets with a TicketViewHolder tag, so each row's
        // holder receives the number through setChecked.
        for (view in (0 until binding.ticketsContainer.childCount).map { binding.ticketsContainer.getChildAt(it) }) {
            (view.tag as TicketViewHolder).setChecked(ticketNumber)
        }
    }

    override fun showDescription(description: String?) {
        binding.tvDescription.text = description
        binding.tvDescription.isVisible = description != null
    }

    override fun showSupportPhone(phoneNumber: TextUiModel) {
        binding.phoneInfo.text = getString(R.string.rt_info, requireContext().resolve(phoneNumber))
    }

    override fun showSpecialRefundHeader(isVisible: Boolean) {
        binding.specialHeader.isVisible = isVisible
    }

    override fun showMoreButton(isVisible: Boolean) {
        binding.btnMore.isVisible = isVisible
    }

    override fun onDestroyView() {
        // Dropped before super so the fragment holds no view references after the view is
        // destroyed.
        _binding = null
        super.onDestroyView()
    }
}
