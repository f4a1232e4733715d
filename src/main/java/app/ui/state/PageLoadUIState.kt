package app.ui.state

/**
 * State of a page load, shared by every page. Callers name the flag they know the state by, so
 * one state has several spellings (isLoading / loading / showLoading / isFirstLoading ...); the
 * fields after the constructor fold them into one answer per state.
 */
data class PageLoadUIState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val loading: Boolean = false,
    @JvmField val showLoading: Boolean = false,
    @JvmField val isFirstLoading: Boolean = false,
    @JvmField val isSuccess: Boolean = false,
    @JvmField val success: Boolean = false,
    @JvmField val hasData: Boolean = false,
    @JvmField val pageSate: Boolean = false,
    @JvmField val showContent: Boolean = false,
    @JvmField val dataValid: Boolean = false,
    @JvmField val isFirstLoadSuccess: Boolean = false,
    @JvmField val isPageShow: Boolean = false,
    @JvmField val homeTabAdapterItem: Boolean = false,
    @JvmField val isEmpty: Boolean = false,
    @JvmField val empty: Boolean = false,
    @JvmField val dataEmpty: Boolean = false,
    @JvmField val isFirstLoadEmpty: Boolean = false,
    @JvmField val isNoData: Boolean = false,
    @JvmField val isError: Boolean = false,
    @JvmField val showError: Boolean = false,
    @JvmField val netError: Boolean = false,
    @JvmField val failToLoad: Boolean = false,
    @JvmField val isFirstLoadFailure: Boolean = false,
    @JvmField val isPageError: Boolean = false,
    @JvmField val hasMore: Boolean = false,
    @JvmField val isLbEnded: Boolean = false,
) {
    /** The page is loading. */
    @JvmField
    val inLoading: Boolean = isLoading || loading || showLoading || isFirstLoading

    /** The page has content to show. */
    @JvmField
    val loaded: Boolean = isSuccess || success || hasData || pageSate || showContent || dataValid ||
        isFirstLoadSuccess || isPageShow || homeTabAdapterItem

    /** The page loaded and there is nothing to show. */
    @JvmField
    val inEmpty: Boolean = isEmpty || empty || dataEmpty || isFirstLoadEmpty || isNoData

    /** The load failed. */
    @JvmField
    val inError: Boolean = isError || showError || netError || failToLoad || isFirstLoadFailure || isPageError

    @JvmField
    val isLoaded: Boolean = loaded

    @JvmField
    val visible: Boolean = loaded

    @JvmField
    val topVisible: Boolean = loaded

    @JvmField
    val bottomVisible: Boolean = loaded
}
