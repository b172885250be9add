/*
 * Lays out and colours a row of indicator items from the position, progress, sizes, colours and
 * style read inside with(options), and leaves the shape of each item to a subclass through
 * drawItem. For every item, draw sets the paint colour and the horizontal bounds and then calls
 * drawItem. Equal selected and unselected sizes with a nonzero style draw every item as unselected
 * and then overlay a moving, stretching or colour-fading selection. Style 4 with differing sizes
 * shrinks the selected item while its neighbour grows. Every other case places the items one after
 * another, with the selected item wider.
 */
package ui.indicator

import android.animation.ArgbEvaluator
import android.graphics.Canvas
import android.graphics.RectF
import options.IndicatorOptions

/**
 * Indicator Drawer.
 * [IndicatorBase] implement.
 */
internal abstract class IndicatorDrawer(
    options: IndicatorOptions
) : IndicatorBase(options) {

    /**
     * A single instance is reused for every item in every draw.
     */
    private val rect = RectF()

    /**
     * Draw indicator (by provided style).
     *
     * @param canvas Canvas.
     */
    override fun draw(canvas: Canvas) {
        with(options) {
            // Nothing is drawn for a count of 0 or less, nor for a count of 1 unless showForSingle
            // is set.
            if ((count <= 1 && (!showForSingle || count != 1))) {
                return
            }

            val progress = progress
            val selectedSize = selectedSize
            val unselectedSize = unselectedSize
            val rect = rect
            val paint = paint

            if (selectedSize == unselectedSize && style != 0) {
                // Each slot is selectedWidth + spacing wide and each unselected item sits at the
                // slot's right end; selectedWidth 12, unselectedWidth 8 and spacing 4 put item 1
                // at 20. Styles other than 2, 3 and 5 draw only these items.
                for (i in 0 until count) {
                    paint.color = unselectedColor
                    val width = (i * selectedWidth) + i * spacing
                    val left = width + selectedWidth - unselectedWidth
                    rect[left, 0f, left + unselectedWidth] = radius

                    drawItem(canvas, radius, radius)
                }
                paint.color = selectedColor
                when (style) {
                    2 -> {
                        val selectedItem = currentPosition
                        val width = (selectedItem * selectedWidth) + (selectedItem * spacing)
                        // The selection moves one slot per unit of progress: selectedWidth 10,
                        // spacing 5, position 1 and progress 0.4 give left 15 + 6 = 21.
                        val left = width + progress * selectedWidth + progress * spacing
                        rect[left, 0f, left + selectedWidth] = radius
                        drawItem(canvas, radius, radius)
                    }
                    3 -> {
                        val offset = unselectedSize / 2
                        val radius = radius
                        val position = currentPosition
                        val distance = spacing + unselectedSize
                        val x = position * distance + (selectedWidth / 2)
                        // The right edge covers one distance by progress 0.5 and then stops, while
                        // the left edge waits until 0.5 and then follows; with distance 20,
                        // progress 0.25 gives gap 0 and gap2 10, and 0.75 gives gap 10 and gap2
                        // 20.
                        var gap = (progress - 0.5f) * distance * 2.0f
                        if (gap < 0f) {
                            gap = 0f
                        }
                        var gap2 = progress * distance * 2.0f
                        if (gap2 > distance) {
                            gap2 = distance
                        }
                        val left = gap + x - offset
                        val right = offset + (gap2 + x)
                        rect[left, 0f, right] = radius
                        drawItem(canvas, radius, radius)
                    }
                    5 -> {
                        val position = currentPosition
                        val offset = position * unselectedWidth
                        val x = offset + (position * spacing)
                        // The evaluator is created on first use and cached in argbEvaluator for
                        // later draws.
                        val evaluator = argbEvaluator?: ArgbEvaluator().apply {
                            this@IndicatorDrawer.argbEvaluator = this
                        }
                        // The current item fades from the selected toward the unselected colour
                        // and is skipped from progress 0.99 on, while the next item fades the
                        // opposite way, since ArgbEvaluator returns the start colour at fraction
                        // 0.
                        if (progress < 0.99) {
                            paint.color = evaluator.evaluate(progress, selectedColor, unselectedColor) as Int
                            rect[x, 0f, x + unselectedWidth] = radius
                            drawItem(canvas, radius, radius)
                        }
                        var x2 = x + spacing + unselectedSize
                        // The last item wraps around to the start
                        if (position == count - 1) {
                            x2 = 0f
                        }
                        paint.color = evaluator.evaluate(1 - progress, selectedColor, unselectedColor) as Int
                        rect[x2, 0f, x2 + unselectedWidth] = radius
                        drawItem(canvas, radius, radius)
                    }
                }

            } else if (style == 4) {
                // The selected item shrinks from ws to sw as its follower grows from sw to ws, so
                // together they span ws + spacing + sw.
                for (i in 0 until count) {
                    val selectedColor = selectedColor
                    val unselectedColor = unselectedColor
                    val spacing = spacing
                    val radius = radius
                    val position = currentPosition
                    val sw = unselectedSize
                    val ws = selectedSize
                    val evaluator = argbEvaluator?: ArgbEvaluator().apply {
                        this@IndicatorDrawer.argbEvaluator = this
                    }
                    if (i < position) {
                        paint.color = unselectedColor
                        // When the last item is selected, item 0 grows at the front, so every
                        // earlier item shifts right by (ws - sw) * progress.
                        val left = if (position == count - 1) {
                            (i * sw) + (i * spacing) + (ws - sw) * progress
                        } else {
                            (i * sw) + (i * spacing)
                        }
                        rect[left, 0f, left + sw] = radius
                        drawItem(canvas, radius, radius)
                    } else if (i == position) {
                        paint.color = selectedColor
                        if (position == count - 1) {
                            paint.color = evaluator.evaluate(progress, selectedColor, unselectedColor) as Int
                            // Here left is the fixed right edge and right is the moving left edge,
                            // giving a width of ws - (ws - sw) * progress.
                            val left = (sw + spacing) * (count - 1) + ws
                            val right = (ws - sw) * progress + (left - ws)
                            rect[right, 0f, left] = radius
                            drawItem(canvas, radius, radius)
                        } else if (progress < 1) {
                            paint.color = evaluator.evaluate(progress, selectedColor, unselectedColor) as Int
                            val x = (i * sw) + (i * spacing)
                            // With sw 10, ws 20, spacing 5, position 1 and progress 0.5, x is 15
                            // and right is 30, so the width is 15.
                            val right = (1f - progress) * (ws - sw) + (x + sw)
                            rect[x, 0f, right] = radius
                            drawItem(canvas, radius, radius)
                        }
                        if (position == count - 1) {
                            if (progress > 0) {
                                paint.color = evaluator.evaluate(1 - progress, selectedColor, unselectedColor) as Int
                                val right = 0f + sw
                                val left = (ws - sw) * progress + right
                                rect[0f, 0f, left] = radius
                                drawItem(canvas, radius, radius)
                            }
                        } else if (progress > 0) {
                            paint.color = evaluator.evaluate(1 - progress, selectedColor, unselectedColor) as Int
                            val x = (i * sw) + (i * spacing)
                            // The next item keeps its right edge fixed and extends leftwards; with
                            // the same numbers it spans 35 to 50.
                            val right = ws + spacing + sw + x
                            val left = right - sw
                            rect[
                                    left - (ws - sw) * progress,
                                    0f,
                                    right
                            ] = radius
                            drawItem(canvas, radius, radius)
                        }
                    } else if ((position + 1) != i || progress == 0f) {
                        paint.color = unselectedColor
                        val left = (i * unselectedWidth) + (i * spacing)
                        rect[left + ws - unselectedWidth, 0f, left + unselectedWidth + ws - unselectedWidth] = radius
                        drawItem(canvas, radius, radius)
                    }
                }
            } else {
                // With selectedWidth 20, unselectedWidth 10, spacing 5, count 3 and
                // currentPosition 1, the lefts are 0, 15 and 40.
                var coordinate = 0f
                for (i in 0 until count) {
                    val width =
                        if (i == currentPosition) {
                            selectedWidth
                        } else {
                            unselectedWidth
                        }

                    paint.color = if (i == currentPosition) {
                        selectedColor
                    } else {
                        unselectedColor
                    }

                    rect[coordinate, 0f, coordinate + width] = radius

                    drawItem(canvas, radius, radius)

                    coordinate += width + spacing
                }
            }
        }
    }

    /**
     * Draw indicator item.
     *
     * @param canvas Canvas.
     * @param radius Radius.
     * @param cornerRadius Corner radius (for square shape).
     */
    abstract fun drawItem(canvas: Canvas, radius: Float, cornerRadius: Float)
}
