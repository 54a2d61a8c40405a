/*
 * Private helpers read a map of initializers keyed by a Boolean and return the true or false group
 * as a NonEmptyList. They return null when that key is absent or its list is empty.
 */
package ru.torbetra.app.initializer.internal

import ru.torbetra.app.initializer.AppFeatureInitializer
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

private val Map<Boolean, List<AppFeatureInitializer>>.fitConstraints: NonEmptyList<AppFeatureInitializer>?
    get() {
        return this[true]?.toNonEmptyListOrNull()
    }

private val Map<Boolean, List<AppFeatureInitializer>>.doesNotFitConstraints: NonEmptyList<AppFeatureInitializer>?
    get() {
        return this[false]?.toNonEmptyListOrNull()
    }
