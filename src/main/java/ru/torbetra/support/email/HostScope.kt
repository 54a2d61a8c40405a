package ru.torbetra.support.email

import javax.inject.Scope

/**
 * One instance for the life of the e-mail screen's host activity.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class HostScope
