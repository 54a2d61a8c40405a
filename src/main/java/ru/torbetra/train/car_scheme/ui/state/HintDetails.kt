/*
 * Groups one hint type with the list of rectangles assigned to it.
 */
package ru.torbetra.train.car_scheme.ui.state

import android.graphics.Rect

class HintDetails(val hintTypeDetails: HintTypeDetails, val rects: List<Rect>)
