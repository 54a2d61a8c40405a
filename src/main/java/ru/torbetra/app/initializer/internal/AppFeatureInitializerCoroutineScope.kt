/*
 * Wraps a CoroutineScope under its own type, delegating every member to it.
 */
package ru.torbetra.app.initializer.internal

import kotlinx.coroutines.CoroutineScope

internal class AppFeatureInitializerCoroutineScope(
    delegated: CoroutineScope,
) : CoroutineScope by delegated
