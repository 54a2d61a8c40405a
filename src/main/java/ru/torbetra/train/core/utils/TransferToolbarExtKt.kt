/*
 * Builds a title by joining two of the fragment's string resources with a single space.
 */
@file:JvmName("TransferToolbarExtKt")

package ru.torbetra.train.core.utils

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

fun Fragment.initAdditionTransferToolbar(@StringRes baseTitle: Int, @StringRes addition: Int): String {
    return "${getString(baseTitle)} ${getString(addition)}"
}
