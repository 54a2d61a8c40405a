/*
 * Successful agreements fetch, wrapping the list of agreement groups as its single value.
 */
package ru.torbetra.checkout.core.domain.models.result

import ru.torbetra.checkout.core.domain.models.base.AgreementGroup

@JvmInline
public value class GetAgreementsSuccess(public val agreementGroups: List<AgreementGroup>)
