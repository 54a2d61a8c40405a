/*
 * Shared formatter for the adapter's day.month.year dates.
 */
@file:JvmName("AutoinputListAdapterKt")

package ru.torbetra.tutu_autoinput

import org.joda.time.format.DateTimeFormat

internal val DATE_FORMATTER = DateTimeFormat.forPattern("dd.MM.yyyy")
