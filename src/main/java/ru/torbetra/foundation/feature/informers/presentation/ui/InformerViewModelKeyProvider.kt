package ru.torbetra.foundation.feature.informers.presentation.ui

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.feature.informers.analytics.InformerExtraAnalyticParams
import ru.torbetra.foundation.feature.informers.domain.model.Informer

// Key built from the hash of the informer ids followed by the analytics product.
fun informersViewModelKey(
    informers: ImmutableList<Informer>,
    extraAnalyticParams: InformerExtraAnalyticParams
) = informers.map { it.id }.hashCode().toString() + extraAnalyticParams.product
