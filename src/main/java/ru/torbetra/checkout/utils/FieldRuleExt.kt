/*
 * A field that the offer gives no rule for may not be filled in: its policy is FORBIDDEN.
 */
package ru.torbetra.checkout.utils

import ru.torbetra.checkout.core.domain.models.base.field.voyager.FieldRule

fun FieldRule?.getRequirementPolicyOrForbidden(): FieldRule.RequirementPolicy =
    this?.requirementPolicy ?: FieldRule.RequirementPolicy.FORBIDDEN

@get:JvmName("requirementPolicyOrForbidden")
val FieldRule?.requirementPolicyOrForbidden: FieldRule.RequirementPolicy
    get() = getRequirementPolicyOrForbidden()
