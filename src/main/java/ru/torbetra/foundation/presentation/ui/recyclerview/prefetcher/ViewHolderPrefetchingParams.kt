package ru.torbetra.foundation.presentation.ui.recyclerview.prefetcher

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Конфигурация для префетчинга
 *
 * @param viewType тип вью холдера
 * @param count какое количество биндингов заготовить
 * @param viewHolderProducer функция создания биндинга. Например, `inflate`
 */
public data class ViewHolderPrefetchingParams(
    val viewType: Int,
    val count: Int,
    val viewHolderProducer: (ViewGroup, Int) -> RecyclerView.ViewHolder
)
