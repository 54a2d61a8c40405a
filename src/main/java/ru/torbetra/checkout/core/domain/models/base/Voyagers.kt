/*
 * Wraps a map in which each VoyagerSlot holds at most one Voyager.
 */
package ru.torbetra.checkout.core.domain.models.base

import ru.torbetra.checkout.core.domain.models.customer.Voyager

@JvmInline
value class Voyagers(val value: Map<VoyagerSlot, Voyager>)
