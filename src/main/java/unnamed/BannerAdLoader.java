/*
 * Assembles a banner ad load from a component builder obtained fresh on each call. The injected
 * collaborators go onto that builder along with a listener holder built from the request data and
 * extras, and the built component's ad loader starts the load. The fields are fixed at
 * construction, so every call shares the same data source, tracker, container and listener holder
 * builder.
 */
package unnamed;

import android.os.Bundle;
import android.view.ViewGroup;

public final class BannerAdLoader extends AdLoaderBase<BannerAdView> {

    private final ComponentFactory componentFactory;

    private final AdListenerHolder.Builder requestBuilder;

    private final Module eventListener;

    private final DataSource dataSource;

    private final VisibilityTracker visibilityTracker;

    private final LoadListener loadListener;

    private final ViewGroup container;

    public BannerAdLoader(
            final ComponentFactory componentFactory,
            final AdListenerHolder.Builder requestBuilder, final Module eventListener,
            final DataSource dataSource, final VisibilityTracker visibilityTracker,
            final LoadListener loadListener, final ViewGroup container) {
        this.componentFactory = componentFactory;
        this.requestBuilder = requestBuilder;
        this.eventListener = eventListener;
        this.dataSource = dataSource;
        this.visibilityTracker = visibilityTracker;
        this.loadListener = loadListener;
        this.container = container;
    }

    @Override
    public AdFuture<BannerAdView> buildAd(final AdRequestData requestData,
                                          final Bundle extras) {
        final PrBuilder prBuilder = this.componentFactory.createBannerBuilder();
        // This is the field's own builder, not a copy, so each call overwrites the previous call's
        // request data and extras before build.
        final AdListenerHolder.Builder builder = this.requestBuilder;
        builder.setRequestData(requestData);
        builder.setExtras(extras);
        prBuilder.setListener(builder.build());
        prBuilder.setCallback(this.dataSource);
        prBuilder.setTarget(this.eventListener);
        prBuilder.setBackendOptions(this.visibilityTracker);
        prBuilder.setConfig(new AdConfig(this.loadListener));
        prBuilder.setSource(new ViewGroupHolder(this.container));
        return prBuilder.build().getAdLoader().load();
    }
}
