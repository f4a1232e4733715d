package app.ui.state

/**
 * The template section kinds. The ordinal is the row view type of the home template list, so it
 * must follow the binder registration order in TemplateHomeFragment.
 */
enum class SectionType {
    BANNER,
    CONCAT_PIC,
    DRAMA_GRID,
    CHANNEL,
    HOT_LIST,
    DRAMA_RANK,
    DRAMA_SLIDE
}
