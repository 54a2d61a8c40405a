/*
 * Maps an index to a key by passing the index and items[index] to key, so an index outside the
 * list throws.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

class ItemsIndexedKey(
            private val key: (index: Int, item: Any) -> Any,
            private val items: List<Any>,
        ) : (Int) -> Any {

            override fun invoke(index: Int): Any {
                return key.invoke(index, items[index])
            }
        }
