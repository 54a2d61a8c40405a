@file:JvmName("UrlOpenExtKt")

/*
 * Opens addresses with ACTION_VIEW. The unsafe variants let ActivityNotFoundException through when
 * nothing can open the address; openUrl logs it instead. An address opened with extras is kept in
 * this app, an address opened in an external app goes to a new task of whatever handles it.
 */
package ru.torbetra.core.ext

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import timber.log.Timber

fun Context.openUrl(url: String) {
    runCatching { unsafeOpenUrl(url) }.onFailure { Timber.e(it) }
}

fun Context.unsafeOpenUrl(url: String) {
    startActivity(viewIntent(url))
}

@JvmName("unsafeOpenUrlWith")
fun unsafeOpenUrl(context: Context, url: String) = context.unsafeOpenUrl(url)

fun Context.unsafeOpenUrlInExternalApp(strUrl: String) {
    startActivity(viewIntent(strUrl).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

fun Context.unsafeOpenUrlWithExtras(url: String, extras: Bundle? = null) {
    startActivity(
        viewIntent(url)
            .setPackage(packageName)
            .apply { extras?.let(::putExtras) }
    )
}

@JvmName("unsafeOpenUrlWithExtrasWith")
fun unsafeOpenUrlWithExtras(context: Context, url: String, extras: Bundle? = null) =
    context.unsafeOpenUrlWithExtras(url, extras)

private fun Context.viewIntent(url: String): Intent =
    Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
        if (this@viewIntent !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
