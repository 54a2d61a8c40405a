package ru.torbetra.tutu_id_ui.helpers

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.Group

/** Makes every view of the group clickable or not. */
fun Group.setGroupClickable(isClickable: Boolean) {
    val root = parent as? android.view.View ?: return
    referencedIds.forEach { id -> root.findViewById<android.view.View>(id)?.isClickable = isClickable }
}

/** The drawable that the theme sets for the attribute. */
@DrawableRes
fun getImageAttrRes(context: Context, @AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    context.theme.resolveAttribute(attr, typedValue, true)
    return typedValue.resourceId
}
