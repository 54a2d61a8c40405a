/*
 * Runs an onboarding slide wizard on AppIntro2. onCreate injects the presenter and then asks it
 * for screens, and slides appear only when onScreensToShow adds them. Slide changes, skip, done,
 * next and login are reported to the presenter with the slide's name and pager position. A result
 * for request code 2646 closes the wizard and sends the main-screen analytics events.
 */
package ru.torbetra.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.github.paolorotolo.appintro.AppIntro2
import com.github.paolorotolo.appintro.AppIntroViewPager
import javax.inject.Inject
import ru.torbetra.analytics.api.Analytics
import ru.torbetra.analytics.api.UserWay
import ru.torbetra.analytics.api.event.Main
import ru.torbetra.design.core.util.getStatusBarHeight
import ru.torbetra.onboarding.databinding.ActivityOnboardingBinding
import ru.torbetra.onboarding.domain.slideName
import ru.torbetra.onboarding.presentation.OnboardingPresenter
import ru.torbetra.tutuid.integration.AuthAnalyticsScreen
import ru.torbetra.tutuid.integration.AuthSdk

abstract class OnboardingActivity : AppIntro2(), OnboardingView {

  @Inject lateinit var presenter: OnboardingPresenter

  private val binding: ActivityOnboardingBinding by lazy {
    ActivityOnboardingBinding.inflate(layoutInflater)
  }

  private var btnNext: TextView? = null

  override fun getLayoutId() = R.layout.activity_onboarding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Adds the status bar height to the skip button's top margin so the button sits below the
    // status bar.
    val marginLayoutParams =
        findViewById<View>(R.id.skip).layoutParams as ViewGroup.MarginLayoutParams
    marginLayoutParams.topMargin += resources.getStatusBarHeight()
    btnNext = findViewById(R.id.btnNext)
    btnNext?.setOnClickListener {
      // Passes the name of the slide now shown, taken from the fragment at the pager's current
      // index.
      onNextSlidePressed(fragments[pager.currentItem].slideName)
    }
    // inject() must come before any use of the lateinit presenter, so this order cannot change.
    inject()
    presenter.requestScreensToShow()
    setWizardMode(true)
    // Wizard mode with the progress button turned off leaves the custom btnNext as the way
    // forward.
    setProgressButtonEnabled(false)

    fun getColor(id: Int) = ContextCompat.getColor(this, id)

    setIndicatorColor(
        getColor(ru.torbetra.design.core.R.color.blueberry),
        getColor(R.color.onboarding_transparent)
    )
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == AuthSdk.LOGIN_REQUEST_CODE) {
      finish()
      Analytics.send("Main.Show")
      UserWay.send(Main())
    }
  }

  override fun onSlideChanged(oldFragment: Fragment?, newFragment: Fragment?) {
    super.onSlideChanged(oldFragment, newFragment)
    // A null new fragment skips all updates, including the presenter's onShow call.
    newFragment?.let { fragment ->
      presenter.onShow(fragment.slideName, fragments.indexOf(fragment))
      showSkipButton(true)
      // The next button is hidden on the last slide.
      btnNext?.let { it.isVisible = !pager.isLastSlide() }
      showPagerIndicator(true)
    }
  }

  override fun onSkipPressed(currentFragment: Fragment) {
    super.onSkipPressed(currentFragment)
    presenter.onCloseClick(currentFragment.slideName, pager.currentItem)
  }

  override fun onDonePressed(currentFragment: Fragment) {
    super.onDonePressed(currentFragment)
    presenter.onDone(currentFragment.slideName, pager.currentItem)
  }

  /**
   * The press is always reported first. On the last slide it is also reported as done instead of
   * moving the pager.
   */
  fun onNextSlidePressed(slideName: String) {
    presenter.onNextSlidePressed(slideName, pager.currentItem)
    if (!pager.isLastSlide()) {
      pager.goToNextSlide()
    } else {
      presenter.onDone(slideName, pager.currentItem)
    }
  }

  fun onLoginPressed(slideName: String) {
    presenter.onLogin(slideName, pager.currentItem)
  }

  override fun onScreensToShow(screens: List<Fragment>) {
    screens.forEach {
      addSlide(it)
    }
  }

  override fun login() {
    AuthSdk.loginTutuId(this, AuthAnalyticsScreen.ONBOARDING)
  }

  /**
   * This is true when the current index equals the last index of fragments.
   */
  private fun AppIntroViewPager.isLastSlide() = currentItem == fragments.size - 1

  abstract fun inject()
}
