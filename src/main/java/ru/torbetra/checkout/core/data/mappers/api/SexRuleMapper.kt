/*
 * Builds a sex rule for a voyager slot from its gender rule, reusing SexMapper to read the
 * required sex.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.checkout.core.data.api.models.base.VoyagerSlotApiModel
import ru.torbetra.checkout.core.domain.models.base.SexRule

@Singleton
class SexRuleMapper @Inject constructor(
    private val sexMapper: SexMapper
) {

    fun map(rule: VoyagerSlotApiModel.Type.GenderRule): SexRule? {
        // An unrecognised sex string drops the whole rule.
        val sex = sexMapper.map(rule.requiredSex) ?: return null
        val errorMessage = rule.errorMessage
        return SexRule(sex, errorMessage)
    }
}
