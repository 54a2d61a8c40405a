/*
 * Names a server-driven UI area, as the back end and the area caches key it.
 */
package ru.torbetra.bdui.domain.models

import java.io.Serializable

@JvmInline
public value class AreaName(val value: String) : Serializable
