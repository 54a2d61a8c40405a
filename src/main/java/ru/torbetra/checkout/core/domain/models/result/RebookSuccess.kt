/*
 * Holds the time a rebooked booking is held until, or null when that time is absent.
 */
package ru.torbetra.checkout.core.domain.models.result

import kotlin.jvm.JvmInline

import org.threeten.bp.ZonedDateTime

@JvmInline
value class RebookSuccess(val bookingUntil: ZonedDateTime?)
