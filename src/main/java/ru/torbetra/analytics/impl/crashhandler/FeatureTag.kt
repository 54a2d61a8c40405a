/*
 * Links a feature name to the package prefixes whose code belongs to it, with a fixed list used by
 * the crash tag matcher.
 */
package ru.torbetra.analytics.impl.crashhandler

class FeatureTag(name: String, vararg javaPackage: String) {
    val name: String = name

    val javaPackage: Array<out String> = javaPackage

    companion object {
        /**
         * Has no packages, so no prefix check can return it; the matcher returns it as a fallback
         * when it finds a tutu package that no entry in LIST claims.
         */
        val UNKNOWN: FeatureTag = FeatureTag("unknown")
        /**
         * Order matters, because the matcher returns the first tag with a matching prefix.
         */
        val LIST: List<FeatureTag> =
            listOf(
                FeatureTag("train", "ru.torbetra.train"),
                FeatureTag("avia", "ru.torbetra.avia"),
                FeatureTag("bus", "ru.torbetra.bus"),
                FeatureTag("design", "ru.torbetra.design", "ru.torbetra.kite"),
                FeatureTag("bdui", "ru.torbetra.bdui"),
                FeatureTag("checkout", "ru.torbetra.checkout"),
                FeatureTag("infoservice", "ru.torbetra.infoservice"),
                FeatureTag("story", "ru.torbetra.story"),
                FeatureTag("wallet", "ru.torbetra.wallet"),
                FeatureTag("messenger", "ru.torbetra.messenger"),
                FeatureTag("hotels", "ru.torbetra.hotels"),
                FeatureTag("tutu_id", "ru.torbetra.tutuid", "ru.torbetra.tutu_id"),
                FeatureTag("user_space", "ru.torbetra.userspace", "ru.torbetra.user_space"),
                FeatureTag("feed", "ru.torbetra.feed"),
                FeatureTag("search", "ru.torbetra.search", "ru.torbetra.new_search")
            )
    }
}
