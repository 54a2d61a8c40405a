/*
 * Draws a train car seat scheme on a canvas, scaled from the scheme's own coordinate space to the
 * view's layout size, and reports taps on available seats to a listener. setData converts every
 * seat, gender coupe, hint and text label rectangle from scheme units to pixels once, caches them
 * in maps, then invalidates. draw only reads those caches, so the pixel rects reflect whatever
 * layoutParams were when setData last ran. Seats are painted first, then gender badges over
 * coupes, then hint icons, then text labels, so later layers cover earlier ones. Tap handling
 * hit-tests the same cached rects of available seats.
 */
package ru.torbetra.train.wizard.ui.main.order.seats.scheme

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import kotlin.math.min
import ru.torbetra.core.data.api.train.common.car.seat.LevelType
import ru.torbetra.design.R
import ru.torbetra.train.core.api.book.order.user.choise.UserChoiceGenderType
import ru.torbetra.train.core.api.common.car.CarMetadata
import ru.torbetra.train.core.api.common.car.scheme.SchemeRect
import ru.torbetra.train.core.api.common.car.scheme.Seat
import ru.torbetra.train.core.api.common.car.seat.StoreyType
import ru.torbetra.train.core.api.details.car.CarInfo

/**
 * View that draws a car scheme with its seats, hints and labels.
 */
