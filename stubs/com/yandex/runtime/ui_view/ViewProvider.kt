// Stand-in for the Yandex runtime's view provider (a view used as a placemark icon); no registry
// serves MapKit.
package com.yandex.runtime.ui_view

import android.view.View

class ViewProvider(val view: View, val cacheable: Boolean) {

    /** Renders the view again into the icon; here nothing is rendered, so there is nothing to redo */
    fun snapshot() = Unit
}
