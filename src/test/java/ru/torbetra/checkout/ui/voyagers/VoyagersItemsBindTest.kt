/*
 * Builds real list items from feature state with the screen's builders and binds them through
 * DiffDelegationAdapter and its three delegates. The tests then check the bound views and the
 * callbacks fired by edits. Callbacks that matter append a line to events and all others do
 * nothing, so events records exactly which user actions reached the screen, in order. bindAll
 * creates and binds one holder per item by hand, with no layout pass. The last two tests work on
 * single views: the mask watcher on a document number field, and the payment method selector,
 * whose rows exist only after layout.
 */
package ru.torbetra.checkout.ui.voyagers

import android.view.View
import android.view.View.MeasureSpec
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import ru.torbetra.checkout.core.domain.models.base.field.customer.CustomerField
import ru.torbetra.checkout.core.domain.models.customer.Customer
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.solution.databinding.CosnItemFooterBinding
import ru.torbetra.checkout.solution.databinding.CosnItemVoyagersCheckinDataBinding
import ru.torbetra.checkout.solution.databinding.CosnItemVoyagersCustomerDataBinding
import ru.torbetra.checkout.ui.base.adapter.delegates.footer.footerItemDelegate
import ru.torbetra.checkout.ui.base.formatters.datetime.TimeFormatter
import ru.torbetra.checkout.ui.base.formatters.datetime.TimeWithSameDayFormatter
import ru.torbetra.checkout.ui.base.model.item.PaymentMethodItem
import ru.torbetra.checkout.ui.base.model.item.footer.FooterItem
import ru.torbetra.checkout.ui.base.model.state.PurchaseFlowState
import ru.torbetra.checkout.ui.base.model.state.footer.CouponViewState
import ru.torbetra.checkout.ui.base.model.state.footer.FooterButtonUiModel
import ru.torbetra.checkout.ui.base.view.PaymentMethodSelectorView
import ru.torbetra.checkout.ui.feature.check_in.model.CheckInComment
import ru.torbetra.checkout.ui.feature.check_in.model.CheckInError
import ru.torbetra.checkout.ui.feature.check_in.model.CheckInTime
import ru.torbetra.checkout.ui.feature.check_in.state.CheckInFeatureState
import ru.torbetra.checkout.ui.feature.customer.builder.CustomerInitialFeatureStateBuilder
import ru.torbetra.checkout.ui.feature.customer.builder.CustomerInitialInputRulesBuilder
import ru.torbetra.checkout.ui.voyagers.adapter.delegates.checkInDataItemDelegate
import ru.torbetra.checkout.ui.voyagers.adapter.delegates.customerDataItemDelegate
import ru.torbetra.checkout.ui.voyagers.adapter.diff.VoyagersDiffCallback
import ru.torbetra.checkout.ui.voyagers.adapter.view.RoundedInputField
import ru.torbetra.checkout.ui.voyagers.builder.CheckInDataItemBuilder
import ru.torbetra.checkout.ui.voyagers.builder.CustomerDataItemBuilder
import ru.torbetra.checkout.ui.voyagers.builder.CustomerShortcutItemsBuilder
import ru.torbetra.checkout.ui.voyagers.builder.field.FieldHintBuilder
import ru.torbetra.checkout.ui.voyagers.formatter.CheckInSelectedTimeFormatter
import ru.torbetra.checkout.ui.voyagers.formatter.mask.DocumentNumberMaskFormatWatcher
import ru.torbetra.checkout.ui.voyagers.formatter.validation.FieldHintFormatter
import ru.torbetra.checkout.ui.voyagers.formatter.validation.customer.CustomerFieldErrorFormatter
import ru.torbetra.checkout.ui.voyagers.model.input.DocumentType
import ru.torbetra.checkout.utils.DiffDelegationAdapter
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.kite.icons.Icons
import ru.torbetra.trainapp.settle

/**
 * The voyagers screen's customer, check-in and footer rows inflate their custom views (RoundedInputField,
 * PopupHintView) and bind what the screen's builders make of the feature state through its adapter delegates;
 * what the user types goes back up.
 */
@RunWith(RobolectricTestRunner::class)
class VoyagersItemsBindTest {

