package app.loadmore;

/**
 * What a list's load-more footer asks for: the next page, or the failed page again.
 */
public interface LoadMoreListener {
    void onLoadMore();

    void onRetry();
}
