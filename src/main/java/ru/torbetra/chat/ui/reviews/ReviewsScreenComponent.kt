/*
 * Dagger component that builds the screen's ReviewsViewModel from the two objects passed to its
 * factory and uses their exposed members as bindings.
 */
package ru.torbetra.chat.ui.reviews

import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope

@Component(
  dependencies = [ReviewsScreenDependencies::class, ReviewsScreenConfig::class]
)
@ScreenScope
internal interface ReviewsScreenComponent {

  val viewModel: ReviewsViewModel

  @Component.Factory
  interface Factory {
    fun create(
      screenDependencies: ReviewsScreenDependencies,
      config: ReviewsScreenConfig,
    ): ReviewsScreenComponent
  }
}
