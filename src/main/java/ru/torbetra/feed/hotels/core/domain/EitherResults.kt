/*
 * The value of a loaded result, or null while it loads or when it failed.
 */
package ru.torbetra.feed.hotels.core.domain

import ru.torbetra.foundation.utils.Either

fun <T> Either<Either<T, *>, *>.getOrNull(): T? =
    (this as? Either.Left)?.value?.let { (it as? Either.Left)?.value }
