package ru.torbetra.passengers.list.data.mappers

import org.joda.time.DateTime
import org.joda.time.Years
import org.joda.time.format.DateTimeFormat

/** Формат дат пассажира в хранилище и в данных поезда */
private val ENTITY_DATE_FORMAT = DateTimeFormat.forPattern("yyyy-MM-dd")

/**
 * Дата из строки хранилища; пустая или неразборчивая строка даёт null
 */
fun toDateTime(entityString: String?): DateTime? =
    entityString?.takeIf { it.isNotBlank() }?.let {
        runCatching { ENTITY_DATE_FORMAT.parseDateTime(it) }.getOrNull()
    }

/**
 * Строка хранилища из даты; без даты — null
 */
fun toEntityString(dateTime: DateTime?): String? = dateTime?.let(ENTITY_DATE_FORMAT::print)

/**
 * Полных лет от этой даты до сегодня; для даты в будущем — null
 */
fun DateTime.getYearsFromNow(): Int? =
    if (isAfterNow) null else Years.yearsBetween(this, DateTime.now()).years
