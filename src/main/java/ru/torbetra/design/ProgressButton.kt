/*
 * The main action button of the view-based screens under its older package name; it is the
 * design.core ProgressButton.
 */
package ru.torbetra.design

import android.content.Context
import android.util.AttributeSet

class ProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ru.torbetra.design.core.ProgressButton(context, attrs, defStyleAttr)
