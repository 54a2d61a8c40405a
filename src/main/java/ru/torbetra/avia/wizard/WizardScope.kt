package ru.torbetra.avia.wizard

import javax.inject.Scope

/** Lives as long as one avia booking wizard */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class WizardScope
