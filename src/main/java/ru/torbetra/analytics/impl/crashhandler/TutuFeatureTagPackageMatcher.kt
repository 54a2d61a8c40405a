/*
 * Picks a feature tag from the first ru.torbetra package token found in a string.
 */
package ru.torbetra.analytics.impl.crashhandler

class TutuFeatureTagPackageMatcher {

    private val plainTutuRegex = Regex("\\b(ru.tutu(?:\\.[a-zA-Z_]\\w*)*)\\b")

    fun match(string: String, featureTags: Collection<FeatureTag>): FeatureTag? {
        // For "at ru.torbetra.avia.Foo.bar" the token "ru.torbetra.avia.Foo.bar" starts with
        // "ru.torbetra.avia", so the avia tag is returned; if there is no token, the result is null.
        val matchResult = plainTutuRegex.find(string) ?: return null
        val matchedPackage = matchResult.value

        featureTags.forEach { featureTag ->
            featureTag.javaPackage.forEach { packageName ->
                if (matchedPackage.startsWith(packageName, ignoreCase = true)) {
                    return featureTag
                }
            }
        }

        return FeatureTag.UNKNOWN
    }

}
