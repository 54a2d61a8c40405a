/*
 * Sets a voyager's sex from the ending of their middle name, comparing Cyrillic and Latin suffix
 * constants without regard to case. reduce trims the name and skips voyagers without one.
 * getSexByMiddleName does the matching and returns null when no suffix fits.
 */
package ru.torbetra.checkout.ui.voyagers.reducer

import javax.inject.Inject
import ru.torbetra.checkout.ui.voyagers.model.input.Sex
import ru.torbetra.checkout.ui.voyagers.model.input.Voyager
import ru.torbetra.foundation.solution.ScreenScope

/**
 * guess sex enum by middle name
 */
@ScreenScope
class SexByMiddleNameReducer @Inject constructor() {

    fun reduce(voyager: Voyager): Voyager {
        // A voyager flagged with hasNoMiddleName keeps its sex as is, even if middleName still
        // holds text.
        if (voyager.hasNoMiddleName) {
            return voyager
        }

        val middleName = voyager.middleName.trim()

        if (middleName.isEmpty()) return voyager

        val sexByMiddleName = getSexByMiddleName(middleName)

        // When no suffix matches, the current sex is kept, so an unknown ending never clears a
        // value already chosen.
        return voyager.copy(sex = sexByMiddleName ?: voyager.sex)
    }

    /**
     * Only the tail of the trimmed name is compared, and case is ignored, so a value ending in
     * "ICH" matches the same as one ending in "ich".
     */
    private fun getSexByMiddleName(middleName: String): Sex? = when {
        middleName.endsWith(MIDDLE_NAME_END_MALE_RU, ignoreCase = true) ||
                middleName.endsWith(MIDDLE_NAME_END_MALE_EN, ignoreCase = true) ->
            Sex.MALE

        middleName.endsWith(MIDDLE_NAME_END_FEMALE_RU, ignoreCase = true) ||
                middleName.endsWith(MIDDLE_NAME_END_FEMALE_EN, ignoreCase = true) ->
            Sex.FEMALE

        else ->
            null
    }

    private companion object MiddleNameEnd {
        const val MIDDLE_NAME_END_MALE_RU = "ич"
        const val MIDDLE_NAME_END_MALE_EN = "ich"
        const val MIDDLE_NAME_END_FEMALE_RU = "на"
        const val MIDDLE_NAME_END_FEMALE_EN = "na"
    }
}
