package app.dispatch;

/** The H5 page host a JS-bridge answer is sent to. */
public interface SearchEventObserver {
    void loadUrl(String url);
}
