/*
 * Renders a support help screen whose blocks (FAQ, messengers, phone, email, chat, orders) appear
 * only when the presenter calls the matching HelpView method, passing the HelpData that the click
 * handlers later send back to it. The fragment builds a Dagger component in onAttach, reads its
 * HelpScreenConfig from the arguments, and tells the presenter when the view exists and when it
 * goes away. Every view update goes through a nullable binding, so presenter callbacks that arrive
 * outside the view's lifetime do nothing. Clicks are forwarded to presenter.onClick with a Click
 * value; only the phone chooser and messengers sheets are built here.
 */
package ru.torbetra.support.help

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.material.bottomsheet.BottomSheetDialog

import javax.inject.Inject

import ru.torbetra.design.core.util.setupBars
import ru.torbetra.support.R
import ru.torbetra.support.core.TutuNetworkErrorView
import ru.torbetra.support.core.TutuUnknownErrorView
import ru.torbetra.support.databinding.SupportFragmentHelpBinding
import ru.torbetra.support.messengers.MessengersBottomSheet

/**
 * There is no no-argument constructor, so if the system recreates this fragment, it needs a
 * FragmentFactory that supplies dependencies.
 */
class HelpFragment(
    private val dependencies: HelpFragmentDependencies,
) : Fragment(R.layout.support_fragment_help), HelpView {

    /**
     * Filled by inject(this) in onAttach; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: HelpPresenter

    /**
     * Set in onViewCreated and cleared in onDestroyView; all view methods use safe calls, so they
     * are no-ops outside that window.
     */
    private var _binding: SupportFragmentHelpBinding? = null

    /**
     * Read on first access, which is in onAttach; throws IllegalArgumentException if arguments are
     * absent or hold no HelpScreenConfig under HELP_SCREEN_CONFIG_KEY.
     */
    private val config by lazy {
        requireNotNull(
            arguments?.let {
                // The typed getParcelable overload exists only from API 33; older releases fall
                // back to the deprecated untyped one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(HELP_SCREEN_CONFIG_KEY, HelpScreenConfig::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<HelpScreenConfig>(HELP_SCREEN_CONFIG_KEY)
                }
            }
        )
    }

    override fun onAttach(context: Context) {
        // A new component is built on every attach, and injection runs before super.onAttach, so
        // presenter and config are ready before any superclass work.
        DaggerHelpComponent.factory()
            .create(
                dependencies = dependencies,
                view = this,
                config = config,
            ).inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses bind, not inflate, because the Fragment(R.layout...) constructor has already
        // inflated the layout.
        _binding = SupportFragmentHelpBinding.bind(view)
        requireActivity().setupBars(
            isLightNavigationBar = true,
            navigationColorRes = ru.torbetra.design.R.color.tutu_white,
        )
        // Runs after _binding is set, so any init or show calls the presenter makes here find live
        // views.
        presenter.onViewAttached()
        // The back action finishes the whole host activity instead of popping a back stack entry.
        if (config.showBackButton) {
            _binding?.helpToolbar?.apply {
                setBackListener { activity?.finish() }
                setMainActionVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Each listener captures this call's data, so a later call with newer data replaces the
     * listeners and what they report.
     */
    override fun initFaq(data: HelpData) {
        _binding?.apply {
            faqLayout.visibility = View.VISIBLE
            faqButtons.visibility = View.VISIBLE
            aviaFaqBtn.setOnClickListener { presenter.onClick(data, Click.FAQ_AVIA) }
            trainFaqBtn.setOnClickListener { presenter.onClick(data, Click.FAQ_TRAIN) }
            busFaqBtn.setOnClickListener { presenter.onClick(data, Click.FAQ_BUS) }
            hotelsFaqBtn.setOnClickListener { presenter.onClick(data, Click.FAQ_HOTELS) }
        }
    }

    override fun initMessengers(data: HelpData) {
        _binding?.apply {
            chatLayout.visibility = View.VISIBLE
            imgTelegram.setOnClickListener { presenter.onClick(data, Click.TELEGRAM) }
            imgVk.setOnClickListener { presenter.onClick(data, Click.VK) }
        }
    }

    /**
     * The scrollable variant also offers WhatsApp, which initMessengers does not.
     */
    override fun initExtendedMessengers(data: HelpData) {
        _binding?.chatScrollLayout?.apply {
            chatScrollLayoutRoot.visibility = View.VISIBLE
            iconTelegram.setOnClickListener { presenter.onClick(data, Click.TELEGRAM) }
            iconVk.setOnClickListener { presenter.onClick(data, Click.VK) }
            iconWhatsapp.setOnClickListener { presenter.onClick(data, Click.WHATSAPP) }
        }
    }

    /**
     * A tap first reports MESSENGERS, then opens a sheet whose three callbacks report VK, TELEGRAM
     * and WHATSAPP with the same data.
     */
    override fun initMessengersDialog(data: HelpData) {
        _binding?.apply {
            contMessengers.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    presenter.onClick(data, Click.MESSENGERS)
                    MessengersBottomSheet(
                        data,
                        { presenter.onClick(data, Click.VK) },
                        { presenter.onClick(data, Click.TELEGRAM) },
                        { presenter.onClick(data, Click.WHATSAPP) },
                    ).show(childFragmentManager, "")
                }
            }
        }
    }

    override fun initPhone(data: HelpData) {
        _binding?.apply {
            btnSupportPhone.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    presenter.onClick(data, Click.PHONE)
                }
            }
        }
    }

    override fun initEmail(data: HelpData) {
        _binding?.apply {
            btnSupportEmail.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    presenter.onClick(data, Click.EMAIL)
                }
            }
        }
    }

    /**
     * Each call inflates a fresh sheet showing both numbers; tapping a row hands that row's number
     * to presenter.onPhoneClick, and back or an outside tap dismisses it.
     */
    override fun showPhoneSupportChooser(data: HelpData) {
        val dialogView = layoutInflater.inflate(
            R.layout.dialog_support_phone_bottomsheet,
            null,
        )

        val moscowPhoneView = dialogView.findViewById<TextView>(R.id.txtPhoneMoscow)
        val anotherPhoneView = dialogView.findViewById<TextView>(R.id.txtPhoneAnotherCity)

        moscowPhoneView.text = data.moscowPhone
        anotherPhoneView.text = data.anotherPhone

        dialogView.bindPhoneLayout(
            R.id.moscowLayout,
            data.moscowPhone,
        )

        dialogView.bindPhoneLayout(
            R.id.anotherLayout,
            data.anotherPhone,
        )

        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(dialogView)
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        bottomSheetDialog.show()
    }

    /**
     * Looks the id up inside the receiver view, here the sheet layout, not the fragment's own
     * view.
     */
    private fun View.bindPhoneLayout(id: Int, phone: String) {
        findViewById<View>(id).setOnClickListener {
            presenter.onPhoneClick(phone)
        }
    }

    override fun showLoading() {
        _binding?.progressBar?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        _binding?.progressBar?.visibility = View.GONE
    }

    /**
     * Like showUnknownError, this replaces the container's content with a new error view whose
     * retry button calls presenter.tryLoadAgain.
     */
    override fun showNetworkError() {
        renderErrorView {
            TutuNetworkErrorView(
                it,
                btnTryAgainClick = presenter::tryLoadAgain,
            )
        }
    }

    override fun showUnknownError() = renderErrorView {
        TutuUnknownErrorView(
            it,
            btnTryAgainClick = presenter::tryLoadAgain,
        )
    }

    /**
     * Only hides the container; the old error view stays inside until renderErrorView removes it.
     */
    override fun hideError() {
        _binding?.viewErrorContainer?.visibility = View.GONE
    }

    override fun initGoToOrdersBlock(data: HelpData) {
        _binding?.apply {
            contToOrders.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    presenter.onClick(data, Click.GO_TO_ORDERS)
                }
            }
        }
    }

    /**
     * The label and the badge change together, so the text always matches whether the badge shows.
     */
    override fun showUnreadNotifications(isShow: Boolean) {
        _binding?.apply {
            if (isShow) {
                btnChat.setText(R.string.message_for_you)
            } else {
                btnChat.setText(R.string.ask_in_chat)
            }
            btnChat.setBadgeVisibility(isShow)
        }
    }

    /**
     * The style is reapplied on every call, and the listener captures this call's data.
     */
    override fun showChat(data: HelpData) {
        _binding?.btnChat?.apply {
            visibility = View.VISIBLE
            setBackgroundRes(R.drawable.bg_messengers_btn)
            setTextColorRes(ru.torbetra.design.core.R.color.new_curacao)
            setBtnTextSize(context.resources.getDimension(R.dimen.chat_btn_text))
            setOnClickListener {
                presenter.onClick(data, Click.CHAT)
            }
        }
    }

    override fun showContactsTitle() {
        _binding?.otherOptionsLayout?.visibility = View.VISIBLE
    }

    /**
     * Hides every content block but leaves the progress bar and error container alone, so a new
     * round of init calls starts from a blank screen.
     */
    override fun hideAll() {
        _binding?.apply {
            faqLayout.visibility = View.GONE
            faqButtons.visibility = View.GONE
            chatLayout.visibility = View.GONE
            chatScrollLayout.chatScrollLayoutRoot.visibility = View.GONE
            contMessengers.visibility = View.GONE
            btnSupportPhone.visibility = View.GONE
            btnSupportEmail.visibility = View.GONE
            contToOrders.visibility = View.GONE
            btnChat.visibility = View.GONE
            otherOptionsLayout.visibility = View.GONE
        }
    }

    /**
     * removeAllViews keeps one error view at most; createView gets the container so the new view
     * can use it as parent or take its context.
     */
    private fun renderErrorView(
        createView: (errorContainerView: ViewGroup) -> View,
    ) {
        _binding?.viewErrorContainer?.apply {
            visibility = View.VISIBLE
            removeAllViews()
            addView(createView(this))
            requestLayout()
        }
    }

    override fun onDestroyView() {
        // The presenter is told before the binding is cleared, so views are still present for any
        // update it makes during this call.
        presenter.onViewDestroyed()
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Kept apart from onDestroyView, so the view can be destroyed and recreated while the
        // presenter stays alive until the fragment itself ends.
        presenter.onDestroyFragment()
        super.onDestroy()
    }

    companion object {
        /**
         * The argument key under which callers must store the HelpScreenConfig; config reads it
         * from there.
         */
        const val HELP_SCREEN_CONFIG_KEY = "HELP_SCREEN_CONFIG_KEY"
    }
}
