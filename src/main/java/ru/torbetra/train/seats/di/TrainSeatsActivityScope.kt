/*
 * Marks bindings that live once per TrainSeatsActivityComponent instance.
 */
package ru.torbetra.train.seats.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class TrainSeatsActivityScope
