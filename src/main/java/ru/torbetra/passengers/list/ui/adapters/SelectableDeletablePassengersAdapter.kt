/*
 * Drives a passenger list whose rows can be checked, selected, edited and swiped to delete,
 * building on the base selectable adapter for layout and selection. Each row receives its
 * callbacks and the shared delete subject in bind, so rows can see which one is open.
 * deletePassenger rebuilds the item list without the passenger, and without its document header
 * when nothing else sits under it, or reports emptiness instead of updating. Scrolling, or a
 * direct call to cancelDeletePassenger, resets the open row and clears the subject.
 */
package ru.torbetra.passengers.list.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.BehaviorSubject
import kotlin.Pair
import ru.torbetra.passengers.R
import ru.torbetra.passengers.list.data.Passenger
import ru.torbetra.passengers.list.domain.PassengersDataItem
import ru.torbetra.passengers.list.ui.viewholders.SelectableDeletablePassengerViewHolder

internal class SelectableDeletablePassengersAdapter(
    onLoginClicked: () -> Unit,
    private val onCheckPassenger: (Passenger, Boolean) -> Unit,
    private val onSelectPassenger: (Passenger) -> Unit,
    private val onCreatePassenger: () -> Unit,
    private val onDeletePassenger: (Passenger, Boolean) -> Unit,
    private val onEditPassenger: (Passenger, Boolean) -> Unit,
    private val onEmptyData: (Boolean) -> Unit,
    private val isInvertCheckOnClick: Boolean,
    private val isEditAllowed: Boolean,
    private val isMultiselectAllowed: Boolean
) : BaseSelectablePassengersAdapter<SelectableDeletablePassengerViewHolder>(
    onLoginClicked, onSelectPassenger, onCheckPassenger, onCreatePassenger, isInvertCheckOnClick,
    isMultiselectAllowed
) {
    /**
     * Keeps the latest open-row pair; as a BehaviorSubject it replays that pair to new subscribers
     * and exposes it through value, which cancelDeletePassenger reads.
     */
    private val deletePassengerSubject = BehaviorSubject.create<Pair<Boolean, SelectableDeletablePassengerViewHolder?>>()

    override fun createPassengerViewHolder(parent: ViewGroup): SelectableDeletablePassengerViewHolder {
        return SelectableDeletablePassengerViewHolder(parent.inflate(R.layout.item_passenger_checkable_deletable))
    }

    override fun bindPassengerViewHolder(
        holder: SelectableDeletablePassengerViewHolder,
        passenger: Passenger,
        isFirstInSection: Boolean,
        isLastInSection: Boolean,
        isPreselected: Boolean
    ) {
        holder.bind(
            passenger,
            onSelectPassenger,
            onCheckPassenger,
            onDeletePassenger,
            onEditPassenger,
            deletePassengerSubject,
            isMultiselectAllowed,
            isEditAllowed,
            isInvertCheckOnClick,
            isFirstInSection,
            isLastInSection,
            isPreselected
        )
    }

    fun deletePassenger(item: Passenger) {
        // Rows are found by equality with a Data wrapper, so the passenger must already be in
        // data.
        val indexOfPassenger = data.indexOf(PassengersDataItem.Data(item))
        val deletingPassenger = data[indexOfPassenger]
        // The document header goes too when this passenger is the only one under it
        if (indexOfPassenger > 0 && data[indexOfPassenger - 1] is PassengersDataItem.Document && (indexOfPassenger == data.lastIndex || data[indexOfPassenger + 1] is PassengersDataItem.Document)) {
            // Example: with [Login, Document A, Data p1, Document B, Data p2], deleting p1 at
            // index 2 drops Document A and p1 and notifies two items from index 1; deleting p2 at
            // the last index drops Document B as well.
            val documentItem = data[indexOfPassenger - 1] as PassengersDataItem.Document
            // Kotlin's minus returns a new list without the first equal element, so data stays
            // untouched until the swap in deletePassengerInvalidateData.
            val newData = data - documentItem - deletingPassenger
            deletePassengerInvalidateData(indexOfPassenger, newData) {
                notifyItemRangeRemoved(indexOfPassenger - 1, 2)
            }
        } else {
            val newData = data - deletingPassenger
            deletePassengerInvalidateData(indexOfPassenger, newData) { notifyItemRemoved(it) }
        }
    }

    /**
     * Only a result holding more than a lone Login item replaces data and fires the notify
     * callback; an empty result reports false and a Login-only result reports true through
     * onEmptyData, leaving data and the view as they were.
     */
    private fun deletePassengerInvalidateData(position: Int, data: List<PassengersDataItem>, onInvalidate: (Int) -> Unit) {
        if (data.isEmpty()) {
            onEmptyData.invoke(false)
        } else if (data.size == 1 && data[0] is PassengersDataItem.Login) {
            onEmptyData.invoke(true)
        } else {
            this.data.clear()
            this.data.addAll(data)
            onInvalidate.invoke(position)
        }
    }

    /**
     * Resets the row recorded as open, then emits false with no holder, so every subscribed row
     * sees an entry that is not its own.
     */
    fun cancelDeletePassenger() {
        deletePassengerSubject.value?.second?.cancelDelete()
        deletePassengerSubject.onNext(false to null)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(scrollListener)
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // Any scroll, in either direction, cancels a pending swipe-to-delete.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            cancelDeletePassenger()
        }
    }
}
