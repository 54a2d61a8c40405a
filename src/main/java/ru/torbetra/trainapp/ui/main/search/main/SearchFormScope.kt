/*
 * Dagger scope: bindings marked with it exist once per SearchFormComponent instance.
 */
package ru.torbetra.trainapp.ui.main.search.main

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SearchFormScope
