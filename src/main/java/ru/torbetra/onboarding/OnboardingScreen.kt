/*
 * One onboarding slide: a picture, a title and a description. The interactor writes the slide
 * name, the last-slide flag and the last slide's button title into the arguments; the last slide
 * shows the bottom buttons, whose taps go to the hosting OnboardingActivity.
 */
package ru.torbetra.onboarding

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.torbetra.onboarding.databinding.FragmentOnboardingScreenBinding
import ru.torbetra.onboarding.domain.ARG_BTN_TITLE_RES
import ru.torbetra.onboarding.domain.ARG_IS_LAST_SLIDE
import ru.torbetra.onboarding.domain.slideName

class OnboardingScreen : Fragment(R.layout.fragment_onboarding_screen) {

    @Parcelize
    data class Config(
        @StringRes val title: Int,
        @StringRes val description: Int,
        @DrawableRes val image: Int,
    ) : Parcelable

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentOnboardingScreenBinding.bind(view)
        val args = requireArguments()
        val config = requireNotNull(args.getParcelable<Config>(ARG_CONFIG))
        binding.title.setText(config.title)
        binding.description.setText(config.description)
        binding.screenshot.setImageResource(config.image)

        val isLastSlide = args.getBoolean(ARG_IS_LAST_SLIDE, false)
        binding.bottomContainer.isVisible = isLastSlide
        if (args.containsKey(ARG_BTN_TITLE_RES)) {
            binding.btnSearch.setText(args.getInt(ARG_BTN_TITLE_RES))
        }
        binding.btnSearch.setOnClickListener {
            (activity as? OnboardingActivity)?.onNextSlidePressed(slideName)
        }
        binding.btnLogin.setOnClickListener {
            (activity as? OnboardingActivity)?.onLoginPressed(slideName)
        }
    }

    companion object {
        private const val ARG_CONFIG = "onboarding_screen_config"

        fun newInstance(config: Config): OnboardingScreen =
            OnboardingScreen().apply { arguments = bundleOf(ARG_CONFIG to config) }
    }
}
