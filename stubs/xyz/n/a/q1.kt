// Stand-in for a helper of the IxreNia in-app survey SDK (no registry serves the SDK; its inner classes carry
// short names): the SDK's empty values (0, "") and a dp count in pixels at the display's density.
package xyz.n.a

import android.content.res.Resources

object q1 {
    @JvmStatic
    fun c(type: Int.Companion): Int = 0

    @JvmStatic
    fun a(type: String.Companion): String = ""

    @JvmStatic
    fun a(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
}
