/*
 * Badge data for display in which every field except type is nullable, so callers must handle each
 * one being absent.
 */
package ru.torbetra.checkout.core.domain.models.base

data class Badge(
    val type: Type,
    val backgroundColorHex: ColorHex?,
    val imageUrl: String?,
    val title: String?,
    val textColorHex: ColorHex?,
    val detailedInfo: DetailedInfo?,
) {
    @JvmInline
    value class Type(val value: String)
}
