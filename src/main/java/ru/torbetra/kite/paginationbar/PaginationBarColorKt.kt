/*
 * Exposes the current pagination bar palette to composition, falling back to
 * PaginationBarColor.Default when no provider sets one.
 */
@file:JvmName("PaginationBarColorKt")

package ru.torbetra.kite.paginationbar

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val LocalPaginationBarColor: ProvidableCompositionLocal<PaginationBarColor> =
  compositionLocalOf { PaginationBarColor.Default }
