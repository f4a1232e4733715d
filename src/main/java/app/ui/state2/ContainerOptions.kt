package app.ui.state2

/** Options a scroll container is built with. */
class ContainerOptions
