/*
 * Dagger scope that keeps one instance of each annotated binding per component; both Tutu ID
 * components use it.
 */
package ru.torbetra.tutuid.integration.internal.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@MustBeDocumented
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TutuIdSolutionScope
