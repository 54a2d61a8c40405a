/*
 * The field rules of every document type a voyager slot type accepts, keyed by document type.
 */
package ru.torbetra.checkout.core.domain.models.base

import ru.torbetra.checkout.core.domain.models.base.field.voyager.FieldRule
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo

@JvmInline
value class DocumentRules(
    val value: Map<DocumentInfo.Type, Map<VoyagerField, FieldRule>>,
) : Map<DocumentInfo.Type, Map<VoyagerField, FieldRule>> by value {

    val documentTypes: Set<DocumentInfo.Type>
        get() = value.keys
}
