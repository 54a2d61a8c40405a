@file:JvmName("ChildrenAgesGroupKt")

package ru.torbetra.new_voyagers_picker.domain.model

// Oldest age that travels by train without a seat of its own
internal const val trainsWithoutPlaceMaxAge = 4