    /**
     * Filled by the delegates' lambdas; each test asserts its full contents, so both order and
     * count matter.
     */
    private val events = mutableListOf<String>()
    /**
     * The activity is built but never created; it serves as the Context for the RecyclerView and
     * the custom field.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        .apply { setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }
    /**
     * A fixed Russian locale for the time and date formatters.
     */
    private val locale = object : LocaleProvider { override val locale: Locale = Locale("ru") }
    private val timeFormatter = TimeFormatter(locale)

    /**
     * Callbacks are passed by position. The first customer lambda logs field=text, the third
     * check-in lambda logs the comment, and the twelfth footer lambda logs the coupon being
     * applied.
     */
    private val adapter = DiffDelegationAdapter(
        customerDataItemDelegate({ field, text -> events += "$field=$text" }, { _, _ -> }, {}, {}, {}),
        checkInDataItemDelegate({}, {}, { events += "comment=$it" }, {}),
        footerItemDelegate(
            { _ -> }, { _ -> }, { _ -> }, {}, {}, {}, { _ -> }, {}, { _ -> }, {}, {}, { events += "apply coupon" }, {},
            { _ -> }, { _ -> }, { _ -> }, { _ -> }, { _ -> }, { _ -> }, {}, {},
        ),
        diffCallback = VoyagersDiffCallback(),
    )

    @Suppress("UNCHECKED_CAST")
    private fun bindAll(vararg items: ListItem): List<ViewBinding> {
        adapter.items = items.toList()
        // A detached RecyclerView gives createViewHolder a parent to inflate into; nothing is
        // attached to a window.
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        // One holder per position, created and bound by hand, so every item is bound even though
        // nothing is laid out.
        return items.indices.map { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            (holder as AdapterDelegateViewBindingViewHolder<ListItem, ViewBinding>).binding
        }
    }

    @Test
    fun `customer and check-in rows show the state and report typing`() {
        // Starts from the builder's initial state and sets only the customer's names and one
        // visible error, on EMAIL.
        val customerState = CustomerInitialFeatureStateBuilder(CustomerInitialInputRulesBuilder()).build().copy(
            customer = Customer(null, "Ivanov", "Ivan", "", ""),
            fieldErrorVisibility = mapOf(CustomerField.EMAIL to true),
        )
        val customer = CustomerDataItemBuilder(
            CustomerShortcutItemsBuilder(), FieldHintBuilder(FieldHintFormatter()), CustomerInitialInputRulesBuilder(),
            CustomerFieldErrorFormatter(),
        ).build(customerState, Product.Transport.Train)
        // A fixed date in UTC makes the formatted times independent of when and where the test
        // runs.
        val noon = ZonedDateTime.of(2026, 12, 18, 12, 0, 0, 0, ZoneOffset.UTC)
        // build returns a nullable item, hence the !!. A 7-character comment against a limit of 5
        // produces the counter checked below.
        val checkIn = CheckInDataItemBuilder(
            CheckInSelectedTimeFormatter(TimeWithSameDayFormatter(timeFormatter, ThreeLetterMonthDateFormatter(locale))),
            timeFormatter,
        ).build(
            CheckInFeatureState.Available(
                CheckInTime(noon, noon.plusHours(8), noon.plusHours(2), selected = null),
                CheckInComment("abcdefg", maxLength = 5, isExpanded = true),
                CheckInError.CommentTooLong(5),
            )
        )!!

        // Destructuring relies on bindAll returning the bindings in item order.
        val (customerRow, checkInRow) = bindAll(customer, checkIn)
        events.clear() // what binding itself wrote into the fields
        with(customerRow as CosnItemVoyagersCustomerDataBinding) {
            assertEquals("Ivanov", rifLastName.text)
            // The state shows no error for the last name, so that field is not highlighted.
            assertFalse(rifLastName.highlight)
            assertTrue(rifEmail.highlight) // the one error the state shows
            // Typing into the inner EditText must reach the first customer lambda as
            // FIRST_NAME=Petr.
            rifFirstName.editText.setText("Petr")
        }
        with(checkInRow as CosnItemVoyagersCheckinDataBinding) {
            assertEquals("abcdefg", etCommentField.text.toString())
            // The limit minus the comment length: 5 - 7 = -2.
            assertEquals("-2", tvCommentRemainingCharacters.text.toString())
            // The field is selected while the state carries CommentTooLong.
            assertTrue(etCommentField.isSelected)
            etCommentField.setText("abc")
        }
        // Exactly two events in typing order; anything fired during binding was cleared before the
        // edits.
        assertEquals(listOf("FIRST_NAME=Petr", "comment=abc"), events)
    }

