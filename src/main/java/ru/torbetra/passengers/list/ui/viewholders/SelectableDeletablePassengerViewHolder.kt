/*
 * Shows a selectable passenger row inside a swipe layout that reveals a delete action. bind first
 * hands the shared row binding to the base class, then sets the row tap, checkbox state and edit
 * icon. It also feeds swipe open events into a shared BehaviorSubject, which every bound
 * row watches so it can close itself when another row reports a swipe. A delete tap swaps the
 * delete button for a progress bar, and cancelDelete reverses that and closes the swipe.
 */
package ru.torbetra.passengers.list.ui.viewholders

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.daimajia.swipe.SwipeLayout
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import ru.torbetra.passengers.databinding.ItemPassengerCheckableBinding
import ru.torbetra.passengers.databinding.ItemPassengerCheckableDeletableBinding
import ru.torbetra.passengers.list.data.Passenger

open class SelectableDeletablePassengerViewHolder(
  itemView: View
) : BaseSelectablePassengerViewHolder(itemView) {
  private val binding = ItemPassengerCheckableDeletableBinding.bind(itemView)

  private var swipeListener: SwipeLayout.SwipeListener? = null
  private var closeDisposable: Disposable? = null

  /**
   * The overridden views are read through the nested checkable binding, so the base class works
   * with the same view set as in the non-deletable row.
   */
  private val checkableBinding: ItemPassengerCheckableBinding
    get() = binding.itemPassengerCheckableBinding

  override val tvPassengerName: TextView
    get() = checkableBinding.tvPassengerName

  override val tvDocumentInfo: TextView
    get() = checkableBinding.tvDocumentInfo

  override val ivAgeIcon: ImageView
    get() = checkableBinding.ivAgeIcon

  override val itemPassengerCheckableRoot: View
    get() = checkableBinding.itemPassengerCheckableRoot

  override val cbSelectPassenger: CheckBox
    get() = checkableBinding.cbSelectPassenger

  override val dividerPassenger: View
    get() = checkableBinding.dividerPassenger

  fun bind(
    passenger: Passenger,
    onSelectListener: (Passenger) -> Unit,
    onCheckListener: (Passenger, Boolean) -> Unit,
    onDeleteListener: (Passenger, Boolean) -> Unit,
    onEditPassenger: (Passenger, Boolean) -> Unit,
    deletePassengerSubject: BehaviorSubject<Pair<Boolean, SelectableDeletablePassengerViewHolder?>>,
    isMultiselectAllowed: Boolean,
    isEditAllowed: Boolean,
    isInvertCheckOnClick: Boolean,
    isFirstInSection: Boolean,
    isLastInSection: Boolean,
    isPreselected: Boolean,
    isShowDivider: Boolean = !isLastInSection
  ) {
    with(binding) {
      // The root here is the SwipeLayout. The label lets the swipe listener and the subscription
      // refer to it.
      with(root) swipeLayout@{
        super.bind(passenger, onSelectListener, onCheckListener, isFirstInSection, isLastInSection,
            isInvertCheckOnClick, isPreselected, isMultiselectAllowed, isShowDivider)

        with(checkableBinding) {
          // In multiselect mode a tap toggles the checkbox; otherwise the tap selects the
          // passenger at once.
          root.setOnClickListener {
            if (isMultiselectAllowed) {
              cbSelectPassenger.isChecked = !cbSelectPassenger.isChecked
            } else {
              onSelectListener(passenger)
            }
          }
          // The checkbox is written only when its state differs from isPreselected. This syncs a
          // recycled row without setting an unchanged value.
          if (isMultiselectAllowed && cbSelectPassenger.isChecked != isPreselected) {
            cbSelectPassenger.isChecked = isPreselected
          }
          cbSelectPassenger.visibility = if (isMultiselectAllowed) View.VISIBLE else View.GONE

          ivEditPassenger.visibility = if (isEditAllowed) View.VISIBLE else View.GONE
          ivEditPassenger.setOnClickListener {
            // Edit receives the checkbox state at the moment of the tap, not the state at bind
            // time.
            onEditPassenger(passenger, cbSelectPassenger.isChecked)
          }
        }

        // Opening emits (true, this row) as soon as the swipe starts. The other callbacks do
        // nothing: a row closed by another's opening must not report, or it would close that row.
        val deleteListener = object : SwipeLayout.SwipeListener {
          override fun onStartOpen(layout: SwipeLayout?) {
            deletePassengerSubject.onNext(true to this@SelectableDeletablePassengerViewHolder)
          }

          override fun onOpen(layout: SwipeLayout?) = Unit

          override fun onStartClose(layout: SwipeLayout?) = Unit

          override fun onClose(layout: SwipeLayout?) = Unit

          override fun onUpdate(layout: SwipeLayout?, leftOffset: Int, topOffset: Int) = Unit

          override fun onHandRelease(layout: SwipeLayout?, xvel: Float, yvel: Float) = Unit
        }
        swipeListener?.let { this@swipeLayout.removeSwipeListener(it) }
        swipeListener = deleteListener
        this@swipeLayout.addSwipeListener(deleteListener)

        // Close this row when another row reports a swipe.
        closeDisposable?.dispose()
        closeDisposable = deletePassengerSubject.distinctUntilChanged()
            .filter { it.component2() != this@SelectableDeletablePassengerViewHolder }
            .subscribe(Consumer { this@swipeLayout.close() }, Consumer { it.printStackTrace() })

        // The delete button is reset on every bind, so a recycled row never shows a progress bar
        // left over from an earlier delete.
        setInProgress(false)
        // The progress bar is shown before the listener runs, and the listener also gets the
        // current checked state.
        deleteContainer.setOnClickListener {
          prepareDelete()
          onDeleteListener(passenger, checkableBinding.cbSelectPassenger.isChecked)
        }
      }
    }
  }

  private fun prepareDelete() {
    setInProgress(true)
  }

  /**
   * Shows the delete button again and closes the swipe. The cast needs itemView to be the
   * SwipeLayout root.
   */
  fun cancelDelete() {
    setInProgress(false)
    (itemView as SwipeLayout).close()
  }

  /**
   * INVISIBLE is used rather than GONE, so both views keep their space and the button and progress
   * bar swap places without shifting the layout.
   */
  private fun setInProgress(inProgress: Boolean) {
    binding.deleteButton.visibility = if (inProgress) View.INVISIBLE else View.VISIBLE
    binding.deletePB.visibility = if (inProgress) View.VISIBLE else View.INVISIBLE
  }
}
