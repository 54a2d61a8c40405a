/*
 * Routes fragment creation so that SearchFormSolutionFragment comes from the solution factory's
 * main flow, while every other class name falls back to FragmentFactory's reflective default.
 */
package ru.torbetra.trainapp.ui.main.search.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import ru.torbetra.search.solution.SearchFormSolutionFactory
import ru.torbetra.search.solution.SearchFormSolutionFragment

class SearchFormFragmentFactory(
  private val solutionFactory: SearchFormSolutionFactory
) : FragmentFactory() {

  override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
    // The match is on the fully qualified class name, so a FragmentManager that recreates
    // fragments through this factory gets the factory-built instance rather than a no-argument
    // construction.
    val fragment = if (className == SearchFormSolutionFragment::class.java.name) {
      solutionFactory.makeMainFlow()
    } else {
      super.instantiate(classLoader, className)
    }
    return fragment
  }
}
