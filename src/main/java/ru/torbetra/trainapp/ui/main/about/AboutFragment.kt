/*
 * Renders the app's about screen as the passive view of an MVP pair. The initializer builds the
 * Dagger component, so the presenter is injected as soon as the fragment object exists. Every
 * click is forwarded to that presenter, which calls back through the AboutContract.View methods to
 * toggle rows, fill labels, show dialogs, toasts and server-driven areas, or launch other
 * activities. The view binding exists only from onCreateView to onDestroyView, so presenter
 * callbacks that touch it must arrive while the view is alive. Logout needs a confirmation dialog,
 * whose positive button comes back here and then goes to the presenter.
 */
package ru.torbetra.trainapp.ui.main.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

import javax.inject.Inject

import org.threeten.bp.LocalDate

import ru.torbetra.bdui.solution.BduiProvider
import ru.torbetra.core.ext.appVersion
import ru.torbetra.core.ext.unsafeOpenUrlInExternalApp
import ru.torbetra.customer_info.CustomerInfoActivity
import ru.torbetra.debugmenu.ab.presentation.AbConfigurationActivity
import ru.torbetra.debugmenu.endpoints.EndpointSettingsActivity
import ru.torbetra.design.core.TutuToolbar
import ru.torbetra.train.wizard.dagger.TrainAppInjector
import ru.torbetra.train.wizard.mvp.PresenterWithRouter
import ru.torbetra.train.wizard.ui.global.AlertDialogFragment
import ru.torbetra.train.wizard.ui.global.FragmentWithPresenter
import ru.torbetra.trainapp.R
import ru.torbetra.trainapp.dagger.component.DaggerAboutComponent
import ru.torbetra.trainapp.dagger.module.AboutModule
import ru.torbetra.trainapp.databinding.FragmentAboutScreenBinding
import ru.torbetra.trainapp.domain.bdui.TrainAboutBduiAreaPosition
import ru.torbetra.trainapp.mvp.main.about.AboutContract
import ru.torbetra.tutuid.integration.AuthAnalyticsScreen
import ru.torbetra.tutuid.integration.AuthSdk

