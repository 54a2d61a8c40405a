@file:JvmName("ContextDimens")

package ru.torbetra.feed.solution.foundation.presentation.extensions

import android.content.Context
import androidx.annotation.DimenRes

/** A dimension of the resources in whole pixels, as [getDimen] gives it. */
fun Context.getDimen(@DimenRes dimenRes: Int): Int = getDimen(this, dimenRes)
