package ru.torbetra.bus_core.di.annotation

import javax.inject.Scope

/** One instance per bus wizard view component. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewScope
