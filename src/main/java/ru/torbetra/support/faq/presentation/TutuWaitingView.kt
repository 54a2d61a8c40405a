/*
 * On creation, inflates the shared waiting layout straight into the given parent, not into this
 * frame.
 */
package ru.torbetra.support.faq.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import ru.torbetra.design.core.R

class TutuWaitingView(parent: ViewGroup) : FrameLayout(parent.context) {
  init {
    LayoutInflater.from(parent.context)
      .inflate(R.layout.feed_module_view_all_waiting, parent, true)
  }
}
