package options

/**
 * Stand-in for the page indicator library's options (the library is not served): the settings
 * that an indicator drawer reads. Sizes are in pixels, colours are ARGB.
 */
class IndicatorOptions {
    var count = 0
    var currentPosition = 0
    var style = 0
    var showForSingle = false
    var progress = 0f
    var spacing = 0f
    var radius = 0f
    var selectedWidth = 0f
    var unselectedWidth = 0f
    var selectedSize = 0f
    var unselectedSize = 0f
    var selectedColor = 0
    var unselectedColor = 0
}
