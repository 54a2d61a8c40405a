package ru.torbetra.foundation.models

/** Which app this build is: the whole travel app or one of the single-product apps */
enum class AppType {
    PTT,
    MONO_AVIA,
    MONO_TRAIN,
    MONO_BUS
}
