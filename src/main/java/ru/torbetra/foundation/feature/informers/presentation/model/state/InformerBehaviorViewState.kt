/*
 * Holds the behavior entries for each informer and product and answers whether an informer is
 * expanded or closed, using a stored entry over the informer's own setting.
 */
package ru.torbetra.foundation.feature.informers.presentation.model.state

import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.models.NonEmptyString

data class InformerBehaviorViewState(
    val behaviorStates: Map<Pair<String, NonEmptyString>, Behavior>
) {
    fun isExpanded(informer: Informer, product: NonEmptyString): Boolean =
        if (informer.behavior == Informer.Behavior.EXPANDABLE) {
            val behavior = getAs<Behavior.Expandable>(informer, product)
            // A missing entry, or one of the other kind, gives null and falls back to
            // informer.isExpanded.
            behavior?.isExpanded ?: informer.isExpanded
        }
        else {
            informer.isExpanded
        }

    fun isClosed(informer: Informer, product: NonEmptyString): Boolean =
        if (informer.behavior == Informer.Behavior.CLOSEABLE) {
            val behavior = getAs<Behavior.Closeable>(informer, product)
            // A closeable informer counts as open unless a Closeable entry for this pair says
            // otherwise.
            behavior?.isClosed ?: false
        }
        else {
            false
        }

    /**
     * The as? cast gives null when the stored entry has a different Behavior subtype.
     */
    private inline fun <reified T: Behavior> getAs(
        informer: Informer,
        product: NonEmptyString
    ) : T? = behaviorStates[informer.id to product] as? T

    sealed interface Behavior {
        @JvmInline
        value class Closeable(val isClosed: Boolean) : Behavior

        @JvmInline
        value class Expandable(val isExpanded: Boolean) : Behavior
    }
}
