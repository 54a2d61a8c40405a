/*
 * Exposes the current pagination bar dimensions to composition, falling back to
 * PaginationBarSize._200 when nothing is provided.
 */
@file:JvmName("PaginationBarSizeKt")

package ru.torbetra.kite.paginationbar

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val LocalPaginationBarSize: ProvidableCompositionLocal<PaginationBarSize> =
  compositionLocalOf { PaginationBarSize._200 }
