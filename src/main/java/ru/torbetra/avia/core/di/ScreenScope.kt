package ru.torbetra.avia.core.di

import javax.inject.Scope

/** Lives as long as one avia screen */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ScreenScope
