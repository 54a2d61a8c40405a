/*
 * Finds the feature a crash belongs to by checking first the exception message and then each stack
 * frame with the package matcher.
 */
package ru.torbetra.analytics.impl.crashhandler

class ThrowableToFeatureTagMapper(private val matcher: TutuFeatureTagPackageMatcher) {

    /**
     * Returns the first non-null match. The matcher yields UNKNOWN for any tutu package outside
     * the list, so a message like "ru.torbetra.other failed" ends the search before the stack is read.
     * Any exception thrown while mapping gives null, so it never escapes into the crash hook.
     */
    fun map(throwable: Throwable, featureTags: Collection<FeatureTag>): FeatureTag? {
        return try {
            // сначала ищем пакет в сообщении, затем в трассировке стека
            var packageName = throwable.message?.let { message ->
                matcher.match(message, featureTags)
            }
            if (packageName == null) {
                packageName = findFeatureTagPackage(throwable.stackTrace, featureTags)
            }
            packageName
        } catch (t: Throwable) {
            null
        }
    }

    /**
     * Проверяет содержатся ли строки, парсящиеся регулярным выражением, в трассировке стека
     *
     * @param stackTrace трассировка стека краша
     * @param featureTags фича тэги для проверки совпадений
     * @return фича тэг содержащийся в стеке или null
     */
    private fun findFeatureTagPackage(
        stackTrace: Array<StackTraceElement>,
        featureTags: Collection<FeatureTag>
    ): FeatureTag? {
        return findFeatureTagInStackTraceElements(stackTrace) { classOrLanguage ->
            matcher.match(classOrLanguage, featureTags)
        }
    }

    private inline fun findFeatureTagInStackTraceElements(
        stackTrace: Array<StackTraceElement>,
        predicate: (String) -> FeatureTag?
    ): FeatureTag? {
        // Frames are checked from the innermost outward, so the first frame that names a tutu
        // package decides the tag, even when that tag is UNKNOWN.
        for (element in stackTrace) {
            val classOrLanguage =
                element.className.takeIf { it.isNotEmpty() }
                    ?: element.methodName

            val found = predicate(classOrLanguage)
            if (found != null) {
                return found
            }
        }

        return null
    }
}
