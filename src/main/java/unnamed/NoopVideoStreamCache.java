/*
 * Video stream cache that never caches: isCached notifies the host if one is present, logs,
 * reports a noop failure and always returns false.
 */
package unnamed;

public final class NoopVideoStreamCache extends VideoStreamCache {

    public NoopVideoStreamCache(final VideoStreamCacheHost cacheHost) {
        super(cacheHost);
    }

    @Override
    public boolean isCached(final String url) {
        VideoStreamCacheHost observer = this.hostRef.get();
        if (observer != null) {
            final String key = this.getCacheKey(url);
            observer.onCacheRequested(key, this);
        }
        VideoLogger.log("VideoStreamNoopCache is doing nothing.");
        // The key is computed again here because the first one is only computed when a host is
        // set.
        final String key2 = this.getCacheKey(url);
        this.reportFailure(url, key2, "noop", "Noop cache is a noop.");
        return false;
    }

    @Override
    public void release() {

    }

}
