/*
 * Dagger scope of one calendar component: a scoped object is made once per component.
 */
package ru.torbetra.calendar

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CalendarScope
