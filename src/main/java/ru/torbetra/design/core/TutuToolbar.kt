/*
 * App bar with a title, a main action icon and a slot for one custom options view, all inflated
 * from view_tutu_toolbar. Its init block binds the child views before either constructor body
 * runs, so initialize can read XML attributes straight into them. After construction, callers
 * change the title, icons, listeners and visibility through the setters. Each setter replaces the
 * earlier listener or content instead of adding to it.
 */
package ru.torbetra.design.core

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import ru.torbetra.design.core.util.getStatusBarHeight
import ru.torbetra.icon.Icon
import ru.torbetra.icon.resolve
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons

@Suppress("TooManyFunctions")
open class TutuToolbar : AppBarLayout {

    private val tvTitle: TextView
    private val vMainAction: View
    private val ivMainAction: ImageView
    private val vOptionsAction: ViewGroup
    private val contRoot: LinearLayout

    val toolbar: Toolbar

    init {
        inflate(context, R.layout.view_tutu_toolbar, this)
        tvTitle = findViewById(R.id.tv_title)
        vMainAction = findViewById(R.id.v_main_action)
        ivMainAction = vMainAction.findViewById(R.id.iv_main_action)
        vOptionsAction = findViewById(R.id.v_options_action)
        contRoot = findViewById(R.id.contTutuToolbarRoot)
        toolbar = findViewById(R.id.default_toolbar)
    }

    constructor(context: Context) : super(context) {
        initialize(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize(context, attrs)
    }

    @Suppress("LongMethod")
    private fun initialize(context: Context, attrs: AttributeSet?) {
        // With no attributes, as in code-only construction, the layout's defaults are kept,
        // including its padding.
        attrs ?: return
        val array = context.theme.obtainStyledAttributes(
            attrs, R.styleable.TutuToolbar, 0, 0
        )

        try {
            // A missing toolbarTitle falls back to android.R.string.unknownName.
            setTitle(
                array.getResourceId(
                    R.styleable.TutuToolbar_toolbarTitle,
                    android.R.string.unknownName
                )
            )
            setMainAction(
                iconResId = array.getResourceId(R.styleable.TutuToolbar_mainIcon, 0)
            )
            // mainVisible defaults to false, so the main action stays GONE unless the XML enables
            // it.
            setMainActionVisibility(
                if (array.getBoolean(R.styleable.TutuToolbar_mainVisible, false)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            )
            // Top padding comes from statusBarPadding, or else from getStatusBarHeight; only the
            // top edge changes.
            contRoot.setPadding(
                contRoot.paddingLeft,
                array.getDimension(
                    R.styleable.TutuToolbar_statusBarPadding,
                    resources.getStatusBarHeight().toFloat()
                )
                    .toInt(),
                contRoot.paddingRight,
                contRoot.paddingBottom
            )
        } finally {
            // The TypedArray is recycled in finally, so it is returned even if a setter throws.
            array.recycle()
        }
    }

    fun setup(
        titleResId: Int,
        actionIconResId: Int,
        clickListener: () -> Unit
    ) {
        setTitle(titleResId)
        setMainAction(actionIconResId, clickListener)
    }

    fun setTitle(titleResId: Int) {
        tvTitle.setText(titleResId)
    }

    fun setTitle(title: CharSequence) {
        tvTitle.text = title
    }

    fun getTitle(): CharSequence = tvTitle.text

    @Suppress("EmptyFunctionBlock")
    fun setMainAction(
        @DrawableRes iconResId: Int,
        listener: () -> Unit = {}
    ) {
        // A zero id and a drawable that cannot be loaded both fall back to
        // Icons.angle_arrow_left_outline.
        val drawable = if (iconResId != 0) {
            ContextCompat.getDrawable(context, iconResId) ?: context.resolve(Icons.angle_arrow_left_outline)
        } else {
            context.resolve(Icons.angle_arrow_left_outline)
        }
        // The listener is always installed, so the area stays clickable even with the default
        // empty lambda.
        vMainAction.setOnClickListener { listener() }
        ivMainAction.setImageDrawable(drawable)
    }

    /**
     * A call to setMainAction() with no arguments resolves to this overload, because the
     * resource-id version has no default for iconResId.
     */
    @Suppress("EmptyFunctionBlock")
    fun setMainAction(
        icon: Icon = Icons.angle_arrow_left_outline,
        listener: () -> Unit = {}
    ) {
        vMainAction.setOnClickListener { listener() }
        ivMainAction.setIcon(icon)
    }

    fun setMainActionVisibility(visibility: Int) {
        vMainAction.visibility = visibility
    }

    @Suppress("EmptyFunctionBlock")
    fun setOptionsAction(
        view: View,
        listener: () -> Unit = {}
    ) {
        vOptionsAction.visibility = View.VISIBLE
        vOptionsAction.setOnClickListener { listener() }
        (view.parent as? ViewGroup)?.removeView(view)
        // Only one options view is kept, because the previous one is removed here.
        vOptionsAction.removeAllViews()
        vOptionsAction.addView(view)
    }

    @Suppress("EmptyFunctionBlock")
    fun setOptionsActionWithoutRipple(
        view: View,
        listener: () -> Unit = {}
    ) {
        // The transparent background also stays in place for later setOptionsAction calls.
        vOptionsAction.setBackgroundResource(R.color.transparent)
        setOptionsAction(view, listener)
    }

    fun setOptionsActionVisibility(visibility: Int) {
        vOptionsAction.visibility = visibility
    }

    /**
     * Unlike setMainAction, this takes a platform OnClickListener and always resets the icon to
     * the back arrow. Visibility is not touched.
     */
    fun setBackListener(listener: OnClickListener) {
        vMainAction.setOnClickListener(listener)
        ivMainAction.setIcon(Icons.angle_arrow_left_outline)
    }
}
