/*
 * Launches WebActivity with the given web data and discards whatever it returns. parseResult
 * yields Unit for any result code or intent, so callers learn nothing beyond the screen finishing.
 */
package ru.torbetra.userspace.integration.presentation

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import ru.torbetra.web.presentation.WebActivity
import ru.torbetra.web.presentation.WebDataParcelable

internal object WebActivityResultContract : ActivityResultContract<WebDataParcelable, Unit>() {
    override fun createIntent(context: Context, input: WebDataParcelable): Intent =
        WebActivity.getStartedIntent(context, input)
    override fun parseResult(resultCode: Int, intent: Intent?) = Unit
}
