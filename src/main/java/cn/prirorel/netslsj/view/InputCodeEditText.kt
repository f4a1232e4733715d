/*
 * Draws a row of code boxes for an AppCompat edit text, centered using the screen width, with each
 * typed character centered in its box and a blinking cursor in the box at the current text length.
 * The init block reads sizes, colors and draw mode from the styled attributes once and builds the
 * paints that onDraw reuses. The view is its own TextWatcher: every change refreshes currentLength
 * and schedules a redraw, and afterTextChanged trims extra characters and passes a complete code
 * to the listener. A main-thread coroutine flips hideCursor every blinkDuration ms; it is started
 * in init, cancelled on detach and restarted on attach if no longer active.
 */
package cn.prirorel.netslsj.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import cn.prirorel.netslsj.R
import codeinput.DrawMode
import codeinput.VerificationCodeListener
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope as newScope
import kotlinx.coroutines.Job as Task
import kotlinx.coroutines.launch as startTask
import androidx.appcompat.widget.AppCompatEditText as BaseEditText

class InputCodeEditText(
    context: Context,
    attrs: AttributeSet?,
) : BaseEditText(context, attrs, 0), TextWatcher {

    /**
     * Number of boxes, which is also the longest text afterTextChanged keeps; change it through
     * setFigures so horizontalMargin follows.
     */
    private var figureCount: Int = 4

    private val gap: Float
    private val boxWidth: Float
    private val cornerRadius: Float
    private val cursorStrokeWidth: Int
    private val strokeWidth: Float
    val blinkDuration: Int
    private val cursorColor: Int
    private var selectedBackgroundColor: Int
    private val normalBackgroundColor: Int
    private val bottomNormalBackgroundColor: Int
    private val bottomSelectedBackgroundColor: Int

    /**
     * Index of the highlighted box and of the cursor slot, always set to the text length before
     * use.
     */
    private var currentLength: Int = 0
    /**
     * Flipped by the blink loop; only the cursor drawing reads it.
     */
    private var hideCursor: Boolean = false

    var drawMode: DrawMode = DrawMode.backgroundMode
    var bottomLineHeight: Int = 1

    private var verificationCodeListener: VerificationCodeListener? = null

    /**
     * Set by onDraw for the active draw mode before any box is drawn.
     */
    private var boxTop = 0f
    private var boxBottom = 0f
    /**
     * Last positive height seen in onMeasure; it stays 0 until then, which puts bottom-line mode
     * at y 0.
     */
    private var viewHeight = 0f
    /**
     * X of the first box's left edge; it can be negative when the boxes are wider than the screen.
     */
    private var horizontalMargin: Float
    /**
     * Screen width in pixels, not the view width, so the boxes are centered against the whole
     * screen.
     */
    var mScreenWidth = context.resources.displayMetrics.widthPixels

    // 光标闪烁任务
    private var collectJob: Task?

    private lateinit var mSelectedBackgroundStrokePaint: Paint

    private lateinit var mNormalBackgroundPaint: Paint

    private lateinit var mCursorPaint: Paint

    private lateinit var mBottomNormalBackgroundPaint: Paint

    private lateinit var mBottomSelectBackgroundPaint: Paint

    init {
        // Every attribute read below must happen before the recycle call at the end of this block.
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.groupAttrIds)

        figureCount = typedArray.getInteger(R.styleable.groupAttrIds_figureCount, 4)
        gap = typedArray.getDimension(R.styleable.groupAttrIds_gap, 0f)
        boxWidth = typedArray.getDimension(R.styleable.groupAttrIds_boxWidth, 0f)
        // Default is 1dp converted to pixels; the result is truncated to whole pixels.
        cursorStrokeWidth = typedArray.getDimension(
            R.styleable.groupAttrIds_cursorWidth,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics)
        ).toInt()
        blinkDuration = typedArray.getInteger(R.styleable.groupAttrIds_cursorDura, 500)

        // 颜色属性可以是颜色值，也可以是颜色资源引用
        val cursorColorValue = TypedValue()
        typedArray.getValue(R.styleable.groupAttrIds_cursorColor, cursorColorValue)
        // A literal color attribute is read directly; otherwise it is resolved as a resource
        // reference, and an unset attribute (getResourceId gives -1) falls back to color_EDBC00.
        cursorColor = if (cursorColorValue.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
            typedArray.getColor(R.styleable.groupAttrIds_cursorColor, resolveColor(R.color.color_EDBC00))
        } else {
            val resourceId = typedArray.getResourceId(R.styleable.groupAttrIds_cursorColor, -1)
            if (resourceId != -1) resolveColor(resourceId) else resolveColor(R.color.color_EDBC00)
        }

        val selectedBackgroundColorValue = TypedValue()
        typedArray.getValue(R.styleable.groupAttrIds_selectBackgroundColor, selectedBackgroundColorValue)
        selectedBackgroundColor = if (selectedBackgroundColorValue.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
            typedArray.getColor(R.styleable.groupAttrIds_selectBackgroundColor, resolveColor(R.color.color_EDBC00))
        } else {
            val resourceId = typedArray.getResourceId(R.styleable.groupAttrIds_selectBackgroundColor, -1)
            if (resourceId != -1) resolveColor(resourceId) else resolveColor(R.color.color_EDBC00)
        }

        val normalBackgroundColorValue = TypedValue()
        typedArray.getValue(R.styleable.groupAttrIds_normalBackgroundColor, normalBackgroundColorValue)
        normalBackgroundColor = if (normalBackgroundColorValue.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
            typedArray.getColor(R.styleable.groupAttrIds_normalBackgroundColor, resolveColor(R.color.color_EDBC00))
        } else {
            val resourceId = typedArray.getResourceId(R.styleable.groupAttrIds_normalBackgroundColor, -1)
            if (resourceId != -1) resolveColor(resourceId) else resolveColor(R.color.color_EDBC00)
        }

        // Bottom-line colors branch on TYPE_REFERENCE instead of the color-type range, with
        // color_CCCCCC as the unselected default.
        bottomNormalBackgroundColor =
            if (typedArray.getType(R.styleable.groupAttrIds_bottomNormalBackgroundColor) == TypedValue.TYPE_REFERENCE) {
                resolveColor(typedArray.getResourceId(R.styleable.groupAttrIds_bottomNormalBackgroundColor, R.color.color_CCCCCC))
            } else {
                typedArray.getColor(R.styleable.groupAttrIds_bottomNormalBackgroundColor, resolveColor(R.color.color_CCCCCC))
            }

        bottomSelectedBackgroundColor =
            if (typedArray.getType(R.styleable.groupAttrIds_bottomSelectBackgroundColor) == TypedValue.TYPE_REFERENCE) {
                resolveColor(typedArray.getResourceId(R.styleable.groupAttrIds_bottomSelectBackgroundColor, R.color.color_EDBC00))
            } else {
                typedArray.getColor(R.styleable.groupAttrIds_bottomSelectBackgroundColor, resolveColor(R.color.color_EDBC00))
            }

        // getDimension returns pixels, so the 8 and 1 defaults are raw pixels and are not scaled
        // by density.
        cornerRadius = typedArray.getDimension(R.styleable.groupAttrIds_r, 8f)
        strokeWidth = typedArray.getDimension(R.styleable.groupAttrIds_strokeWidth, 1f)

        // Attribute 0 selects bottom-line mode; 1 and any other value select background mode.
        drawMode = when (typedArray.getInt(R.styleable.groupAttrIds_drawMode, 1)) {
            0 -> DrawMode.bottomLineMode
            1 -> DrawMode.backgroundMode
            else -> DrawMode.backgroundMode
        }

        bottomLineHeight = typedArray.getDimension(R.styleable.groupAttrIds_bottomLineHeight, 1f).toInt()

        typedArray.recycle()

        // 根据屏幕宽度计算使格子居中的左右边距
        horizontalMargin = (mScreenWidth - (gap * (figureCount - 1) + boxWidth * figureCount)) / 2

        // 初始化协程作用域和闪烁任务
        collectJob = startBlink()

        // Forced left-to-right so box index 0 is always the leftmost, matching the x formula in
        // onDraw.
        layoutDirection = View.LAYOUT_DIRECTION_LTR
        setBackgroundColor(ContextCompat.getColor(context, 2131100459))

        mSelectedBackgroundStrokePaint = Paint().apply {
            color = selectedBackgroundColor
            style = Paint.Style.STROKE
            // The pixel value from the attribute is truncated and then converted again as dp, so
            // the default 1 becomes 3 pixels at density 3.
            strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                this@InputCodeEditText.strokeWidth.toInt().toFloat(),
                resources.displayMetrics
            )
        }

        mNormalBackgroundPaint = Paint().apply {
            color = normalBackgroundColor
            style = Paint.Style.FILL
        }

        mCursorPaint = Paint().apply {
            isAntiAlias = true
            color = cursorColor
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = cursorStrokeWidth.toFloat()
        }

        mBottomNormalBackgroundPaint = Paint().apply {
            color = bottomNormalBackgroundColor
            style = Paint.Style.FILL
        }

        mBottomSelectBackgroundPaint = Paint().apply {
            color = bottomSelectedBackgroundColor
            style = Paint.Style.FILL
        }

        // Touch mode focus lets a tap focus the view, and registering itself routes its own edits
        // into the watcher methods below.
        isFocusableInTouchMode = true
        addTextChangedListener(this)
    }

    override fun setCursorVisible(cursorVisible: Boolean) {
        super.setCursorVisible(cursorVisible)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        currentLength = text?.length ?: 0
        postInvalidate()

        if (verificationCodeListener != null) {
            // 输入未完成时监听器不做处理
            text.toString()
        }
    }

    /**
     * Runs before the edit, so text still holds the old content; afterTextChanged sets the final
     * length.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        currentLength = text?.length ?: 0
        postInvalidate()
    }

    /**
     * Pasting "123456" into 4 boxes deletes from index 4, and that delete fires the watcher again
     * with length 4, which is the call that notifies the listener.
     */
    override fun afterTextChanged(s: Editable?) {
        currentLength = text?.length ?: 0
        postInvalidate()

        // A full code goes to the listener (the login-code screen logs in with it).
        if (text?.length == figureCount) {
            val listener = verificationCodeListener
            if (listener != null) {
                val code = text.toString()
                // 验证码输满后交给监听器登录
                listener.onVerificationCodeChanged(code)
            }
        } else if (text?.length ?: 0 > figureCount) {
            text?.delete(figureCount, text!!.length)
        }
    }

    /**
     * super.onDraw is never called, so the edit text's own text and cursor are not drawn;
     * everything visible comes from this method.
     */
    override fun onDraw(canvas: Canvas) {
        currentLength = text?.length ?: 0
        when (drawMode) {
            DrawMode.backgroundMode -> {
                // Background mode draws square boxes of boxWidth starting at the top of the view.
                boxTop = 0f
                boxBottom = boxWidth
                val mText = text.toString()
                (0 until figureCount).forEach { index ->
                    canvas.save()
                    // Left edge is margin + index × (gap + boxWidth); with margin 210, gap 20 and
                    // width 150, box 2 spans 550 to 700.
                    val l = horizontalMargin + index * gap + index * boxWidth
                    val r = l + boxWidth
                    // Only the box at the text length gets the stroke outline; once all boxes are
                    // filled no box matches and none is outlined.
                    if (index == currentLength) {
                        canvas.drawRoundRect(l, boxTop, r, boxBottom, cornerRadius, cornerRadius, mSelectedBackgroundStrokePaint)
                    } else {
                        canvas.drawRoundRect(l, boxTop, r, boxBottom, cornerRadius, cornerRadius, mNormalBackgroundPaint)
                    }
                    canvas.restore()
                }

                // Uses the edit text's own paint, so the size comes from textSize; the baseline
                // centers the font's top-to-bottom span inside the box.
                mText.forEachIndexed { index, char ->
                    canvas.save()
                    val l = horizontalMargin + index * gap + index * boxWidth
                    paint.textAlign = Paint.Align.CENTER
                    paint.color = currentTextColor
                    canvas.drawText(
                        char.toString(),
                        l + boxWidth / 2f,
                        (boxBottom - boxTop - paint.fontMetrics.bottom + paint.fontMetrics.top) / 2 - paint.fontMetrics.top + boxTop,
                        paint
                    )
                    canvas.restore()
                }

                if (!hideCursor) {
                    // The cursor needs the visible blink phase, an enabled cursor, a free box and
                    // focus, and covers the middle half of the box height.
                    if (isCursorVisible && currentLength < figureCount && hasFocus()) {
                        canvas.save()
                        val cursorX = horizontalMargin + currentLength * gap + currentLength * boxWidth + boxWidth / 2
                        canvas.drawLine(cursorX, boxTop + boxWidth / 4f, cursorX, boxBottom - boxWidth / 4f, mCursorPaint)
                        canvas.restore()
                    }
                }
            }

            // Bottom-line mode draws a bar of bottomLineHeight along the bottom edge of the
            // measured height under each slot.
            DrawMode.bottomLineMode -> {
                val mText = text.toString()
                boxTop = viewHeight - bottomLineHeight
                boxBottom = viewHeight
                (0 until figureCount).forEach { index ->
                    canvas.save()
                    val l = horizontalMargin + index * gap + index * boxWidth
                    val r = l + boxWidth
                    if (index == currentLength) {
                        canvas.drawRoundRect(l, boxTop, r, boxBottom, cornerRadius, cornerRadius, mBottomSelectBackgroundPaint)
                    } else {
                        canvas.drawRoundRect(l, boxTop, r, boxBottom, cornerRadius, cornerRadius, mBottomNormalBackgroundPaint)
                    }
                    canvas.restore()
                }

                mText.forEachIndexed { index, char ->
                    canvas.save()
                    val l = horizontalMargin + index * gap + index * boxWidth
                    paint.color = currentTextColor
                    paint.textAlign = Paint.Align.CENTER
                    // Characters are centered in the full view height, not in the bar.
                    canvas.drawText(
                        char.toString(),
                        l + boxWidth / 2f,
                        viewHeight / 2 - (paint.fontMetrics.bottom - paint.fontMetrics.top) / 2 - paint.fontMetrics.top,
                        paint
                    )
                    canvas.restore()
                }

                if (!hideCursor) {
                    if (isCursorVisible && currentLength < figureCount && hasFocus()) {
                        canvas.save()
                        val cursorX = horizontalMargin + currentLength * gap + currentLength * boxWidth + boxWidth / 2
                        // The cursor runs from boxWidth/4 to viewHeight minus boxWidth/4, so a
                        // view shorter than half of boxWidth draws it inverted.
                        canvas.drawLine(cursorX, 0 + boxWidth / 4f, cursorX, viewHeight - boxWidth / 4f, mCursorPaint)
                        canvas.restore()
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * horizontalMargin is recomputed here from the new count.
     */
    fun setFigures(figures: Int) {
        figureCount = figures
        // Screen 1080, gap 20, width 150 and 4 figures give (1080 − (60 + 600)) / 2 = 210.
        horizontalMargin = (mScreenWidth - (gap * (figureCount - 1) + boxWidth * figureCount)) / 2
        postInvalidate()
    }

    fun setSelectedBackgroundColor(colorRes: Int) {
        // Expects a color resource id, not a color int.
        selectedBackgroundColor = resolveColor(colorRes)
        mSelectedBackgroundStrokePaint.color = selectedBackgroundColor
        postInvalidate()
    }

    fun setOnVerificationCodeChangedListener(listener: VerificationCodeListener?) {
        // Passing null stops code delivery from afterTextChanged.
        verificationCodeListener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // On press the view takes focus, puts the caret at the end so input always appends
                // where the highlight is drawn, and forces the keyboard open.
                requestFocus()
                setSelection(text?.length ?: 0)
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(this, InputMethodManager.SHOW_FORCED)
                // Returning false here skips super, and the rest of this gesture is not delivered
                // to the view.
                return false
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onAttachedToWindow() {
        // init has already started a job, so the first attach finds it active and does not start a
        // second one.
        super.onAttachedToWindow()
        // A view attached again after a detach blinks again.
        if (collectJob?.isActive != true) collectJob = startBlink()
    }

    /**
     * Each pass suspends until a runnable posted on this view runs after blinkDuration ms, then
     * toggles the cursor phase and redraws.
     */
    private fun startBlink() = newScope(Dispatchers.Main).startTask {
        while (true) {
            suspendCoroutine<Unit> { continuation ->
                postDelayed({ continuation.resume(Unit) }, blinkDuration.toLong())
            }
            hideCursor = !hideCursor
            postInvalidate()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the blink job; onAttachedToWindow replaces it once it is no longer active.
        collectJob?.cancel(null)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightVal = MeasureSpec.getSize(heightMeasureSpec)
        // A zero size, as from an unspecified pass, leaves the previous height in place.
        if (heightVal > 0) {
            viewHeight = heightVal.toFloat()
        }
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }

    fun resolveColor(colorRes: Int): Int {
        // Turns a color resource id into a color int using this view's context.
        return ContextCompat.getColor(context, colorRes)
    }
}
