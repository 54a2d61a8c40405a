/*
 * A selectable passenger row without swipe-to-delete. It hands its checkable binding's views to
 * the base class, and after the base binding its bind sets the row tap, syncs the checkbox and
 * wires the edit icon.
 */
package ru.torbetra.passengers.list.ui.viewholders

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import ru.torbetra.passengers.databinding.ItemPassengerCheckableBinding
import ru.torbetra.passengers.list.data.Passenger

open class SelectablePassengerViewHolder(
  itemView: View
) : BaseSelectablePassengerViewHolder(itemView) {
  private val binding = ItemPassengerCheckableBinding.bind(itemView)

  override val tvPassengerName: TextView
    get() = binding.tvPassengerName

  override val tvDocumentInfo: TextView
    get() = binding.tvDocumentInfo

  override val ivAgeIcon: ImageView
    get() = binding.ivAgeIcon

  override val itemPassengerCheckableRoot: View
    get() = binding.itemPassengerCheckableRoot

  override val cbSelectPassenger: CheckBox
    get() = binding.cbSelectPassenger

  override val dividerPassenger: View
    get() = binding.dividerPassenger

  fun bind(
    passenger: Passenger,
    onSelectListener: (Passenger) -> Unit,
    onCheckListener: (Passenger, Boolean) -> Unit,
    onEditPassenger: (Passenger, Boolean) -> Unit,
    isMultiselectAllowed: Boolean,
    isEditAllowed: Boolean,
    isInvertCheckOnClick: Boolean,
    isFirstInSection: Boolean,
    isLastInSection: Boolean,
    isPreselected: Boolean,
    isShowDivider: Boolean = !isLastInSection
  ) {
    super.bind(passenger, onSelectListener, onCheckListener, isFirstInSection, isLastInSection,
        isInvertCheckOnClick, isPreselected, isMultiselectAllowed, isShowDivider)

    with(binding.root) {
      // With multiselect on, a tap on the row toggles the checkbox; with it off, the tap calls
      // onSelectListener directly.
      setOnClickListener {
        if (isMultiselectAllowed) {
          binding.cbSelectPassenger.isChecked = !binding.cbSelectPassenger.isChecked
        } else {
          onSelectListener(passenger)
        }
      }
      // The checkbox is set to isPreselected only when it differs, so a recycled row shows the
      // right selection.
      if (isMultiselectAllowed && binding.cbSelectPassenger.isChecked != isPreselected) {
        binding.cbSelectPassenger.isChecked = isPreselected
      }
      binding.cbSelectPassenger.visibility = if (isMultiselectAllowed) View.VISIBLE else View.GONE

      binding.ivEditPassenger.visibility = if (isEditAllowed) View.VISIBLE else View.GONE
      // Edit passes the checkbox state as it is when tapped.
      binding.ivEditPassenger.setOnClickListener { onEditPassenger(passenger, binding.cbSelectPassenger.isChecked) }
    }
  }
}
