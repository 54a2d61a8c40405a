/*
 * Names the area and block element that a deep link targets, plus an optional product; the class
 * is Java-serializable.
 */
package ru.torbetra.bdui.domain.models

import java.io.Serializable
import java.util.UUID

public data class BduiDeepLinkParams(
    val areaName: String,
    val areaUuid: UUID,
    val blockElementUuid: UUID,
    val product: String? = null,
) : Serializable
