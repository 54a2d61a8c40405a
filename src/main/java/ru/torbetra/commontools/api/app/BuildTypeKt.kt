/*
 * Maps BuildConfig.BUILD_TYPE to a BuildType once, lazily, and adds grouping checks.
 */
@file:JvmName("BuildTypeKt")

package ru.torbetra.commontools.api.app

/**
 * Any other string throws IllegalStateException when read.
 */
val BUILD_TYPE: BuildType by lazy {
  when (BuildConfig.BUILD_TYPE) {
    "debug" -> BuildType.DEBUG
    "qa" -> BuildType.QA
    "release" -> BuildType.RELEASE
    else -> error("unknown build type")
  }
}

val BuildType.isDebugOrQa: Boolean
  get() = this == BuildType.QA || this == BuildType.DEBUG

val BuildType.isDebug: Boolean
  get() = this == BuildType.DEBUG

val BuildType.isRelease: Boolean
  get() = this == BuildType.RELEASE
