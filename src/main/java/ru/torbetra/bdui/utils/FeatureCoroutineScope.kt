/*
 * The coroutine scope that lives as long as one area's component.
 */
package ru.torbetra.bdui.utils

import kotlinx.coroutines.CoroutineScope

class FeatureCoroutineScope(val scope: CoroutineScope)
