package ru.torbetra.foundation.ext

import kotlin.reflect.KClass

/**
 * The objects among a sealed class's subclasses, nested sealed levels included.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.sealedObjects(): Set<T> =
    sealedSubclasses.flatMapTo(LinkedHashSet()) { subclass ->
        when {
            subclass.objectInstance != null -> listOf(subclass.objectInstance as T)
            subclass.isSealed -> (subclass as KClass<T>).sealedObjects()
            else -> emptyList()
        }
    }
