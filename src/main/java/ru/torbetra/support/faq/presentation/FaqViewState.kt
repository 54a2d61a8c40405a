/*
 * The FAQ screen is either loading, failed, or showing items with an optional position to start
 * expanded.
 */
package ru.torbetra.support.faq.presentation

import ru.torbetra.support.faq.presentation.models.FaqItem

interface FaqViewState {
  data class Data(val items: List<FaqItem>, val initialExpandedPosition: Int? = null) :
    FaqViewState

  object Loading : FaqViewState
  object Error : FaqViewState
}
