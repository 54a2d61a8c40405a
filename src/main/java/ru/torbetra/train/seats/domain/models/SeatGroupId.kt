/*
 * Typed string key for a seat group, usually compiled as plain String.
 */
package ru.torbetra.train.seats.domain.models

import kotlin.jvm.JvmInline

@JvmInline
value class SeatGroupId(val value: String)
