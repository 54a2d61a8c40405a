/*
 * Renders one selectable passenger row: name, birth date with document number, an age and gender
 * icon, and a background whose rounded corners follow the row's place in its section. Subclasses
 * supply the concrete views through the abstract properties and call bind, which fills them
 * through the private helpers. The checkbox forwards changes either as a check with its new state
 * or as a single selection, depending on whether multiselect is allowed.
 */
package ru.torbetra.passengers.list.ui.viewholders

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import ru.torbetra.core.presentation.util.FormattedTextType
import ru.torbetra.passengers.R
import ru.torbetra.passengers.list.data.Passenger
import ru.torbetra.passengers.list.data.cache.models.DocumentType
import ru.torbetra.passengers.list.data.cache.models.Gender

abstract class BaseSelectablePassengerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Day, month, four-digit year; for example a birth on 5 March 2010 prints as 05.03.2010.
     */
    private val passengerBirthPattern = DateTimeFormat.forPattern("dd.MM.yyyy")

    abstract val tvPassengerName: TextView
    abstract val tvDocumentInfo: TextView
    abstract val ivAgeIcon: ImageView
    abstract val itemPassengerCheckableRoot: View
    abstract val cbSelectPassenger: CheckBox
    abstract val dividerPassenger: View

    /**
     * isShowDivider defaults to hiding the divider under a section's last row; callers may pass
     * their own value.
     */
    open fun bind(
        passenger: Passenger,
        selectListener: (Passenger) -> Unit,
        checkListener: (Passenger, Boolean) -> Unit,
        isFirstInSection: Boolean,
        isLastInSection: Boolean,
        isInvertCheckOnClick: Boolean,
        isPreselected: Boolean = false,
        isMultiselectAllowed: Boolean,
        isShowDivider: Boolean = !isLastInSection
    ) {
        val context = itemView.context
        tvPassengerName.text = getPassengerName(context, passenger)
        tvDocumentInfo.text = getFormattedDocumentNumber(context, passenger.birthInfo.date, passenger.document)
        ivAgeIcon.setImageDrawable(getPassengerIcon(context, passenger.birthInfo.ageType, passenger.gender))
        itemPassengerCheckableRoot.background = getContentBackground(context, isFirstInSection, isLastInSection)
        // The listener is set anew on every bind, so a recycled row reports for the passenger it
        // now shows, and it is called when the checked state changes.
        cbSelectPassenger.setOnCheckedChangeListener { _, isChecked ->
            if (isMultiselectAllowed) {
                checkListener.invoke(passenger, isChecked)
            } else {
                selectListener.invoke(passenger)
            }
        }
        dividerPassenger.isVisible = isShowDivider
    }

    private fun getPassengerName(context: Context, item: Passenger): String {
        // The resource receives the first name, the middle name or an empty string when it is
        // null, then the last name.
        val firstAndMiddle = context.getString(
            R.string.passenger_full_text,
            item.firstName,
            item.middleName.orEmpty(),
            item.lastName
        )
        return firstAndMiddle
    }

    private fun getPassengerIcon(context: Context, type: Passenger.BirthInfo.AgeType, item: Gender): Drawable? {
        // Adults and children choose by gender, infants always get ic_baby, and an Empty gender or
        // age type falls back to ic_alien.
        @DrawableRes val drawableId = when (type) {
            Passenger.BirthInfo.AgeType.Adult -> when (item) {
                Gender.Male -> R.drawable.ic_man
                Gender.Female -> R.drawable.ic_woman
                Gender.Empty -> R.drawable.ic_alien
            }
            Passenger.BirthInfo.AgeType.Child -> when (item) {
                Gender.Male -> R.drawable.ic_boy
                Gender.Female -> R.drawable.ic_girl
                Gender.Empty -> R.drawable.ic_alien
            }
            Passenger.BirthInfo.AgeType.Infant -> R.drawable.ic_baby
            Passenger.BirthInfo.AgeType.Empty -> R.drawable.ic_alien
        }
        return ContextCompat.getDrawable(context, drawableId)
    }

    private fun getFormattedDocumentNumber(context: Context, date: DateTime?, document: Passenger.Document): String {
        // A missing birth date yields an empty string rather than null.
        val passengerBirth = date?.let { passengerBirthPattern.withLocale(Locale.getDefault()).print(it) }.orEmpty()
        // Russian and international passport numbers go through their own formatters, any other
        // type shows the raw number, and a missing number shows as empty.
        val passengerPassport = if (document.number != null && document.type == DocumentType.RussianPassport) {
            FormattedTextType.PASSPORT_DOCUMENT_ID.format(document.number)
        } else if (document.number != null && document.type == DocumentType.InternationalPassport) {
            FormattedTextType.INTERNATIONAL_DOCUMENT_ID.format(document.number)
        } else if (document.number != null) {
            document.number
        } else {
            ""
        }
        return context.getString(R.string.passenger_format_short, passengerBirth, passengerPassport)
    }

    private fun getContentBackground(context: Context, isFirstPassenger: Boolean, isLastPassenger: Boolean): Drawable? {
        // A row that is both first and last, the only one in its section, is rounded on all sides;
        // middle rows get no rounding.
        @DrawableRes val drawableId = if (isFirstPassenger && isLastPassenger) {
            R.drawable.bg_rounded_both
        } else if (isFirstPassenger) {
            R.drawable.bg_rounded_top
        } else if (isLastPassenger) {
            R.drawable.bg_rounded_bottom
        } else {
            R.drawable.bg_rounded_none
        }
        return ContextCompat.getDrawable(context, drawableId)
    }
}
