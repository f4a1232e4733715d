package cn.prirorel.netslsj.view

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton

/**
 * The settings screen's on/off switch: a checkable button that flips its checked state when
 * clicked.
 */
class AppToggleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CompoundButton(context, attrs)
