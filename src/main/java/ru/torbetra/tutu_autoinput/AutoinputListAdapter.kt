/*
 * Shows saved passengers as rows (full name, gender with birth date, document details) and lets
 * the user pick one with a checkbox. The single selection lives in selectedPosition, which is
 * seeded from the constructor's selectedPassengerIndex on the first bind, and every bind redraws
 * its checkbox from it. A row click stores the new position, redraws the list and reports the
 * passenger and index to selectPassengerListener. uncheckAllCheckboxes clears the selection from
 * outside.
 */
package ru.torbetra.tutu_autoinput

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import ru.torbetra.passengers.list.data.Passenger
import ru.torbetra.passengers.list.data.cache.models.DocumentType
import ru.torbetra.passengers.list.data.cache.models.Gender
import ru.torbetra.passengers.list.data.mappers.PassengerDocumentMapper
import ru.torbetra.tutu_autoinput.databinding.PassengerItemBinding

internal class AutoinputListAdapter(
    private val passengers: List<Passenger>,
    private val locale: Locale,
    private val selectPassengerListener: (passenger: Passenger, index: Int) -> Unit,
    private var selectedPassengerIndex: Int,
) : RecyclerView.Adapter<AutoinputListAdapter.AutoinputListViewHolder>() {

    /**
     * Adapter position of the checked row, or -1 for none; starting at -1 lets
     * restoreCheckboxesState adopt selectedPassengerIndex.
     */
    private var selectedPosition = -1
    /**
     * Assigned on attach and read by the click handler, so clicks need the adapter attached to a
     * RecyclerView first.
     */
    private lateinit var rvAutoinput: RecyclerView

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        rvAutoinput = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoinputListViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.passenger_item, parent, false)
        return AutoinputListViewHolder(view)
    }

    override fun getItemCount(): Int = passengers.size

    override fun onBindViewHolder(holder: AutoinputListViewHolder, position: Int) {
        val passenger = passengers[position]
        holder.bind(passenger, locale)
        restoreCheckboxesState(holder.binding, position, selectedPosition, selectedPassengerIndex)
        holder.binding.root.setOnClickListener {
            selectedPosition = holder.adapterPosition
            holder.binding.cbPassengerCheckbox.isChecked = true
            // RecyclerView rejects notify calls while it computes layout or scrolls, so the redraw
            // is skipped then; the tapped checkbox is still set directly above, and other rows
            // update on their next bind.
            if (!rvAutoinput.isComputingLayout && rvAutoinput.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                notifyDataSetChanged()
            }
            // The reported index is the position captured at bind time, while selectedPosition
            // takes the holder's current adapter position.
            selectPassengerListener.invoke(passenger, position)
        }
    }

    /**
     * Both fields are reset so no later bind can re-adopt the initial index.
     */
    fun uncheckAllCheckboxes() {
        selectedPosition = -1
        selectedPassengerIndex = -1
        notifyDataSetChanged()
    }

    private fun restoreCheckboxesState(
        binding: PassengerItemBinding,
        itemPosition: Int,
        selectedPosition: Int,
        selectedPassengerIndex: Int
    ) {
        // Example: built with selectedPassengerIndex 2, the first bind of any row copies 2 into
        // the field, so row 2 is checked and every other row unchecked. Once a click has set a
        // value, the initial index is ignored.
        if (selectedPosition == -1 && selectedPassengerIndex != -1) {
            this.selectedPosition = selectedPassengerIndex
        }
        binding.cbPassengerCheckbox.isChecked = this.selectedPosition == itemPosition
    }

    class AutoinputListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = PassengerItemBinding.bind(itemView)

        fun bind(passenger: Passenger, locale: Locale) {
            // A null middle name leaves a trailing space.
            binding.tvPassengerFIO.text = "${passenger.lastName} ${passenger.firstName} ${passenger.middleName ?: ""}"

            var genderAndBirthdayText = ""
            when (passenger.gender) {
                Gender.Male -> genderAndBirthdayText = itemView.resources.getString(R.string.gender_male)
                Gender.Female -> genderAndBirthdayText = itemView.resources.getString(R.string.gender_female)
                Gender.Empty -> {}
            }

            passenger.birthInfo.date?.let {
                if (genderAndBirthdayText.isNotEmpty()) {
                    genderAndBirthdayText += ", "
                }
                genderAndBirthdayText += DATE_FORMATTER.withLocale(locale).print(it)
            }

            binding.tvPassengerGenderAndBirthday.text = genderAndBirthdayText

            // For an Empty type the document text view is cleared.
            if (passenger.document.type != DocumentType.Empty) {
                var documentText = PassengerDocumentMapper.getDocumentNameByType(passenger.document.type, itemView.context)

                passenger.document.number?.let {
                    documentText += ": $it"
                }
                passenger.document.expirationDate?.let {
                    documentText += itemView.resources.getString(R.string.until) + DATE_FORMATTER.withLocale(locale).print(it)
                }

                binding.tvPassengerDocument.text = documentText
            } else {
                binding.tvPassengerDocument.text = ""
            }
        }
    }
}