class CarSchemeView(
    context: Context, private val carMetadata: CarMetadata,
    private val onSeatClickListener: OnSeatClickListener?,
    private val preselectedLevelType: String = ""
) : View(context), CarSchemeViewInterface {

    /**
     * String keys matched against values from the scheme metadata: hint names, text label names,
     * and seat level and back-position values.
     */
    private companion object {
        private const val DEFAULT_STROKE_WIDTH = 3F
        private const val OUTLINE_STROKE_WIDTH = 8F
        private const val DEFAULT_SEAT_ROUND = 8F
        private const val OUTLINE_SEAT_ROUND = 14F
        private const val OUTLINE_PADDING = 4f
        private const val FIRST_FLOOR = "lowerFloor"
        private const val SECOND_FLOOR = "upperFloor"
        private const val EMERGENCY_EXIT = "emergency"
        private const val DOWN = "down"
        private const val UP = "up"
        private const val TOP = "top"
        private const val BOTTOM = "bottom"
        private const val RIGHT = "right"
        private const val LEFT = "left"
        private const val SERVICE_SEAT = "serviceseat"
        private const val ACCESSIBLE_WC = "accessibleWc"
        private const val WC = "wc"
        private const val COOLER = "cooler"
        private const val TICKETS = "tickets"
        private const val ACCESSIBLE = "accessible"
        private const val SHOWER = "shower"
        private const val SOCKET = "socket"
        private const val CONDUCTOR = "conductor"
        private const val WINDOW = "window"
        private const val BAGGAGE = "baggage"
        private const val GARBAGE = "garbage"
        private const val CHILDZONE = "childzone"
        private const val BAR = "bar"
        private const val BIKE = "bike"
        private const val FOOD = "food"
        private const val SINK = "sink"
        private const val STAIR = "stair"
        private const val WARDROBE = "wardrobe"
        private const val PET_SMALL = "petSmall"
        private const val BUSINESS_COUPE = "businesscoupe"
        private const val SKI_STORAGE = "skiStorage"
    }

    /**
     * Every touch event goes to the gesture detector, and its return value decides whether the
     * view consumes the event. clickDetector is declared below; the lambda reads it only when an
     * event arrives, which is after construction has finished.
     */
    init {
        setOnTouchListener { _, event ->
            return@setOnTouchListener clickDetector.onTouchEvent(event)
        }
    }

    override val metadataCode: String
        get() = carMetadata.code

    /**
     * Width of the scheme in its own units. It is used as a divisor when scaling, so a zero value
     * would make the scale coefficient infinite.
     */
    override val schemeWidth: Int
        get() {
            return carMetadata.schemeData.pic.width
        }

    override val schemeHeight: Int
        get() {
            return carMetadata.schemeData.pic.height
        }

    /**
     * Returns the smallest pixel centerX among the selected seats that are currently available.
     * For example, selected seats with centers 120 and 48 give 48. An empty selection gives 0, and
     * negative results are clamped to 0.
     */
    override val firstLeftSelectedSeatCenterX: Int
        get() {
            if (selectedSeats.isEmpty()) return 0
            // Int.MAX_VALUE when none of the selected seats has an available rect
            return (selectedSeats.mapNotNull {
                // Selected seats that are absent from availableSeatsRectList are skipped, so a
                // selected but unavailable seat never affects the result.
                availableSeatsRectList[it]?.centerX()
            }.minOrNull() ?: Int.MAX_VALUE).coerceAtLeast(0)
        }

    /**
     * Called with the seat-number key of the tapped rectangle; only seats in
     * availableSeatsRectList can trigger it.
     */
    interface OnSeatClickListener {
        fun onSeatClick(seatNumber: String)
    }

    /**
     * Set only through setRefundableInfo; while it is null, no seat gets the refundable outline.
     */
    private var carInfo: CarInfo? = null
    /**
     * True when the last setData received a non-empty gender map; draw uses it to decide whether
     * to paint gender badges.
     */
    private var isGender: Boolean = false
    private var showRefundable: Boolean = false

    private var carNumber: String = ""
    /**
     * Seat numbers from the last setData; draw checks membership here to choose the available or
     * unavailable style.
     */
    private var availableSeats: MutableList<String> = mutableListOf()
    /**
     * Pixel rectangles keyed by seat number and split by availability. After setData, the two maps
     * together cover every seat in the metadata's seat list.
     */
    private val availableSeatsRectList: MutableMap<String, Rect> = mutableMapOf()
    private val unavailableSeatsRectList: MutableMap<String, Rect> = mutableMapOf()
    /**
     * Replaced wholesale on each setData; only seats that are also in availableSeats are drawn as
     * selected.
     */
    private var selectedSeats: List<String> = mutableListOf()

    /**
     * Pixel rectangles of gender coupes keyed by coupe number and split by storey. They are
     * refilled only when setData gets a non-empty gender map.
     */
    private val genderCoupeRectList: MutableMap<String, Rect> = mutableMapOf()
    private val genderCoupeSecondStoreyRectList: MutableMap<String, Rect> = mutableMapOf()
    private val genderSeatList: MutableMap<UserChoiceGenderType, List<String>> = mutableMapOf()
    /**
     * Keyed by hint or label name; setData overwrites each name's entry but never clears the map.
     */
    private var hintList: MutableMap<String, List<Rect>> = mutableMapOf()
    private var textLabels: MutableMap<String, List<Rect>> = mutableMapOf()

    /**
     * A single paint shared by every draw routine; each routine sets the style, color and width it
     * needs before drawing.
     */
    private val paint = TextPaint()
    /**
     * defaultBgColor and availableBgColor come from the same color resource, so drawTextBox skips
     * the fill for available, unselected seats.
     */
    private val defaultBgColor = context.getColor(R.color.tutu_white)
    private val availableBgColor = context.getColor(R.color.tutu_white)
    private val unavailableBgColor = context.getColor(R.color.tutu_light_fog)
    private val availableBorderColor = context.getColor(R.color.tutu_curacao_40)
    private val unavailableBorderColor = context.getColor(R.color.tutu_white)
    private val unavailableTextColor = context.getColor(R.color.tutu_light_halva)
    private val selectedBgColor = context.getColor(R.color.tutu_curacao)
    private val defaultTextColor = context.getColor(R.color.tutu_curacao)
    private val selectedTextColor = context.getColor(R.color.tutu_white)
    private val labelsTextColor = context.getColor(R.color.tutu_rain)
    private val outlineColor = context.getColor(R.color.tutu_mint)

    private val defaultTextSize =
        resources.getDimension(ru.torbetra.train.wizard.R.dimen.default_car_new_scheme_text_size)

    private val clickDetector: GestureDetector =
        GestureDetector(context, ClickDetector())

    private inner class ClickDetector : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // With no listener, taps are not consumed. Otherwise the tap point is truncated to
            // ints and tested against each available seat rect in map iteration order. The first
            // rect that contains it is reported and the tap is consumed; a tap outside all of them
            // returns false.
            return onSeatClickListener?.let {
                val x = e.x.toInt()
                val y = e.y.toInt()
                for (el in availableSeatsRectList) {
                    if (el.value.contains(x, y)) {
                        it.onSeatClick(el.key)
                        return@let true
                    }
                }
                false
            } ?: false
        }

        // For ACTION_DOWN, onTouchEvent returns this value. False would tell the view to stop
        // receiving the rest of the gesture, so onSingleTapUp would never fire.
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }
    }

    /**
     * Get size coefficient for scheme and view.
     */
    private fun getSizeCoefficient(): Double = min(
        layoutParams.height.toDouble() / schemeHeight,
        layoutParams.width.toDouble() / schemeWidth
    )

    /**
     * Stored for draw only. Nothing is redrawn here, so outlines change on the next invalidate,
     * such as the one setData issues.
     */
    override fun setRefundableInfo(carInfo: CarInfo, showRefundable: Boolean) {
        this.carInfo = carInfo
        this.showRefundable = showRefundable
    }

    /**
     * layoutParams must already hold the view's pixel width and height, because every rect is
     * scaled here through getSizeCoefficient and is not rescaled later.
     */
    override fun setData(
        carNumber: String, availableSeats: List<String>, selectedSeats: List<String>,
        genderSeatList: Map<UserChoiceGenderType, List<String>>?
    ) {
        this.carNumber = carNumber

        this.availableSeats.clear()
        this.availableSeats.addAll(availableSeats)

        availableSeatsRectList.clear()
        unavailableSeatsRectList.clear()
        // Every seat in the metadata gets exactly one rect: in the available map if its number is
        // in the new list, otherwise in the unavailable map.
        carMetadata.schemeData.rangeList.seatList.forEach { (seatNumber, seat) ->
            val seatRect = SchemeRect(
                seat.position.x, seat.position.y,
                seat.size.width, seat.size.height
            )
            if (availableSeats.contains(seatNumber)) {
                availableSeatsRectList[seatNumber] = convertSchemeRect(seatRect)
            } else {
                unavailableSeatsRectList[seatNumber] = convertSchemeRect(seatRect)
            }
        }

        this.selectedSeats = selectedSeats
        // A null or empty gender map turns badges off. The old coupe rects and gender lists stay
        // in memory but are not drawn while isGender is false.
        isGender = !genderSeatList.isNullOrEmpty()
        if (isGender) {
            genderCoupeRectList.clear()
            genderCoupeSecondStoreyRectList.clear()
            this.genderSeatList.clear()
            if (genderSeatList != null) {
                this.genderSeatList.putAll(genderSeatList)
            }
            carMetadata.schemeData.rangeList.genderCoupeList.forEach { coupe ->
                val coupeRect = SchemeRect(
                    coupe.position.x, coupe.position.y,
                    coupe.size.width, coupe.size.height
                )
                val coupeNumber = coupe.coupeNumber.toString()
                // Floor values other than 1 and 2 map to null and land in the first-storey map.
                val storeyType = convertStoreyKeyToType(coupe.floor.toString())
                if (storeyType == StoreyType.SECOND) {
                    genderCoupeSecondStoreyRectList[coupeNumber] = convertSchemeRect(coupeRect)
                } else {
                    genderCoupeRectList[coupeNumber] = convertSchemeRect(coupeRect)
                }
            }
        }

        // When hintList is null, the previous hint rects are left as they were.
        carMetadata.schemeData.hintList?.forEach { (name, hintList) ->
            this.hintList[name] = hintList.map(::convertSchemeRect)
        }

        carMetadata.schemeData.rangeList.texts?.forEach { (name, list) ->
            this.textLabels[name] = list.map { label ->
                convertSchemeRect(
                    label.position.x, label.position.y,
                    label.size.width, label.size.height
                )
            }
        }
        // Requests a redraw so the new data appears; draw reads only the maps filled above.
        invalidate()
    }

    /**
     * Measure specs from the parent are ignored. The view always takes its layoutParams size, so
     * those must be exact pixel values.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(layoutParams.width, layoutParams.height)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // Iterates the metadata seat list rather than the cached maps, so draw order follows the
        // metadata. A seat with no cached rect is skipped inside drawTextBox.
        carMetadata.schemeData.rangeList.seatList.forEach { (seatNumber, seat) ->
            if (availableSeats.contains(seatNumber)) {
                val isSeatSelected = selectedSeats.contains(seatNumber)
                // A seat with a level or back-position icon gets no border stroke; a seat without
                // one gets the stroke instead.
                val image = getImgResIdForSeat(seat)
                // The outline is drawn when the seat counts as refundable, or when
                // preselectedLevelType is non-empty and the seat's level matches it. Because &&
                // binds tighter than ||, the level check never depends on the refundable one.
                drawTextBox(
                    canvas = canvas,
                    rect = availableSeatsRectList[seatNumber],
                    text = seatNumber,
                    textColor = if (isSeatSelected) selectedTextColor else defaultTextColor,
                    backgroundColor = if (isSeatSelected) selectedBgColor else availableBgColor,
                    borderColor = availableBorderColor,
                    strokeNeeded = image == null,
                    outlineNeeded = isSeatRefundable(seatNumber) || preselectedLevelType != "" && isSeatLevelPreselected(seatNumber),
                    image = image
                )
            } else {
                // Unavailable seats get no stroke or outline, and their icon is tinted with
                // unavailableBorderColor.
                drawTextBox(
                    canvas = canvas,
                    rect = unavailableSeatsRectList[seatNumber],
                    text = seatNumber,
                    textColor = unavailableTextColor,
                    backgroundColor = unavailableBgColor,
                    image = getImgResIdForSeat(seat),
                    colorFilter = unavailableBorderColor
                )
            }
        }

        // Second-storey badges are drawn after first-storey ones, so where rects overlap the
        // second storey shows on top.
        if (isGender) {
            genderCoupeRectList.forEach { (coupeNumber, rect) ->
                val image =
                    getGenderImgByType(getGenderTypeForCoupe(coupeNumber, StoreyType.FIRST))
                image?.let {
                    drawImage(canvas, rect, it)
                }
            }
            genderCoupeSecondStoreyRectList.forEach { (coupeNumber, rect) ->
                val image =
                    getGenderImgByType(getGenderTypeForCoupe(coupeNumber, StoreyType.SECOND))
                image?.let {
                    drawImage(canvas, rect, it)
                }
            }
        }

        // Hint names without a known icon are skipped entirely.
        hintList.forEach { (name, hintList) ->
            getImgResIdForHint(name)?.let { image ->
                hintList.forEach { drawImage(canvas, it, image) }
            }
        }

        textLabels.forEach { (name, rectList) ->
            getTextForLabel(name)?.let { text ->
                rectList.forEach { rect ->
                    drawText(canvas, rect, text, labelsTextColor)
                }
            }
        }
    }

    /**
     * Only the two literal values bottom_level and top_level select a level; any other non-empty
     * value outlines nothing.
     */
    private fun isSeatLevelPreselected(seatNumber: String): Boolean {
        return when (preselectedLevelType) {
            "bottom_level" -> carMetadata.seatsInfo[seatNumber]?.level == LevelType.BOTTOM
            "top_level" -> carMetadata.seatsInfo[seatNumber]?.level == LevelType.TOP
            else -> false
        }
    }

    /**
     * True when refund display is on and some price entry both lists this seat and has
     * options.isNonRefundableIncluded set. With no carInfo, no prices or no matching entry, it is
     * false.
     */
    private fun isSeatRefundable(seatNumber: String): Boolean {
        return if (showRefundable && carInfo != null) {
            val prices = carInfo?.prices
            val refundablePrice =
                prices?.find { it.seats.contains(seatNumber) && it.options.isNonRefundableIncluded }
            refundablePrice != null
        } else {
            false
        }
    }

    private fun convertStoreyKeyToType(storeyKey: String): StoreyType? {
        return when (storeyKey) {
            "1" -> StoreyType.FIRST
            "2" -> StoreyType.SECOND
            else -> null
        }
    }

    /**
     * Layers are painted in this order, each over the previous: inset fill, border stroke, outer
     * outline, icon, then text.
     */
    private fun drawTextBox(
        canvas: Canvas, rect: Rect?, text: String?, textColor: Int, backgroundColor: Int,
        borderColor: Int? = null, strokeNeeded: Boolean = false, outlineNeeded: Boolean = false,
        image: Int? = null, colorFilter: Int? = null
    ) {
        rect ?: return
        // The fill is skipped when it would match the default background, so available unselected
        // seats are not filled.
        if (backgroundColor != defaultBgColor) {
            // Inset by the stroke width on every side, so a 40-pixel-wide rect is filled 34 pixels
            // wide, leaving room for the border.
            val rectF = RectF(
                rect.left.toFloat() + DEFAULT_STROKE_WIDTH,
                rect.top.toFloat() + DEFAULT_STROKE_WIDTH,
                rect.right.toFloat() - DEFAULT_STROKE_WIDTH,
                rect.bottom.toFloat() - DEFAULT_STROKE_WIDTH
            )
            paint.apply {
                // Clears the text flags and stroke settings left by an earlier drawText or
                // outline.
                reset()
                style = Paint.Style.FILL
                color = backgroundColor
                canvas.drawRoundRect(
                    rectF, DEFAULT_SEAT_ROUND, DEFAULT_SEAT_ROUND, this
                )
            }
        }
        // The paint is not reset here. Style, color and width are set explicitly, and other
        // attributes carry over from the previous use.
        if (strokeNeeded) {
            borderColor?.let {
                val rectF = RectF(
                    rect.left.toFloat(), rect.top.toFloat(),
                    rect.right.toFloat(), rect.bottom.toFloat()
                )
                paint.apply {
                    style = Paint.Style.STROKE
                    color = borderColor
                    strokeWidth = DEFAULT_STROKE_WIDTH
                    canvas.drawRoundRect(
                        rectF, DEFAULT_SEAT_ROUND, DEFAULT_SEAT_ROUND, this
                    )
                }
            }
        }
        if (outlineNeeded) {
            // Expands the rect by OUTLINE_PADDING on each side so the outline sits outside the
            // seat's border.
            val rectF = RectF(
                rect.left.toFloat() - OUTLINE_PADDING, rect.top.toFloat() - OUTLINE_PADDING,
                rect.right.toFloat() + OUTLINE_PADDING, rect.bottom.toFloat() + OUTLINE_PADDING
            )
            paint.apply {
                style = Paint.Style.STROKE
                color = outlineColor
                strokeWidth = OUTLINE_STROKE_WIDTH
                canvas.drawRoundRect(
                    rectF, OUTLINE_SEAT_ROUND, OUTLINE_SEAT_ROUND, this
                )
            }
        }

        // The icon fills the whole seat rect, and the seat number is drawn over it.
        image?.let {
            drawImage(canvas, rect, image, colorFilter)
        }
        text?.let {
            drawText(canvas, rect, text, textColor)
        }
    }

    /**
     * Text is centered by its measured bounds. For a rect centered at (20, 30) and bounds of 16 by
     * 10 pixels, drawing starts at x 12 with baseline y 35.
     */
    private fun drawText(canvas: Canvas, rect: Rect, text: String, textColor: Int) {
        paint.apply {
            reset()
            flags = Paint.ANTI_ALIAS_FLAG or Paint.SUBPIXEL_TEXT_FLAG
            color = textColor
            textSize = defaultTextSize
            // Starts from defaultTextSize and shrinks only if the text is wider than the rect.
            setTextSizeForWidth(this, rect.width().toFloat(), text)
        }
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        val offsetX: Int = rect.centerX() - bounds.width() / 2
        val offsetY: Int = rect.centerY() + bounds.height() / 2
        canvas.drawText(
            text,
            offsetX.toFloat(),
            offsetY.toFloat(),
            paint
        )
    }

    private fun drawImage(
        canvas: Canvas, rect: Rect, @DrawableRes resId: Int,
        @ColorInt colorFilter: Int? = null
    ) {
        // The drawable is loaded on every draw call; a null result draws nothing.
        val drawable = ContextCompat.getDrawable(context, resId)
        drawable?.let {
            // SRC_ATOP paints the color over the drawable's opaque pixels only, so its shape is
            // kept.
            if (colorFilter != null) {
                drawable.colorFilter =
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(colorFilter, BlendModeCompat.SRC_ATOP)
            }
            drawable.bounds = rect
            drawable.draw(canvas)
        }
    }

    /**
     * Set the text size of the paint object
     * so that it can uniformly fill the width pixels without breaking the text into lines.
     *
     * @param paint        TextPaint - paint object
     * @param desiredWidth Float - initial width in pixels
     * @param text         String - text for scale
     */
    private fun setTextSizeForWidth(
        paint: TextPaint,
        desiredWidth: Float,
        text: String
    ) {
        // Calculate base size
        paint.textSize = defaultTextSize
        // Example: default size 30, desired width 40 and measured width 60 give 30 × 40 / 60 = 20,
        // so the size drops to 20. Text narrower than the desired width keeps 30.
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        // This is float division, so an empty text measures 0 wide and gives an infinite or NaN
        // scale. That fails the comparison below and keeps the default size.
        val scale = defaultTextSize * desiredWidth / bounds.width()
        // Adjust text size for text
        paint.textSize = if (scale < defaultTextSize) scale else defaultTextSize

    }

    /**
     * Scales both corners by the same coefficient and truncates toward zero. With coefficient 0.5,
     * x 15 and width 21 give left 7 and right 18.
     */
    private fun convertSchemeRect(rect: SchemeRect): Rect {
        val coefficient = getSizeCoefficient()
        return Rect(
            (rect.x * coefficient).toInt(),
            (rect.y * coefficient).toInt(),
            ((rect.x + rect.width) * coefficient).toInt(),
            ((rect.y + rect.height) * coefficient).toInt()
        )
    }

    /**
     * Same scaling, for callers that hold raw coordinates instead of a SchemeRect.
     */
    private fun convertSchemeRect(x: Int, y: Int, width: Int, height: Int): Rect {
        val coefficient = getSizeCoefficient()
        return Rect(
            (x * coefficient).toInt(),
            (y * coefficient).toInt(),
            ((x + width) * coefficient).toInt(),
            ((y + height) * coefficient).toInt()
        )
    }

    /**
     * Scans all seats and returns the gender of the first seat in this coupe and storey found in
     * any gender list. If none matches, or coupeNumber is null, it returns UNDEFINED, which draws
     * no badge. It runs once per coupe on every draw.
     */
    private fun getGenderTypeForCoupe(
        coupeNumber: String?, storeyType: StoreyType
    ): UserChoiceGenderType {
        carMetadata.seatsInfo.forEach { (seatNumber, seat) ->
            if (coupeNumber != null &&
                coupeNumber == seat.coupe &&
                seat.storey == storeyType
            ) {
                genderSeatList.forEach { (genderType, seats) ->
                    if (seats.contains(seatNumber)) {
                        return@getGenderTypeForCoupe genderType
                    }
                }
            }
        }
        return UserChoiceGenderType.UNDEFINED
    }

    @DrawableRes
    private fun getGenderImgByType(genderType: UserChoiceGenderType): Int? {
        // UNDEFINED yields null, so no badge is drawn.
        return when (genderType) {
            UserChoiceGenderType.MIXED -> ru.torbetra.train.wizard.R.drawable.ic_gender_mixed_text
            UserChoiceGenderType.MALE -> ru.torbetra.train.wizard.R.drawable.ic_gender_male_text
            UserChoiceGenderType.FEMALE -> ru.torbetra.train.wizard.R.drawable.ic_gender_female_text
            UserChoiceGenderType.UNDEFINED -> null
        }

    }

    @DrawableRes
    private fun getImgResIdForHint(hint: String): Int? {
        // accessibleWc and wc share one icon; unknown names return null.
        return when (hint) {
            ACCESSIBLE_WC, WC -> ru.torbetra.train.wizard.R.drawable.ic_scheme_hint_wc
            COOLER -> ru.torbetra.train.wizard.R.drawable.ic_scheme_hint_cooler
            TICKETS -> ru.torbetra.train.wizard.R.drawable.ic_scheme_hint_tickets
            ACCESSIBLE -> ru.torbetra.train.wizard.R.drawable.ic_scheme_hint_accessible
            SHOWER -> ru.torbetra.train.wizard.R.drawable.ic_scheme_hint_shower
            SOCKET -> ru.torbetra.train.wizard.R.drawable.ic_scheme_hint_socket
            CONDUCTOR -> ru.torbetra.train.wizard.R.drawable.ic_scheme_hint_conductor
            WINDOW -> ru.torbetra.train.wizard.R.drawable.ic_scheme_hint_window
            BAGGAGE -> ru.torbetra.train.wizard.R.drawable.ic_scheme_hint_baggage
            GARBAGE -> ru.torbetra.train.wizard.R.drawable.ic_scheme_hint_garbage
            CHILDZONE -> ru.torbetra.train.wizard.R.drawable.ic_scheme_hint_child_zone
            BAR -> ru.torbetra.train.wizard.R.drawable.ic_scheme_hint_bar
            BIKE -> ru.torbetra.train.wizard.R.drawable.ic_scheme_hint_bike
            FOOD -> ru.torbetra.train.wizard.R.drawable.ic_scheme_hint_food
            SINK -> ru.torbetra.train.wizard.R.drawable.ic_scheme_hint_sink
            STAIR -> ru.torbetra.train.wizard.R.drawable.ic_scheme_hint_stair
            PET_SMALL -> ru.torbetra.train.wizard.R.drawable.ic_scheme_hint_pet_small
            WARDROBE -> ru.torbetra.train.wizard.R.drawable.ic_scheme_hint_wardrobe
            SKI_STORAGE -> ru.torbetra.train.wizard.R.drawable.ic_scheme_hint_ski_storage
            else -> null
        }
    }

    /**
     * Level is checked before backPosition, so a seat with both a bottom or top level and a back
     * position always gets the level icon. A null result makes draw give the seat a border stroke
     * instead.
     */
    private fun getImgResIdForSeat(seat: Seat): Int? {
        return if (seat.level == BOTTOM) {
            ru.torbetra.train.wizard.R.drawable.ic_scheme_seat_bottom_level
        } else if (seat.level == TOP) {
            ru.torbetra.train.wizard.R.drawable.ic_scheme_seat_top_level
        } else if (seat.backPosition == LEFT) {
            ru.torbetra.train.wizard.R.drawable.ic_scheme_seat_left
        } else if (seat.backPosition == UP) {
            ru.torbetra.train.wizard.R.drawable.ic_scheme_seat_up
        } else if (seat.backPosition == DOWN) {
            ru.torbetra.train.wizard.R.drawable.ic_scheme_seat_down
        } else if (seat.backPosition == RIGHT) {
            ru.torbetra.train.wizard.R.drawable.ic_scheme_seat_right
        } else null
    }

    /**
     * Unknown label names return null, and their rects are not drawn.
     */
    private fun getTextForLabel(name: String): String? {
        return when (name) {
            EMERGENCY_EXIT -> context.getString(ru.torbetra.train.wizard.R.string.emergency_exit)
            FIRST_FLOOR -> context.getString(ru.torbetra.train.wizard.R.string.first_storey_name)
            SECOND_FLOOR -> context.getString(ru.torbetra.train.wizard.R.string.second_storey_name)
            else -> null
        }
    }
}
