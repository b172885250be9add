package ui.indicator

import android.animation.ArgbEvaluator
import android.graphics.Canvas
import android.graphics.Paint
import options.IndicatorOptions

/**
 * Stand-in for the page indicator library's base drawer (the library is not served): holds the
 * options, the paint and the colour evaluator that a drawer uses.
 */
abstract class IndicatorBase(val options: IndicatorOptions) {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var argbEvaluator: ArgbEvaluator? = null

    abstract fun draw(canvas: Canvas)
}
