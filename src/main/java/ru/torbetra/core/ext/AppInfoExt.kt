/*
 * Reads application flags and identity strings from the application context, when it implements
 * ApplicationInfoProvider.
 */
package ru.torbetra.core.ext

import android.content.Context
import ru.torbetra.commontools.api.app.ApplicationInfoProvider

/**
 * Gives false when the context is null or its application context is not an
 * ApplicationInfoProvider, and likewise for each flag below.
 */
fun Context?.isPtt() =
    (this?.applicationContext as? ApplicationInfoProvider)?.isPtt == true

fun Context?.isMonoAvia() =
    (this?.applicationContext as? ApplicationInfoProvider)?.isMonoAvia == true

fun Context?.isMonoTrain() =
    (this?.applicationContext as? ApplicationInfoProvider)?.isMonoTrain == true

fun Context?.isMonoBus() =
    (this?.applicationContext as? ApplicationInfoProvider)?.isMonoBus == true

/**
 * In the same missing cases, the string getters give an empty string instead of null.
 */
fun Context?.product() = (this?.applicationContext as? ApplicationInfoProvider)?.product ?: ""

fun Context?.appCode() =
    (this?.applicationContext as? ApplicationInfoProvider)?.applicationCode ?: ""

fun Context?.appVersion() =
    (this?.applicationContext as? ApplicationInfoProvider)?.applicationVersion ?: ""

fun Context?.appId() =
    (this?.applicationContext as? ApplicationInfoProvider)?.applicationId ?: ""
