/*
 * Watches the middle name field. After each edit it may preselect the passenger's gender from the
 * name's ending. For some document and citizenship combinations it also keeps the empty middle
 * name checkbox in step with the text. The postfixes and the placeholder are string resources read
 * through the fragment, and the selection state it changes lives on the holder and its views.
 */
package ru.torbetra.train.wizard.ui.main.order.passengers

import android.text.Editable
import android.text.TextWatcher
import java.util.Locale
import ru.torbetra.core.data.api.GenderType
import ru.torbetra.train.wizard.R

internal class MiddleNameTextWatcher(
    private val fragment: PassengersDataFragment,
    private val holder: PassengersDataFragment.PassengerDataViewHolder
) : TextWatcher {

    /**
     * The postfixes are uppercased once here, so each edit only uppercases the typed ending and
     * the match ignores case.
     */
    private val maleMiddleNamePostfix = fragment.getString(R.string.pd_male_middle_name_postfix).uppercase(Locale.getDefault())
    private val femaleMiddleNamePostfix = fragment.getString(R.string.pd_female_middle_name_postfix).uppercase(Locale.getDefault())
    /**
     * True only while the guessing block runs, so an afterTextChanged call made from inside that
     * block skips guessing again.
     */
    private var flag = false

    override fun onTextChanged(string: CharSequence, start: Int, before: Int, count: Int) {}

    override fun beforeTextChanged(string: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(editable: Editable) {
        val str = editable.toString()
        // Guess the gender from the middle name ending while none is selected yet
        if (!flag && holder.selectedGender == null) {
            flag = true
            // The male ending is tested first, so text ending with both postfixes counts as male.
            // The length check keeps substring in range, so text shorter than a postfix never
            // matches. With no match the gender stays unselected.
            if (
                (
                    str.length >= maleMiddleNamePostfix.length &&
                        str.substring(str.length - maleMiddleNamePostfix.length, str.length).uppercase(Locale.getDefault()) == maleMiddleNamePostfix
                    )
            ) {
                holder.selectedGender = GenderType.MALE
                holder.genderMale.isSelected = true
                holder.genderFemale.isSelected = false
            } else if (
                (
                    str.length >= femaleMiddleNamePostfix.length &&
                        str.substring(
                            str.length - femaleMiddleNamePostfix.length,
                            str.length
                        ).uppercase(Locale.getDefault()) == femaleMiddleNamePostfix
                    )
            ) {
                holder.selectedGender = GenderType.FEMALE
                holder.genderFemale.isSelected = true
                holder.genderMale.isSelected = false
            }
            flag = false
        }
        // Only for latin-only documents with non-Belarusian citizenship, the checkbox is checked
        // exactly when the text equals the placeholder and unchecked for any other text. Otherwise
        // it is left alone.
        if (
            holder.getFormData().isLatinOnlyPersonalData(holder.selectedDocType) &&
            !holder.getFormData().isBelarusianPersonalData(holder.selectedCitizenship)
        ) {
            holder.emptyMiddleNameCheckbox.isChecked =
                editable.toString() == fragment.getString(R.string.pd_empty_middle_name_placeholder)
        }
    }
}
