package ru.torbetra.checkout.ui.feature.ordering

/**
 * Empty step that completes immediately without doing anything.
 */
internal object ProceedBookEmptyStep {

    /**
     * Returns Unit without suspending, so the caller continues at once.
     */
    suspend operator fun invoke() = Unit
}
