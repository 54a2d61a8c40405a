/*
 * What the host app hands to the identifiers component: the application context only.
 */
package ru.torbetra.identifiers.impl

import android.content.Context

class IdentifiersApiDependencies(
    val context: Context,
)
