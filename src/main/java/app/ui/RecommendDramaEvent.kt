package app.ui

/** The recommend page's name for its click actions (see ClickAction's companion). */
typealias RecommendDramaEvent = ClickAction
