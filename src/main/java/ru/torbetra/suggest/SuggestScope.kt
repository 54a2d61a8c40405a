/*
 * The scope of one suggest screen's graph.
 */
package ru.torbetra.suggest

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SuggestScope
