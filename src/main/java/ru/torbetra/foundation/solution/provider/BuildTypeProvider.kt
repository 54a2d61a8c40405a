/*
 * Tells whether the running build is a debug or a release one.
 */
package ru.torbetra.foundation.solution.provider

enum class BuildType {
    DEBUG,
    RELEASE
}

interface BuildTypeProvider {
    val type: BuildType
}
