/*
 * Runtime-retained javax.inject qualifier annotation for distinguishing one injected binding from
 * others.
 */
package ru.torbetra.bus.wizard.di.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WizardOkHttpClient
