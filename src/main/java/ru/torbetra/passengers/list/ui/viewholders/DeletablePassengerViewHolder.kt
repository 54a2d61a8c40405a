/*
 * Shows a passenger row inside a swipe layout whose revealed button deletes the passenger, keeping
 * at most one row open through a shared subject. Opening a row publishes it, and every other row
 * closes on seeing an entry that is not its own. Pressing delete swaps the button for a progress
 * bar until cancelDelete restores it and closes the swipe.
 */
package ru.torbetra.passengers.list.ui.viewholders

import android.view.View
import androidx.core.view.isInvisible
import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import ru.torbetra.passengers.databinding.ItemPassengerDeletableBinding
import ru.torbetra.passengers.list.data.Passenger
import timber.log.Timber

@Deprecated(
    message = "Remove it after autoinput AB is finished.",
    replaceWith = ReplaceWith("SelectablePassengerViewHolder")
)
internal class DeletablePassengerViewHolder(itemView: View) : PassengerViewHolder(itemView) {
    private val binding = ItemPassengerDeletableBinding.bind(itemView)
    private var swipeListener: SwipeLayout.SwipeListener? = null
    private var closeDisposable: Disposable? = null

    fun bind(
        passenger: Passenger,
        onSelectListener: (Passenger) -> Unit,
        onDeleteListener: (Passenger) -> Unit,
        deletePassengerSubject: BehaviorSubject<Pair<Boolean, DeletablePassengerViewHolder?>>,
        isFirstInSection: Boolean,
        isLastInSection: Boolean,
        isShowDivider: Boolean = !isLastInSection
    ) {
        val passengerSwipeLayout = binding.root
        super.bind(passenger, onSelectListener, isFirstInSection, isLastInSection, isShowDivider)
        swipeListener?.let { passengerSwipeLayout.removeSwipeListener(it) }
        val listener = object : SimpleSwipeListener() {
            override fun onOpen(layout: SwipeLayout) {
                deletePassengerSubject.onNext(true to this@DeletablePassengerViewHolder)
            }
        }
        swipeListener = listener
        passengerSwipeLayout.addSwipeListener(listener)
        // Close this item when another one is opened
        closeDisposable?.dispose()
        closeDisposable = deletePassengerSubject.distinctUntilChanged()
            .filter {
                // Because the subject replays its latest pair on subscribe, a freshly bound row
                // closes at once unless it is the recorded one; a null holder closes every row.
                it.second != this
            }
            .subscribe(Consumer {
                passengerSwipeLayout.close()
            }, Consumer(Timber::e))
        setInProgress(false)
        binding.deleteContainer.setOnClickListener {
            prepareDelete()
            onDeleteListener.invoke(passenger)
        }
    }

    private fun prepareDelete() {
        setInProgress(true)
    }

    fun cancelDelete() {
        setInProgress(false)
        (itemView as SwipeLayout).close()
    }

    /**
     * isInvisible keeps the hidden view's space, so the button and the progress bar swap without
     * shifting the layout.
     */
    private fun setInProgress(inProgress: Boolean) {
        binding.run {
            deleteButton.isInvisible = inProgress
            deletePB.isInvisible = !inProgress
        }
    }
}
