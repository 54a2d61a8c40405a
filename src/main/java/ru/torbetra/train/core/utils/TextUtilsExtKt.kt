/*
 * Builds a train label from its number, adding the name in «» when it is present.
 */
@file:JvmName("TextUtilsExtKt")

package ru.torbetra.train.core.utils

import ru.torbetra.train.core.api.schedule.item.HumanNumber

val HumanNumber.trainNumberWithName: String
    get() = humanNumber + if (name.isNullOrBlank()) "" else " «$name»"
