/*
 * Small helpers that parse HTML strings with flags 0 and inflate a layout without attaching it to
 * the parent.
 */
package ru.torbetra.support.core

import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun String.fromHtml(): Spanned = Html.fromHtml(this, 0)

fun ViewGroup?.inflate(@LayoutRes layoutId: Int): View {
    return LayoutInflater.from(this?.context).inflate(layoutId, this, false)
}
