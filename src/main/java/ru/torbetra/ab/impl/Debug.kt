/*
 * Qualifier marking debug bindings, such as the debug cache and DAO.
 */
package ru.torbetra.ab.impl

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class Debug
