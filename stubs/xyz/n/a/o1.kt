// Stand-in for a helper of the IxreNia in-app survey SDK (no registry serves the SDK; its inner classes carry
// short names): writes a colour int as the "#AARRGGBB" string that Color.parseColor reads back.
package xyz.n.a

object o1 {
    @JvmStatic
    fun a(color: Int): String = String.format("#%08X", color)
}
