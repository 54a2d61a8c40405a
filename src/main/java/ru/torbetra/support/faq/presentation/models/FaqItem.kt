/*
 * Sealed parent of all FAQ list rows, so a when over it can cover every row kind.
 */
package ru.torbetra.support.faq.presentation.models

import ru.torbetra.foundation.presentation.model.ListItem

sealed interface FaqItem : ListItem
