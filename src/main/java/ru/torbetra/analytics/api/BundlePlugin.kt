/*
 * Base for plugins that take their params as an Android Bundle.
 */
package ru.torbetra.analytics.api

import android.os.Bundle

abstract class BundlePlugin : Plugin<Bundle> {
    override fun encode(params: Map<String, Any>): Bundle = BundleEncoder(params)
}
