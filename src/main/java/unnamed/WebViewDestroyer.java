/*
 * Runnable that destroys the web view WebViewHolder.getWebView returns for its owner when run.
 */
package unnamed;

public final class WebViewDestroyer implements Runnable {

    private final WebViewHolder owner;

    public WebViewDestroyer(final WebViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        WebViewHolder.getWebView(this.owner).destroy();
    }
}
