/*
 * Closed set of four application types: PTT and three MONO variants.
 */
package ru.torbetra.core.domain

enum class AppType {
    PTT, MONO_AVIA, MONO_TRAIN, MONO_BUS
}
