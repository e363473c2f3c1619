/*
 * Builds an interstitial ad backed by a web view as an asynchronous chain on the stored executor.
 * loadAd starts from an already completed future; inside the transform it creates and registers
 * the view and builds the ad result through the Preferences factory. It then waits on either an
 * immediate future or a resize before LoadCompletion finishes the chain. isSupported requires the
 * spec to carry a width.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzazb;

import java.util.concurrent.Executor;

public final class InterstitialAdLoader implements cg1<i81> {

    private final Context context;
    private final zzazb config;

    private final AdRequestData adRequest;

    private final Preferences viewFactory;

    private final Executor executor;

    private final SignalProvider signalProvider;

    public InterstitialAdLoader(Context context,
                                zzazb config,
                                AdRequestData adRequest,
                                Executor executor,
                                Preferences viewFactory,
                                SignalProvider signalProvider) {
        this.context = context;
        this.adRequest = adRequest;
        this.viewFactory = viewFactory;
        this.executor = executor;
        this.config = config;
        this.signalProvider = signalProvider;
    }

    @Override
    public AdFuture<i81> loadAd(AdRequestEnvelope envelope,
                                AdRequestSpec spec) {
        ViewRegistry registry = new ViewRegistry();
        AdFuture output = Converter.chain(
                Converter.immediate((Object) null),
                (AsyncTransform<Object, Object>) unused -> {
                    // The DeferredResult is handed to WebViewAdContext before the result exists
                    // and is filled right after create, so the context built first only receives
                    // the result once ad.set runs.
                    JsBridge view = this.signalProvider
                            .createWebView(this.adRequest.renderConfig, spec.customRendering);
                    view.applySettings(spec.viewSettings);
                    registry.register(this.context, view.getView());
                    DeferredResult ad = new DeferredResult<>();
                    WebViewAdContext ctx = new WebViewAdContext(this.context,
                            this.signalProvider, this.adRequest, this.config,
                            spec, ad, view, null);
                    AdSetup setup = new AdSetup(ctx, view);
                    InterstitialAdResult adResult = this.viewFactory.create(new AdRequestArgs(envelope, spec, null), setup);
                    ad.set(adResult);
                    AdViewUtils.attach(view, adResult.getViewListener());
                    adResult.getEventSource().addListener(new ViewAttachListener(view), AdExecutors.DEFAULT);

                    adResult.getViewBinder().bind(view, true);

                    // Custom rendered ads skip loading content into the web view when the flag is on
                    ConfigFlag<Boolean> flag = Constants.SKIP_LOAD_FOR_CUSTOM_RENDERING;
                    AdFuture loadCompletion;
                    // The resize is skipped only when both the flag and customRendering are true.
                    // Otherwise the view is resized from spec.sizeInfo, whose height and width are
                    // read without a null check, so the spec is expected to pass isSupported
                    // first.
                    if (FlagRegistry.getReader().read(flag).booleanValue() && spec.customRendering) {
                        loadCompletion = Converter.immediate((Object) null);
                    } else {
                        adResult.getViewBinder();
                        AdSizeInfo sizeInfo = spec.sizeInfo;
                        loadCompletion = AdSizeHelper.resize(view, sizeInfo.height, sizeInfo.width);
                    }

                    // The returned future completes only after loadCompletion and then
                    // LoadCompletion, which receives this loader, the view, the spec and the
                    // result.
                    return Converter.chain(loadCompletion,
                            new LoadCompletion(
                                    this, view, spec, adResult),
                            this.executor);
                }, this.executor);
        // The registry runnable is attached to the outer future on the executor once the whole
        // chain is set up.
        output.addListener(ActionRunnable.of(registry), this.executor);
        return output;
    }

    @Override
    public boolean isSupported(AdRequestEnvelope envelope, AdRequestSpec spec) {
        AdSizeInfo adSize = spec.sizeInfo;
        return adSize != null && adSize.width != null;
    }
}
