/*
 * Describes the checkout footer's coupon field as a closed set of states, each fixing its own
 * action button title, so the screen can take the button text from the state alone.
 */
package ru.torbetra.checkout.ui.base.model.state.footer

import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.utils.emptyText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel

@Suppress("ClassName")
public sealed interface CouponViewState {

    public val buttonTitle: TextUiModel

    /**
     * Both editing states show the apply title; Error requires a hint, while Edit allows a null
     * one.
     */
    public sealed interface Editing: CouponViewState {

        public val hint: TextUiModel?

        public data class Edit(override val hint: TextUiModel?) : Editing {
            override val buttonTitle: TextUiModel = TextResource(R.string.cosn_base_footer_coupon_button_title_apply)
        }

        public data class Error(override val hint: TextUiModel) : Editing {
            override val buttonTitle: TextUiModel = TextResource(R.string.cosn_base_footer_coupon_button_title_apply)
        }
    }

    public data object Accepting : CouponViewState {
        /**
         * Accepting has an empty button title.
         */
        override val buttonTitle: TextUiModel = emptyText
    }

    /**
     * Once a coupon is accepted, the button switches to cancel and the state carries a message.
     */
    public data class Accepted(val message: TextUiModel) : CouponViewState {
        override val buttonTitle: TextUiModel = TextResource(R.string.cosn_base_footer_coupon_button_title_cancel)
    }

}
