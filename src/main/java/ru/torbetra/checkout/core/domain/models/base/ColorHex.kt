/*
 * A colour as a '#'-prefixed hex string, with the alpha pair first when present.
 */
package ru.torbetra.checkout.core.domain.models.base

import java.io.Serializable

@JvmInline
value class ColorHex(val value: String) : Serializable
