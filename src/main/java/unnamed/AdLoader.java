/*
 * Loads and builds ads through the adapter and callback carried in an AdLoadResult. loadAd starts
 * loading at once when the adapter is already initialized. Otherwise it registers an
 * AdapterListener, holding this loader and its arguments, on the callback and starts
 * initialization instead. buildAd gets a bundle from the Preferences factory, starts the bundle's
 * initializer on the executor, and points the callback at a forwarder for rewarded, banner,
 * app-open and video events.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdLoader implements AdLoadable {
    public final Context context;
    public final Executor executor;
    public final Preferences adFactory;

    public AdLoader(Context context, Executor executor, Preferences adFactory) {
        this.context = context;
        this.executor = executor;
        this.adFactory = adFactory;
    }

    /**
     * Hands the ad unit id and the text of the adapter config to the adapter. Any exception is
     * logged with the extras and is not rethrown.
     */
    public static void loadAdSafely(AdConfig adConfig, AdRequestInfo requestInfo, AdLoadResult<AdAdapter, AdapterCallback> loadResult) {
        try {
            loadResult.adapter.loadAd(adConfig.settings.adUnit.adUnitId, requestInfo.adapterConfig.toString());
        } catch (Exception e) {
            // The builder capacity is the length of the extras' text plus 30, which covers the
            // 29-character prefix.
            AdLog.error(new StringBuilder(String.valueOf(loadResult.extras).length() + 30).append("Fail to load ad from adapter ").append(loadResult.extras).toString(), e);
        }
    }

    @Override
    public final void loadAd(AdConfig adConfig, AdRequestInfo requestInfo, AdLoadResult loadResult) throws AdException {
        if (!((AdAdapter) loadResult.adapter).isInitialized()) {
            AdapterListener listener =  new AdapterListener(this, adConfig, requestInfo, loadResult);
            ((AdapterCallback) loadResult.callback).setListener(listener);
            ((AdAdapter) loadResult.adapter).initialize(this.context, adConfig.settings.adUnit.adUnitId, null, (AdapterEventListener) loadResult.callback, requestInfo.adapterConfig.toString());

            // When initialization is started here, no load happens in this call.
            return;
        }
        loadAdSafely(adConfig, requestInfo, loadResult);
    }

    @Override
    public final Object buildAd(AdConfig adConfig, AdRequestInfo requestInfo, AdLoadResult loadResult) throws AdException, AdCreationException {
        AdBundle bundle = this.adFactory.create(new AdLoadParams(adConfig, requestInfo, loadResult.extras), new AdLoadCallbackWrapper(new AdLoadCallback(loadResult)));
        // The adapter is wrapped before the initializer starts. The callback's listener is
        // replaced only after all four event sets are read from the bundle.
        bundle.getInitializer().start(new AdAdapterWrapper((AdAdapter) loadResult.adapter), this.executor);
        AppOpenEvents appOpenEvents = bundle.getAppOpenEvents();
        BannerEvents bannerEvents = bundle.getBannerEvents();
        RewardedEvents rewardedEvents = bundle.getRewardedEvents();
        VideoEvents videoEvents = bundle.getVideoEvents();

        ((AdapterCallback) loadResult.callback).setListener((AdapterEventListener) new AdapterEventForwarder(this, rewardedEvents, bannerEvents, appOpenEvents, videoEvents));
        return bundle.getResult();
    }

    /** Static accessor for the executor. */
    public static Executor getExecutor(AdLoader loader) {
        return loader.executor;
    }

    /** Static entry point that loads the ad with the already initialized adapter. */
    public static void loadAdFor(AdLoader loader, AdConfig adConfig, AdRequestInfo requestInfo, AdLoadResult loadResult) {
        loadAdSafely(adConfig, requestInfo, loadResult);
    }
}
