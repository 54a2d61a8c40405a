/*
 * The scope of one search form screen's graph.
 */
package ru.torbetra.search.presentation

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SearchFormScope
