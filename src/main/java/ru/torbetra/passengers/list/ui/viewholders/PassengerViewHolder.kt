/*
 * Fills one passenger row with a name, an age-and-document line, an age and gender icon, a rounded
 * background, a click callback and a divider. bind runs each private helper, and each helper turns
 * passenger data into a string or drawable using the row's context. The background and divider
 * depend on the section flags the caller passes, so the adapter must know where each row sits
 * within its section.
 */
package ru.torbetra.passengers.list.ui.viewholders

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.joda.time.DateTime
import ru.torbetra.core.presentation.util.FormattedTextType
import ru.torbetra.passengers.R
import ru.torbetra.passengers.databinding.ItemPassengerBinding
import ru.torbetra.passengers.list.data.Passenger
import ru.torbetra.passengers.list.data.cache.models.DocumentType
import ru.torbetra.passengers.list.data.cache.models.Gender
import ru.torbetra.passengers.list.data.mappers.getYearsFromNow

@Deprecated(
    message = "Remove it after autoinput AB is finished.",
    replaceWith = ReplaceWith("BaseSelectablePassengerViewHolder"))
open class PassengerViewHolder(
  itemView: View
) : RecyclerView.ViewHolder(itemView) {
  private val binding = ItemPassengerBinding.bind(itemView)

  /**
   * isShowDivider defaults to !isLastInSection, so the last row of a section hides its divider
   * unless the caller overrides it.
   */
  open fun bind(
    passenger: Passenger,
    clickListener: (Passenger) -> Unit,
    isFirstInSection: Boolean,
    isLastInSection: Boolean,
    isShowDivider: Boolean = !isLastInSection
  ) {
    with(binding) {
      val context = root.context
      tvName.text = getPassengerName(context, passenger)
      tvDocument.text =
          getFormattedDocumentNumber(context, passenger.birthInfo.date, passenger.document)
      ivAge.setImageDrawable(getPassengerIcon(context, passenger.birthInfo.ageType, passenger.gender))
      content.background = getContentBackground(context, isFirstInSection, isLastInSection)
      // A new listener is set on every bind, replacing the old one, so a recycled row always
      // reports the passenger it currently shows.
      content.setOnClickListener { clickListener.invoke(passenger) }
      divider.visibility = if (isShowDivider) View.VISIBLE else View.GONE
    }
  }

  /**
   * A null middle name is passed as an empty string, so the format string always gets three
   * arguments.
   */
  private fun getPassengerName(
    context: Context,
    passenger: Passenger
  ) = context.getString(
      R.string.passenger_full_text,
      passenger.firstName,
      passenger.middleName ?: "",
      passenger.lastName)

  private fun getPassengerIcon(
    context: Context,
    ageType: Passenger.BirthInfo.AgeType,
    gender: Gender
  ): Drawable? {
    // An Empty age type or an Empty gender for adults and children falls back to ic_alien. Infants
    // always get ic_baby, whatever their gender.
    val icon = when (ageType) {
      Passenger.BirthInfo.AgeType.Adult -> when (gender) {
        Gender.Male -> R.drawable.ic_man
        Gender.Female -> R.drawable.ic_woman
        Gender.Empty -> R.drawable.ic_alien
      }
      Passenger.BirthInfo.AgeType.Child -> when (gender) {
        Gender.Male -> R.drawable.ic_boy
        Gender.Female -> R.drawable.ic_girl
        Gender.Empty -> R.drawable.ic_alien
      }
      Passenger.BirthInfo.AgeType.Infant -> R.drawable.ic_baby
      Passenger.BirthInfo.AgeType.Empty -> R.drawable.ic_alien
    }
    return ContextCompat.getDrawable(context, icon)
  }

  /**
   * getYearsFromNow may return null, which leaves the age part empty; for 5 years, the plural
   * resource is chosen by 5 and also formatted with 5. Russian and international passport numbers
   * go through their FormattedTextType, other document types show the raw number, and a null
   * number becomes "".
   */
  private fun getFormattedDocumentNumber(context: Context, birthDate: DateTime?, document: Passenger.Document): String {
    val age = birthDate?.getYearsFromNow()?.let {
      context.resources.getQuantityString(R.plurals.passenger_age, it, it)
    } ?: ""

    val number =
        if (document.number != null && document.type == DocumentType.RussianPassport) {
          FormattedTextType.PASSPORT_DOCUMENT_ID.format(document.number)
        } else if (document.number != null && document.type == DocumentType.InternationalPassport) {
          FormattedTextType.INTERNATIONAL_DOCUMENT_ID.format(document.number)
        } else {
          document.number
        } ?: ""

    return context.getString(R.string.passenger_format_short, age, number)
  }

  private fun getContentBackground(
    context: Context,
    isFirstInSection: Boolean,
    isLastInSection: Boolean
  ): Drawable? {
    // A one-row section is both first and last, so it gets bg_rounded_both. Rows in the middle of
    // a section get bg_rounded_none.
    val backgroundId = when {
      isFirstInSection && isLastInSection -> R.drawable.bg_rounded_both
      isFirstInSection -> R.drawable.bg_rounded_top
      isLastInSection -> R.drawable.bg_rounded_bottom
      else -> R.drawable.bg_rounded_none
    }
    return ContextCompat.getDrawable(context, backgroundId)
  }
}
