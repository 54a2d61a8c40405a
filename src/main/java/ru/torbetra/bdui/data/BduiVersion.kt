/*
 * Represents a major.minor.patch version that can only be built through of from a dotted string;
 * toString writes the parts in the same order, so the text round-trips.
 */
package ru.torbetra.bdui.data

internal data class BduiVersion private constructor(
    val patchVersion: Int,
    val minorVersion: Int,
    val majorVersion: Int
) {
    override fun toString(): String {
        return "$majorVersion.$minorVersion.$patchVersion"
    }

    companion object {
        const val PATCH_VERSION = 7
        const val MINOR_VERSION = 0
        const val MAJOR_VERSION = 1

        val CURRENT_BDUI_VERSION = BduiVersion.of("$MAJOR_VERSION.$MINOR_VERSION.$PATCH_VERSION")

        fun of(version: String): BduiVersion {
            // Fewer than three parts or a non-numeric part throws an exception; parts beyond the
            // third are ignored.
            val (majorVersion, minorVersion, patchVersion) = version.split(".").map { it.toInt() }

            return BduiVersion(
                patchVersion = patchVersion,
                minorVersion = minorVersion,
                majorVersion = majorVersion,
            )
        }
    }
}
