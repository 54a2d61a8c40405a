/*
 * Generic immutable pair of two independently typed values, with data-class equality, hashing and
 * copy.
 */
package ru.torbetra.train.core.utils

data class Concat<T1, T2>(val v1: T1, val v2: T2)
