/*
 * Shows one ticket card for each passenger of an order. Dagger injection builds a presenter from
 * the fragment's init params, and once attached, the presenter calls bind with the order item.
 * bind inflates a card per passenger, wires each card's price click to a dialog whose text comes
 * from the bind helper, and adds the cards to the container. The view binding exists only between
 * onViewCreated and onDestroyView.
 */
package ru.torbetra.train.order_details.order_tickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import javax.inject.Inject
import ru.torbetra.train.core.api.order.history.OrderHistoryItem
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.order_details.R
import ru.torbetra.train.order_details.base.BaseFragment
import ru.torbetra.train.order_details.base.TrainOrderDetailsComponent
import ru.torbetra.train.order_details.databinding.FragmentOrderTicketsBinding
import ru.torbetra.train.order_details.details.OrderDetailsBindHelper

class OrderTicketsFragment :
    BaseFragment<OrderTicketsContract.View, OrderTicketsContract.Presenter>(), OrderTicketsContract.View {

    private var _binding: FragmentOrderTicketsBinding? = null
    /**
     * Throws if read outside the view lifecycle, for example when bind runs after onDestroyView
     * has cleared _binding.
     */
    private val binding get() = _binding!!

    override val layoutResId: Int = R.layout.fragment_order_tickets

    @Inject
    lateinit var textUtils: TextUtils

    @Inject
    lateinit var bindHelper: OrderDetailsBindHelper

    override fun inject(trainOrderDetailsComponent: TrainOrderDetailsComponent) {
        DaggerOrderTicketsComponent.builder()
            .trainOrderDetailsComponent(trainOrderDetailsComponent)
            .orderTicketsModule(
                OrderTicketsModule(
                    this, getInitParams(OrderTicketsContract.InitParams::class.java)
                )
            ).build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentOrderTicketsBinding.bind(view)
        binding.toolbar.setBackListener { presenter.onBackPressed() }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun bind(orderHistoryItem: OrderHistoryItem) {
        // Clearing first keeps repeated binds from stacking duplicate cards.
        binding.ticketsContainer.removeAllViews()
        val passengersData = orderHistoryItem.passengersData

        val passengerViews = mutableListOf<View>()

        passengersData.forEachIndexed { index, data ->

            val passengerView = LayoutInflater.from(context)
                .inflate(R.layout.item_order_ticket_info, binding.ticketsContainer, false)

            // The holder fills the card in its constructor. The click looks up the passenger's
            // price by id; priceData is null when the map has no entry, and it is passed on as is.
            // isLast hides the divider under the final card, for example index 2 when there are
            // three passengers.
            val viewHolder = TicketViewHolder(
                itemView = passengerView,
                textUtils = textUtils,
                passenger = data,
                clickListener = {
                    val priceData = orderHistoryItem.prices.passengersPrice[data.id]
                    showDialog(
                        title = bindHelper.getPassengerDialogTitle(data).toString(),
                        message = bindHelper.getPassengerDialogMessage(
                            data,
                            priceData
                        ).toString()
                    )
                },
                isLast = index == passengersData.lastIndex,
            )

            // Keeps a reference to the holder on the card view, so the holder stays reachable from
            // the card.
            passengerView.tag = viewHolder
            passengerViews.add(passengerView)
        }

        passengerViews.forEach {
            binding.ticketsContainer.addView(it)
        }

    }

}
