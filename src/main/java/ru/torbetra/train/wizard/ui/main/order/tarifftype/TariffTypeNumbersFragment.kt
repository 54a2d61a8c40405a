/*
 * Shows a modal screen where the user sets how many passengers of each tariff type (full, child,
 * baby) to book, using plus and minus controls for each row. The presenter is injected when the
 * fragment is constructed. Views are looked up in onViewCreated, and their clicks are wired to the
 * presenter in onActivityCreated. The presenter then pushes state back through the View contract
 * methods: the counts, how far each control is dimmed, the age texts and any errors. Every view
 * field is lateinit, so the presenter must not call a setter before onViewCreated has run.
 */
package ru.torbetra.train.wizard.ui.main.order.tarifftype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import javax.inject.Inject
import ru.torbetra.design.core.ModalWindow
import ru.torbetra.design.core.ProgressButton
import ru.torbetra.design.core.TutuToolbar
import ru.torbetra.tutuid.integration.R.drawable
import ru.torbetra.train.core.api.common.ACSType
import ru.torbetra.train.core.api.common.passenger.PassengerTariffType
import ru.torbetra.train.wizard.R
import ru.torbetra.train.wizard.dagger.TrainAppInjector
import ru.torbetra.train.wizard.dagger.component.DaggerTariffTypeNumbersComponent
import ru.torbetra.train.wizard.dagger.module.TariffTypeNumbersModule
import ru.torbetra.train.wizard.mvp.main.order.tarifftype.TariffTypeNumbersContract
import ru.torbetra.train.wizard.ui.global.FragmentWithPresenter

class TariffTypeNumbersFragment : FragmentWithPresenter(), TariffTypeNumbersContract.View, ModalWindow {

  @Inject
  internal lateinit var presenter: TariffTypeNumbersContract.Presenter

  private lateinit var toolbar: TutuToolbar
  private lateinit var fullDecreaseImageView: View
  private lateinit var fullIncreaseImageView: View
  private lateinit var fullValueTextView: TextView
  private lateinit var fullSubtitleTextView: TextView
  private lateinit var childDecreaseImageView: View
  private lateinit var childIncreaseImageView: View
  private lateinit var childValueTextView: TextView
  private lateinit var childSubtitleTextView: TextView
  private lateinit var childDescriptionTextView: TextView
  private lateinit var babyDecreaseImageView: View
  private lateinit var babyIncreaseImageView: View
  private lateinit var babyValueTextView: TextView
  private lateinit var babySubtitleTextView: TextView
  private lateinit var babyDescriptionTextView: TextView
  private lateinit var saveButton: ProgressButton

  /**
   * Injection runs in the constructor, so the presenter exists before any lifecycle callback. This
   * requires TrainAppInjector.mainActivityComponent to be set already, and the module receives
   * this fragment as the View the presenter talks to.
   */
  init {
    DaggerTariffTypeNumbersComponent.builder()
        .mainActivityComponent(TrainAppInjector.mainActivityComponent)
        .tariffTypeNumbersModule(TariffTypeNumbersModule(this))
        .build()
        .inject(this)
  }

  override fun getPresenter(): TariffTypeNumbersContract.Presenter = presenter

