/*
 * Shows a snackbar over an activity's content, with an optional action.
 */
package ru.torbetra.bdui.ui.utils

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar

/**
 * Looks up the content root and returns silently if it is missing; otherwise caps the message view
 * at maxLines, attaches action only when actionText is non-null, and then shows the snackbar.
 */
internal fun Activity.showCustomSnackbar(
    text: String,
    duration: Int,
    maxLines: Int,
    actionText: String?,
    action: () -> Unit,
) {
    val root = findViewById<View>(android.R.id.content) ?: return
    val snackbar = Snackbar.make(root, text, duration)
    snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.maxLines = maxLines
    if (actionText != null) snackbar.setAction(actionText) { action() }
    snackbar.show()
}
