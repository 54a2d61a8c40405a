/*
 * Abstraction that reports whether the current build is a debug build.
 */
package ru.torbetra.ab.impl

interface DebugBuildProvider {
    val isDebug: Boolean
}
