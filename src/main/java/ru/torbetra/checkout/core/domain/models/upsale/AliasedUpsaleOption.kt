/*
 * An upsale option addressed by its alias, under the name that feature code uses.
 */
package ru.torbetra.checkout.core.domain.models.upsale

typealias AliasedUpsaleOption = Upsale.Option
