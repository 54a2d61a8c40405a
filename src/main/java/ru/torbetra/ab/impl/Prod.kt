/*
 * Qualifier marking production bindings, such as the prod cache and DAO.
 */
package ru.torbetra.ab.impl

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class Prod
