package ru.torbetra.tutu_id_ui.ext

import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.Snackbar

fun View.showSnackBar(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()
}

/** Sets the window's soft input mode while the fragment's view exists, and restores the old one after. */
fun Fragment.setSoftInputModeWhileViewExists(mode: Int) {
    val window = requireActivity().window
    val previousMode = window.attributes.softInputMode
    window.setSoftInputMode(mode)
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            window.setSoftInputMode(previousMode)
        }
    })
}

/** When the scroll view shrinks (the keyboard opens), scrolls so that the child's top stays in sight. */
fun NestedScrollView.setAutoScrollToChildTop(child: View) {
    addOnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
        if (bottom - top < oldBottom - oldTop) {
            post { smoothScrollTo(0, childTop(child)) }
        }
    }
}

private fun NestedScrollView.childTop(child: View): Int {
    var top = 0
    var view: View? = child
    while (view != null && view !== this) {
        top += view.top
        view = view.parent as? View
    }
    return top
}
