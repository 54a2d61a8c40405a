/*
 * Passenger list adapter whose rows use the checkable passenger layout. clickListener becomes the
 * login tap, and headerAction the tap on both create-passenger rows. Passenger rows bind with
 * edit, delete, checkbox and background options that the base binding does not have.
 */
package ru.torbetra.passengers.list.ui.adapters

import android.view.ViewGroup
import ru.torbetra.passengers.R
import ru.torbetra.passengers.list.data.Passenger
import ru.torbetra.passengers.list.ui.viewholders.SelectablePassengerViewHolder

/**
 * Список пассажиров с выбором, без удаления; useDelete показывает кнопку правки, useCheckbox — множественный выбор
 */
internal class SelectablePassengersAdapter(
    clickListener: () -> Unit,
    private val checkedChangeListener: (Passenger, Boolean) -> Unit,
    private val selectListener: (Passenger) -> Unit,
    headerAction: () -> Unit,
    private val editClicked: (Passenger, Boolean) -> Unit,
    createPassengerClick: (Boolean) -> Unit,
    private val useBackground: Boolean,
    private val useDelete: Boolean,
    private val useCheckbox: Boolean,
) : BaseSelectablePassengersAdapter<SelectablePassengerViewHolder>(
    clickListener, selectListener, checkedChangeListener, headerAction, useBackground, useCheckbox
) {

    override fun createPassengerViewHolder(parent: ViewGroup): SelectablePassengerViewHolder =
        SelectablePassengerViewHolder(parent.inflate(R.layout.item_passenger_checkable))

    /**
     * Replaces the base binding entirely. useCheckbox, useDelete, useBackground and the edit
     * callback go straight to the holder, so the base's invert and multiselect flags play no part
     * in these rows.
     */
    override fun bindPassengerViewHolder(
        holder: SelectablePassengerViewHolder,
        passenger: Passenger,
        isFirstInSection: Boolean,
        isLastInSection: Boolean,
        isPreselected: Boolean,
    ) {
        holder.bind(
            passenger,
            selectListener,
            checkedChangeListener,
            editClicked,
            useCheckbox,
            useDelete,
            useBackground,
            isFirstInSection,
            isLastInSection,
            isPreselected
        )
    }
}
