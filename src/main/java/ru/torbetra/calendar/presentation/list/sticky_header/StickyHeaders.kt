/*
 * An adapter whose items include headers that StickyHeadGrid pins at the top while they scroll.
 */
package ru.torbetra.calendar.presentation.list.sticky_header

interface StickyHeaders {

    fun isStickyHeader(position: Int): Boolean
}
