package ru.torbetra.app_stores_services_api.di

import javax.inject.Qualifier

/** Marks the worker class that sends a new push token. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TokenWorkerClass
