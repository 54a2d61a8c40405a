/*
 * Marks bindings that live once for each RatingsComponent instance.
 */
package ru.torbetra.ratings

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class RatingsScope
