/*
 * Hosts the reviews Compose screen inside a fragment. createArgs stores a ReviewsScreenConfig in
 * the arguments under one key. On first use in onCreateView, config reads it back and passes it,
 * with the injected dependencies, to ReviewsScreen. The window insets listener turns system bar
 * and keyboard insets into margins on the ComposeView.
 */
package ru.torbetra.chat.ui.reviews

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import ru.torbetra.design.compose.TutuTheme

class ReviewsFragment internal constructor(
  private val screenDependencies: ReviewsScreenDependencies
) : Fragment() {

  /**
   * NONE is enough because config is only read from onCreateView, which runs on the main thread.
   * The call throws if no arguments were set, and the !! throws if they were not built by
   * createArgs.
   */
  private val config: ReviewsScreenConfig by lazy(LazyThreadSafetyMode.NONE) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      requireArguments().getParcelable(ARG_CONFIG, ReviewsScreenConfig::class.java)
    } else {
      @Suppress("DEPRECATION")
      requireArguments().getParcelable(ARG_CONFIG)
    }!!
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return ComposeView(requireContext()).apply {
      // Ties disposal of the composition to the view tree's lifecycle, so each new fragment view
      // gets a fresh composition.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

      setContent {
        TutuTheme {
          ReviewsScreen(screenDependencies, config)
        }
      }

      setWindowInsetsListener(view = this)
    }
  }

  private fun setWindowInsetsListener(view: View) {
    ViewCompat.setOnApplyWindowInsetsListener(view) { currentView, insets ->
      val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
      val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
      // The cast requires the parent to be a FrameLayout. For example, a status bar of 24, a
      // navigation bar of 48 and a keyboard inset of 300 give a top margin of 24 and a bottom
      // margin of 348.
      currentView.updateLayoutParams<FrameLayout.LayoutParams> {
        topMargin = systemBarsInsets.top
        bottomMargin = imeInsets.bottom + systemBarsInsets.bottom
      }
      // The system bars are used up here, so the screen does not pad for them again; the
      // keyboard inset goes on, as the screen reads whether the keyboard is shown.
      WindowInsetsCompat.Builder(insets)
        .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.NONE)
        .build()
    }
  }

  companion object {

    private const val ARG_CONFIG = "config"

    fun createArgs(config: ReviewsScreenConfig): Bundle =
      Bundle().apply { putParcelable(ARG_CONFIG, config) }
  }
}
