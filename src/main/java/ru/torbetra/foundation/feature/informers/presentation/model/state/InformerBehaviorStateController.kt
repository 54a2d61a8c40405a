package ru.torbetra.foundation.feature.informers.presentation.model.state

import kotlinx.coroutines.flow.StateFlow
import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.models.NonEmptyString

/** Remembers, per informer and product, whether the user closed, expanded or collapsed it */
interface InformerBehaviorStateController {

    val viewStateFlow: StateFlow<InformerBehaviorViewState>

    fun closeInformer(informer: Informer, product: NonEmptyString)

    fun expandInformer(informer: Informer, product: NonEmptyString)

    fun collapseInformer(informer: Informer, product: NonEmptyString)
}
