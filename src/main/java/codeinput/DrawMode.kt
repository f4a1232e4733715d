package codeinput

/** How InputCodeEditText draws its boxes: a filled background or a line under each figure. */
enum class DrawMode {
    backgroundMode,
    bottomLineMode
}
