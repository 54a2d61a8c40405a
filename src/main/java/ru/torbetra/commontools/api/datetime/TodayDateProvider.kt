/*
 * A single-method interface that supplies today's date as a threeten LocalDate.
 */
package ru.torbetra.commontools.api.datetime

import org.threeten.bp.LocalDate

/**
 * Предоставляет [LocalDate] обозначающий сегодняшний день.
 */
interface TodayDateProvider {
  fun get(): LocalDate
}
