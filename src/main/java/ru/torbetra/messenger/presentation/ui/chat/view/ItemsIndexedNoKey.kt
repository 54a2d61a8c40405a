/*
 * Returns null for every index after reading items at that position, so an index outside the list
 * throws.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

class ItemsIndexedNoKey(
        private val items: List<Any>,
    ) : (Int) -> Any? {

        // No content type is given for any item.
        override fun invoke(index: Int): Any? {
            items[index]
            return null
        }
    }