  /**
   * The layout is inflated with attachToRoot false, because the fragment framework adds the
   * returned view to the container itself.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return inflater.inflate(R.layout.wizard_train_fragment_tariff_type_numbers, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Every lateinit view field is assigned here. Any contract method that touches a field before
    // this point throws UninitializedPropertyAccessException.
    with(view) {
      toolbar = findViewById(R.id.ftta_toolbar)
      toolbar.setTitle(R.string.ftta_toolbar_title)
      fullDecreaseImageView = this.findViewById(R.id.ftta_full_decrease_imageview)
      fullIncreaseImageView = this.findViewById(R.id.ftta_full_increase_imageview)
      fullValueTextView = this.findViewById(R.id.ftta_full_value_textview)
      fullSubtitleTextView = this.findViewById(R.id.ftta_full_subtitle)
      childDecreaseImageView = this.findViewById(R.id.ftta_child_decrease_imageview)
      childIncreaseImageView = this.findViewById(R.id.ftta_child_increase_imageview)
      childValueTextView = this.findViewById(R.id.ftta_child_value_textview)
      childSubtitleTextView = this.findViewById(R.id.ftta_child_subtitle)
      childDescriptionTextView = this.findViewById(R.id.ftta_child_descritpion)
      babyDecreaseImageView = this.findViewById(R.id.ftta_baby_decrease_imageview)
      babyIncreaseImageView = this.findViewById(R.id.ftta_baby_increase_imageview)
      babyValueTextView = this.findViewById(R.id.ftta_baby_value_textview)
      saveButton = this.findViewById(R.id.ftta_save_button)
      babySubtitleTextView = this.findViewById(R.id.ftta_baby_subtitle)
      babyDescriptionTextView = this.findViewById(R.id.ftta_baby_description)
    }
  }

  /**
   * Listeners are attached here, after onViewCreated, so every view field they use has already
   * been assigned.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    initViews()
  }

  private fun initViews() {
    // The toolbar's close icon routes to the same presenter handler as a back press.
    toolbar.setMainAction(drawable.uc_ic_close_black_24dp, presenter::onBackPressed)
    fullDecreaseImageView.setOnClickListener { presenter.onRemovePassenger(PassengerTariffType.FULL) }
    fullIncreaseImageView.setOnClickListener { presenter.onAddPassenger(PassengerTariffType.FULL) }
    childDecreaseImageView.setOnClickListener { presenter.onRemovePassenger(PassengerTariffType.CHILD) }
    childIncreaseImageView.setOnClickListener { presenter.onAddPassenger(PassengerTariffType.CHILD) }
    babyDecreaseImageView.setOnClickListener { presenter.onRemovePassenger(PassengerTariffType.BABY) }
    babyIncreaseImageView.setOnClickListener { presenter.onAddPassenger(PassengerTariffType.BABY) }
    saveButton.setOnClickListener { presenter.onSaveButtonPressed(true) }
  }

  override fun setSelectedPassengerTariffTypes(full: Int, child: Int, baby: Int) {
    fullValueTextView.text = getString(R.string.full_tariff, full.toString())
    childValueTextView.text = getString(R.string.child_tariff, child.toString())
    // When the baby tariff is unavailable, bindTariffTypesInfo puts the disabled text in this view
    // and disables it. This guard keeps a count from overwriting that text, so it only works if
    // bindTariffTypesInfo runs first.
    if (babyValueTextView.isEnabled) {
      babyValueTextView.text = getString(R.string.baby_tariff, baby.toString())
    }
  }

  override fun setIncreasingAvailability(fullAvailability: Boolean, childAvailability: Boolean, babyAvailability: Boolean) {
    // An unavailable control is only dimmed to 0.4 alpha. Its click listener stays active, so
    // every tap still reaches the presenter, which has to ignore the taps it does not allow.
    fullIncreaseImageView.alpha = if (fullAvailability) 1f else 0.4f
    childIncreaseImageView.alpha = if (childAvailability) 1f else 0.4f
    // The condition is written the other way round, but the mapping is the same as the two lines
    // above: false gives 0.4 and true gives 1.
    babyIncreaseImageView.alpha = if (!babyAvailability) 0.4f else 1f
  }

  override fun setDecreasingAvailability(fullAvailability: Boolean, childAvailability: Boolean, babyAvailability: Boolean) {
    fullDecreaseImageView.alpha = if (fullAvailability) 1f else 0.4f
    childDecreaseImageView.alpha = if (childAvailability) 1f else 0.4f
    babyDecreaseImageView.alpha = if (!babyAvailability) 0.4f else 1f
  }

  /**
   * When the baby tariff is unavailable, its plus and minus controls are removed from the layout
   * with GONE rather than dimmed. The baby label, subtitle and description are marked disabled.
   */
  override fun bindTariffTypesInfo(babyMaxAge: Int, childMaxAge: Int, babyTariffTypeAvailable: Boolean, acsType: ACSType) {
    babyIncreaseImageView.visibility = if (babyTariffTypeAvailable) View.VISIBLE else View.GONE
    babyDecreaseImageView.visibility = if (babyTariffTypeAvailable) View.VISIBLE else View.GONE
    babyValueTextView.setText(if (babyTariffTypeAvailable) R.string.baby_tariff else R.string.baby_tariff_disabled)
    babyValueTextView.isEnabled = babyTariffTypeAvailable
    babySubtitleTextView.isEnabled = babyTariffTypeAvailable
    babyDescriptionTextView.isEnabled = babyTariffTypeAvailable
    val resources = fullSubtitleTextView.resources
    // Both the full and the child subtitle are built from childMaxAge. For example, a childMaxAge
    // of 10 picks the plural form for 10 and inserts the number 10 into each description.
    fullSubtitleTextView.text = resources.getString(R.string.full_tariff_description, resources.getQuantityString(R.plurals.age, childMaxAge, childMaxAge))
    childSubtitleTextView.text = resources.getString(R.string.child_tariff_description, resources.getQuantityString(R.plurals.age, childMaxAge, childMaxAge))
    // An ACSType of EU picks a different discount wording. Every other ACS type falls through to
    // the default wording.
    childDescriptionTextView.text = getString(R.string.child_tariff_tip, getString(when (acsType) {
      ACSType.EU -> R.string.child_tariff_discount_uit
      else       -> R.string.child_tariff_discount
    }))
    babySubtitleTextView.text = resources.getString(R.string.baby_tariff_description, resources.getQuantityString(R.plurals.age, babyMaxAge, babyMaxAge))
    // The disabled tip gets babyMaxAge as a raw integer argument, while the subtitle above gets it
    // through the age plural.
    babyDescriptionTextView.text = if (babyTariffTypeAvailable) resources.getString(R.string.baby_tariff_tip) else resources.getString(R.string.baby_tariff_disabled_tip, babyMaxAge)
  }

  /**
   * Errors from the presenter are shown in a message dialog that always has the same error title.
   */
  override fun showErrorMessage(message: String) {
    showMessageDialog(getString(R.string.error), message)
  }
}
