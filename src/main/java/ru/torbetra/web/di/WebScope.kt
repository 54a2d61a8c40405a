package ru.torbetra.web.di

import javax.inject.Scope

/** One instance per web screen component. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class WebScope
