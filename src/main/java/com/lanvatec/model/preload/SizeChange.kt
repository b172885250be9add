package com.lanvatec.model.preload

/**
 * 尺寸选项：图标、文案、比例及选中状态。
 *
 * - [textId]：可选的字符串资源 ID。
 * - [ratioValue]：默认 1f。
 */
data class SizeChange(
    val icon: Int,
    var textString: String?,
    var ratio: String,
    var ratioValue: Float = 1f,
    val textId: Int?= null,
    var isSelected: Boolean = false
)
