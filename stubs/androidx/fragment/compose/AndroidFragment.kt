/*
 * Stand-in for AndroidFragment and rememberFragmentState of androidx.fragment:fragment-compose,
 * which the registry here doesn't serve: only the members that the project calls. It shows a
 * fragment of the given class inside a composable, in the nearest fragment's (or the activity's)
 * fragment manager, and keeps the fragment's saved state when it leaves the composition.
 */
package androidx.fragment.compose

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager

/** The saved state of the fragment that an AndroidFragment shows. */
class FragmentState internal constructor(internal var state: Fragment.SavedState? = null)

@Composable
fun rememberFragmentState(): FragmentState = remember { FragmentState() }

@Suppress("UNCHECKED_CAST")
@Composable
fun <T : Fragment> AndroidFragment(
    clazz: Class<T>,
    modifier: Modifier = Modifier,
    fragmentState: FragmentState = rememberFragmentState(),
    arguments: Bundle = Bundle.EMPTY,
    onUpdate: (T) -> Unit = {},
) {
    val viewId = rememberSaveable { View.generateViewId() }
    val context = LocalContext.current
    val localView = LocalView.current
    val fragmentManager = remember(localView) {
        try {
            FragmentManager.findFragment<Fragment>(localView).childFragmentManager
        } catch (e: IllegalStateException) {
            (context as FragmentActivity).supportFragmentManager
        }
    }
    AndroidView(
        modifier = modifier,
        factory = { viewContext -> FragmentContainerView(viewContext).apply { id = viewId } },
        update = { container ->
            val shown = fragmentManager.findFragmentById(viewId)
            if (shown == null) {
                val fragment = fragmentManager.fragmentFactory.instantiate(context.classLoader, clazz.name)
                fragment.setInitialSavedState(fragmentState.state)
                fragment.arguments = arguments
                fragmentManager.beginTransaction()
                    .setReorderingAllowed(true)
                    .add(container, fragment, viewId.toString())
                    .commitNowAllowingStateLoss()
                onUpdate(fragment as T)
            } else {
                onUpdate(shown as T)
            }
        },
    )
    DisposableEffect(fragmentManager, viewId) {
        onDispose {
            fragmentManager.findFragmentById(viewId)?.let { fragment ->
                if (!fragmentManager.isStateSaved) {
                    fragmentState.state = fragmentManager.saveFragmentInstanceState(fragment)
                    fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
                }
            }
        }
    }
}
