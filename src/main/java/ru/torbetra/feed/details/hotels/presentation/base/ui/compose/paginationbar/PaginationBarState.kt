/*
 * Declares the state the pagination bar reads: the page count, the current page index and that
 * page's fill, which callers may set, plus internal scroll animation values. Being sealed, it can
 * be implemented only in this module and package.
 */
package ru.torbetra.feed.details.hotels.presentation.base.ui.compose.paginationbar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

public sealed class PaginationBarState {

    /**
     * Количество страниц
     */
    public abstract var countPages: Int

    /**
     * Индекс текущей страницы индикации
     */
    public abstract var pageIndex: Int

    /**
     * Заполнение текущей страницы индикации
     */
    public abstract var progress: Float

    internal abstract val scrollAnimatable: Animatable<Float, AnimationVector1D>

    /**
     * Направление прокрутки
     */
    internal abstract var scrollDirection: ScrollDirection

    /**
     * Последняя индикация анимированной страницы
     */
    internal abstract var lastAnimatedPageIndex: Int
}
