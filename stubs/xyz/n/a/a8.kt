// Stand-in for the IxreNia in-app survey SDK's holder of its running instance (no registry serves the SDK; its
// inner classes carry short names): the SDK sets it with the application's context when it starts. The SDK's
// stand-in (ru.ixrenia.pub.sdk.IxreNia) never starts, so none is set.
package xyz.n.a

import android.content.Context

class a8(val a: Context) {

    fun a(): Context = a

    companion object a_2 {
        lateinit var a: a8

        fun a(): a8 = a
    }
}
