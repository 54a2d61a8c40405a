/*
 * One instance per main activity component: the wizard's navigation and order state live here.
 */
package ru.torbetra.train.wizard.dagger.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MainActivityScope
