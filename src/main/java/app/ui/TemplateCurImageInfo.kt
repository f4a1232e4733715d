/*
 * Pairs the selected image's URL with the template view's height.
 */
package app.ui

data class TemplateCurImageInfo(
    val curSelectImgUrl: String,
    val curTemplateViewHeight: Int
)
