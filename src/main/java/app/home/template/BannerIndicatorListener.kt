package app.home.template

/**
 * Indicator slot of a slide section's pager; the slide section shows no page indicator.
 */
class BannerIndicatorListener
