/*
 * Cookie names used as keys when OrdersCookiesBuilderImpl builds its cookie map.
 */
@file:JvmName("OrdersCookiesBuilderKt")

package ru.torbetra.orders.domain

internal const val TUTUID_ACCESS_TOKEN = "tutuid_access_token"
internal const val SESSION_ID = "SESSIONID"
