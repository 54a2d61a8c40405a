/*
 * A horizontal layout that shows a carrier's logo and name. Every constructor inflates
 * view_carrier into itself first, so the title and logo views exist before setData or setTitle
 * runs.
 */
package ru.torbetra.avia.core.ui.searchedticket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ru.torbetra.avia.core.R
import ru.torbetra.avia.core.logic.api.model.Carrier

/**
 * Компонент, предствляющий иконку и название авиакомпании
 */
class CarrierView : LinearLayout {

    private lateinit var tvTitle: TextView
    private lateinit var ivLogo: ImageView

    constructor(context: Context) : super(context) {
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initialize(context)
    }

    /**
     * Builds and fills the view in one step. The divider is added after the carrier's name, in the
     * form that setupCarriers produces.
     */
    constructor(context: Context, carrier: Carrier, divider: String = "") : super(context) {
        initialize(context)
        setData(carrier, divider)
    }

    private fun initialize(context: Context) {
        val root = LayoutInflater.from(context).inflate(R.layout.view_carrier, this, true)
        tvTitle = root.findViewById(R.id.tv_title)
        ivLogo = root.findViewById(R.id.iv_logo)
    }

    fun setData(carrier: Carrier, divider: String = "") {
        // The logo's visibility follows its URL: a null or empty mobile logo hides the image.
        tvTitle.text = carrier.simpleName + divider
        ivLogo.setupCarrierLogo(carrier.logo.mobile)
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }
}
