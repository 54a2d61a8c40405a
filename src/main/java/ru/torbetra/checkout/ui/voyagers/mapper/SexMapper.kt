/*
 * Maps sex between the form enum and Voyager.Sex in both directions by identical constant names.
 */
package ru.torbetra.checkout.ui.voyagers.mapper

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.ui.voyagers.model.input.Sex
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class SexMapper @Inject constructor() {

    /**
     * The exhaustive `when` fails to compile if either enum gains a constant.
     */
    fun mapToDomain(sex: Sex): Voyager.Sex = when (sex) {
        Sex.MALE -> Voyager.Sex.MALE
        Sex.FEMALE -> Voyager.Sex.FEMALE
    }

    fun mapToPresentation(sex: Voyager.Sex): Sex = when (sex) {
        Voyager.Sex.MALE -> Sex.MALE
        Voyager.Sex.FEMALE -> Sex.FEMALE
    }
}