    @Test
    fun `footer shows the coupon being edited and applies it`() {
        // Only the coupon part is checked: SALE10 in an editing-error state. The optional sections
        // are null or empty, and the buttons show an enabled pay button.
        val footer = FooterItem(
            paymentMethodsViewState = null, tutuPointsViewState = null, paymentOptions = emptyList(),
            couponInfo = FooterItem.CouponInfo("SALE10", CouponViewState.Editing.Error(TextUiModel.Text("No such coupon")), true, null),
            orderPriceViewState = null, purchaseFlowState = PurchaseFlowState.Payment, agreements = emptyList(),
            buttonsState = FooterItem.ButtonsState.PayButton(
                true, FooterButtonUiModel(FooterButtonUiModel.Type.PAY, TextUiModel.Text("Pay"), inProgress = false)
            ),
            isHotelsPromoVisible = false, isShowSbpInfoBelowButtons = false, nightsCount = 0,
        )

        with(bindAll(footer).single() as CosnItemFooterBinding) {
            assertEquals("SALE10", rifCoupon.text)
            // The coupon's editing-error state shows as a highlighted field.
            assertTrue(rifCoupon.highlight)
            assertEquals("Применить", btnAcceptCoupon.text.toString())
            // The click reaches the twelfth footer callback, the only footer callback that logs.
            btnAcceptCoupon.performClick()
        }
        assertEquals(listOf("apply coupon"), events)
    }

    @Test
    fun `a letter deleted from a birth certificate number leaves the caret in its place`() {
        // The watcher is installed on the custom field, while the text is written through its
        // inner EditText.
        val field = RoundedInputField(activity)
        DocumentNumberMaskFormatWatcher.installOn(field, DocumentType.BIRTH_CERTIFICATE_RUS)
        field.editText.setText("IV-МЮ 123456")
        field.editText.text.delete(4, 5) // the "Ю": the mask marks its place
        // The deleted letter is replaced by the mask's placeholder instead of shifting the later
        // characters, so the length is unchanged and the caret stays at index 4, where the
        // deletion happened.
        assertEquals("IV-М_ 123456", field.editText.text.toString())
        assertEquals(4, field.editText.selectionStart)
    }

    @Test
    fun `footer's payment methods move the check mark to the one picked`() {
        // The selector gets an application context wrapped in the Material theme instead of the
        // activity.
        val selector = PaymentMethodSelectorView(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        )
        // The selector's first child is the inner RecyclerView whose rows are checked.
        val list = selector.getChildAt(0) as RecyclerView
        // Binds one CARD and one SBP item with only the picked one selected, then returns in order
        // whether each row's check mark is visible.
        fun pick(picked: PaymentMethod.Type): List<Boolean> {
            val items = listOf(PaymentMethod.Type.CARD, PaymentMethod.Type.SBP).map { type ->
                PaymentMethodItem(TextUiModel.Text(type.name), null, Icons.bank_card, null, type, isSelected = type == picked)
            }
            selector.bind(items)
            // the list is diffed off the main thread, and its rows are bound at the next layout
            settle { (list.adapter as DiffDelegationAdapter).items == items }
            // An exact size lets the list lay out without a window; the !! below fails if this
            // layout did not create a row.
            selector.measure(MeasureSpec.makeMeasureSpec(720, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY))
            selector.layout(0, 0, 720, 200)
            return items.indices.map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.ivSelectionCheck).isVisible }
        }

        assertEquals(listOf(true, false), pick(PaymentMethod.Type.CARD))
        // The second call checks that the mark moves: both rows must be rebound, so the CARD mark
        // disappears as the SBP mark appears.
        assertEquals(listOf(false, true), pick(PaymentMethod.Type.SBP))
    }
}