class AboutFragment :
    FragmentWithPresenter(),
    AboutContract.View,
    AlertDialogFragment.OnButtonsClickListener {

    @Inject
    lateinit var presenter: AboutContract.Presenter

    /**
     * Injection happens during construction rather than in onCreate, so presenter is already set
     * before any lifecycle callback. AboutModule receives this fragment, which lets the presenter
     * call back into it as the view.
     */
    init {
        DaggerAboutComponent
            .builder()
            .mainActivityComponent(TrainAppInjector.mainActivityComponent)
            .aboutModule(
                AboutModule(
                    this,
                    TrainAppInjector.appComponent.pushPreferencesDataSource
                )
            )
            .build()
            .inject(this)
    }

    /**
     * This holds the binding only while the view exists and is null before onCreateView and after
     * onDestroyView.
     */
    private var _binding: FragmentAboutScreenBinding? = null

    /**
     * The binding is read through !!, so any access outside the view's lifetime throws a
     * NullPointerException instead of silently doing nothing.
     */
    private val binding: FragmentAboutScreenBinding
        get() = _binding!!

    override fun getPresenter(): PresenterWithRouter = presenter

    /**
     * The layout is inflated with attachToRoot false because the fragment machinery attaches the
     * returned root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentAboutScreenBinding.inflate(inflater, container, false)
        .also { _binding = it }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is looked up by id on the inflated view rather than through the binding.
        view.findViewById<TutuToolbar>(R.id.as_toolbar).setTitle(R.string.about_title)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The version line is formatted from the current calendar year as a string and the
        // installed app version, so the year changes with the device clock. Every listener below
        // only forwards the click to the presenter, which decides what happens.
        binding.fasVersion.text = getString(R.string.about_version, LocalDate.now().year.toString(), context.appVersion())
        binding.fasPolicy.setOnClickListener { presenter.onPolicyClick() }
        binding.fasLegalInfo.setOnClickListener { presenter.onLegalInfoClick() }
        binding.fasOffer.setOnClickListener { presenter.onOfferClick() }
        binding.fasFeedbackBt.setOnClickListener { presenter.onEmailClicked() }
        binding.fasInfoBt.setOnClickListener { presenter.onInfoClicked() }
        binding.fasLoginBt.setOnClickListener { presenter.onLoginClicked() }
        binding.contConfig.setOnClickListener { presenter.onChooseServerClicked() }
        binding.labelAbCampaigns.setOnClickListener { presenter.onAbCampaignsClicked() }
        binding.contCreateFakeLegacyAuth.setOnClickListener { presenter.onCreateFakeLegacyAuthTokenClick() }
        binding.contBrokeInstallation.setOnClickListener { presenter.onBrokeInstallationTokenClick() }
        binding.contMindbox.setOnClickListener { presenter.onMindboxControlClick() }
        binding.contTmPush.setOnClickListener { presenter.onTmPushClick() }
    }

    /**
     * The same provider content can go into either the top or the bottom slot. Each slot stays
     * hidden until this method makes it visible, and UNKNOWN leaves both slots untouched.
     */
    override fun showBdui(bduiProvider: BduiProvider<out TrainAboutBduiAreaPosition>, position: TrainAboutBduiAreaPosition) {
        when (position) {
            TrainAboutBduiAreaPosition.TOP -> binding.bduiTop.apply {
                isVisible = true
                setContent {
                    // Nothing is composed until the view has a view model store owner
                    val owner = findViewTreeViewModelStoreOwner() ?: return@setContent
                    CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                        // The composition is disposed when the view tree's lifecycle owner is
                        // destroyed, not when the view is detached. This keeps it alive across
                        // detach and reattach.
                        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                        // The area key string is passed to the provider as is, identically for
                        // both slots.
                        bduiProvider.Composable(Modifier, "mono_train_other")
                    }
                }
            }
            TrainAboutBduiAreaPosition.BOTTOM -> binding.bduiBottom.apply {
                isVisible = true
                setContent {
                    val owner = findViewTreeViewModelStoreOwner() ?: return@setContent
                    CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                        bduiProvider.Composable(Modifier, "mono_train_other")
                    }
                }
            }
            TrainAboutBduiAreaPosition.UNKNOWN -> Unit
        }
    }

    override fun sendEmail(appInfo: String, emailStr: String) {
        // ACTION_SENDTO with a mailto URI limits the handlers to mail apps. The address goes in
        // the URI, and the app info goes in the body.
        val mailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", emailStr, null)).apply {
            putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.cs_email_subject))
            putExtra(Intent.EXTRA_TEXT, appInfo)
        }
        // Wrapping the intent in a chooser shows the app picker every time instead of reusing a
        // default handler.
        startActivity(Intent.createChooser(mailIntent, resources.getString(R.string.cs_email_chooser_title)))
    }

    override fun openUrl(url: String) {
        requireContext().unsafeOpenUrlInExternalApp(url)
    }

    override fun setAuthorizedState(isLoggedIn: Boolean, login: String?) {
        // The label switches between login and logout, and a null login hides the username row
        // entirely.
        binding.fasLoginLabel.text = getString(if (isLoggedIn) R.string.about_logout else R.string.about_login)
        binding.fasUsername.isVisible = login != null
        binding.fasUsername.text = login
    }

    override fun setPersonalInfoVisibility(isLoggedIn: Boolean) {
        binding.fasProfileInfoDivider.isVisible = isLoggedIn
        binding.fasProfileInfoBt.isVisible = isLoggedIn

        // The listener is attached whether or not the button is visible, and each call replaces
        // the previous one.
        binding.fasProfileInfoBt.setOnClickListener {
            startActivity(Intent(context, CustomerInfoActivity::class.java))
        }
    }

    override fun setServerChooserVisibility(visible: Boolean) {
        binding.contConfig.isVisible = visible
    }

    override fun setAbCampaignsVisibility(visible: Boolean) {
        binding.labelAbCampaigns.isVisible = visible
    }

    override fun setSelectedServerType(selectedType: String, customName: String) {
        // The custom name wins unless it is empty. For example, ("prod", "") shows "prod", while
        // ("prod", "stage2") shows "stage2".
        binding.tvServerName.text = customName.ifEmpty { selectedType }
    }

    override fun showLogoutDialog(login: String) {
        // An empty login produces the generic confirmation text. The dialog is shown in
        // childFragmentManager with no tag.
        AlertDialogFragment
            .Builder(context)
            .setMessage(if (login.isEmpty()) getString(R.string.about_dialog_msg) else getString(R.string.about_dialog_msg_with_login, login))
            .setNegativeButton(R.string.about_cancel)
            .setPositiveButton(R.string.about_yes)
            .create().show(childFragmentManager, null)
    }

    override fun onPositiveButtonClick(dialog: AlertDialogFragment) {
        // Only confirming the dialog triggers logout; the negative and neutral buttons do nothing.
        presenter.onLogoutConfirmation()
    }

    override fun onNegativeButtonClick(dialog: AlertDialogFragment) = Unit
    override fun onNeutralButtonClick(dialog: AlertDialogFragment) = Unit

    override fun openConfigScreen() {
        startActivity(Intent(activity, EndpointSettingsActivity::class.java))
    }

    override fun login() {
        // Login is delegated to AuthSdk, with this fragment as the host and fixed labels for the
        // source screen.
        AuthSdk.loginTutuId(this, "OtherScreen", AuthAnalyticsScreen.PROFILE)
    }

    override fun setLegacyAuthBreakVisibility(visible: Boolean) {
        binding.contCreateFakeLegacyAuth.isVisible = visible
    }

    override fun setInstallBreakVisibility(visible: Boolean) {
        binding.contBrokeInstallation.isVisible = visible
    }

    override fun setPushControlVisibility(visible: Boolean) {
        binding.contTmPush.isVisible = visible
        // The two push control rows are mutually exclusive, so exactly one of them is shown for
        // any value.
        binding.contMindbox.isVisible = !visible
    }

    override fun onBreakResult(msg: String) {
        // The message from the presenter is shown as a long toast and needs an attached context.
        Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show()
    }

    override fun navigateToAbConfigurationScreen() {
        startActivity(Intent(activity, AbConfigurationActivity::class.java))
    }

    override fun showToastWithStatus(enabled: Boolean) {
        // The on or off status text is chosen from the flag and shown as a long toast.
        Toast.makeText(
            requireContext(),
            getString(if (enabled) R.string.about_cont_on else R.string.about_cont_off),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onDestroyView() {
        // Clearing the binding before super lets the old view hierarchy be collected. Any later
        // binding access then fails fast instead of touching a dead view.
        _binding = null
        super.onDestroyView()
    }
}
