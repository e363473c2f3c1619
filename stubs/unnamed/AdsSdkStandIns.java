// Stand-ins for the Mobile Ads SDK's internals (play-services-ads, not served) under the renamed
// and obfuscated names that its pieces in src/main/java/unnamed/ use: only the members those
// files call and the type relations they need. No app code reaches them, so nothing here runs.
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzasd;
import com.google.android.gms.internal.ads.zzazb;
import com.google.android.gms.internal.ads.zzug;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

// Logging.
final class AdLog { static void error(String message, Throwable error) { } }
final class Logger {
    static Object getLogger(Class<?> type) { return null; }
    static void warn(String message, Throwable error) { }
    static void error(String message, Throwable error) { }
}
final class VideoLogger { static void log(String message) { } }
final class qb0 { static void g(String message) { } }
final class te0 { static void b(String message, Throwable error) { } }
final class ky1 { static void a(Throwable error, String tag) { } }
final class v22 { static String a(Throwable error) { return null; } }

// Ad events and listeners.
interface AdapterEventListener { }
abstract class AdEventListenerBase implements AdapterEventListener {
    abstract void onVideoStarted(ObjectWrapper wrapper);
    abstract void onAdLoaded(ObjectWrapper wrapper);
    abstract void onAdImpression(ObjectWrapper wrapper);
    abstract void onRewarded(ObjectWrapper wrapper, zzasd reward);
    abstract void onAdOpened(ObjectWrapper wrapper);
    abstract void onInitialized(Bundle bundle);
    abstract void onAdClosed(ObjectWrapper wrapper);
    abstract void onAdFailed(ObjectWrapper wrapper, int errorCode);
    abstract void onAdFailedToShow(ObjectWrapper wrapper, int errorCode);
    abstract void onAdShown(ObjectWrapper wrapper);
    abstract void onAdLeftApp(ObjectWrapper wrapper) throws RemoteException;
    abstract void onAdDismissed(ObjectWrapper wrapper);
}
interface RewardedEvents { void onLoaded(); void onShown(); }
interface BannerEvents { void onOpened(); }
interface BannerAd { void refresh(); }
interface AppOpenEvents { void onClosed(); void onLeftApp(); }
interface VideoEvents { void onStarted(); void onReward(zzasd reward); }
interface AdEventListener { void onAdClicked() throws RemoteException; }
interface ClickCallback { void onAdClicked() throws RemoteException; }
interface AdListener {
    void onAdClosed() throws RemoteException;
    void onAdFailedToLoad(int errorCode) throws RemoteException;
    void onAdLoaded() throws RemoteException;
    void onAdOpened() throws RemoteException;
    void onAdLeftApplication() throws RemoteException;
    void onAdClicked() throws RemoteException;
    void onAdSwipeGestureClicked() throws RemoteException;
    void onAdImpression() throws RemoteException;
    void onAdCompleted() throws RemoteException;
    void onVideoStarted() throws RemoteException;
    void onVideoEnded() throws RemoteException;
    void onVideoPlayed() throws RemoteException;
    void onMessage(String message) throws RemoteException;
    void onError(int errorCode) throws RemoteException;
    void onAdMetadata(AdMetadata metadata) throws RemoteException;
    void onAppEvent(String name, String data) throws RemoteException;
    void onRewarded(RewardItem reward, String message) throws RemoteException;
    void onRewardedVideoAd(zzasd reward) throws RemoteException;
    void onBundle(Bundle bundle) throws RemoteException;
    void onUserEarnedReward(UserEarnedReward reward) throws RemoteException;
}
abstract class AdListenerBase implements AdListener {
    abstract void setAppEventListener(AppEventListener listener);
}
interface AppEventListener {
    void onAdLeftApplication() throws RemoteException;
    void onError(int errorCode) throws RemoteException;
}
class AdMetadata { }
class RewardItem { }
class UserEarnedReward { }
interface LifecycleListener { void onStart(); void onStop(); void onPause(); void onResume(); }
interface GmsListener { void onEvent(Object bridge, Map params); }
interface pa0 {
    void onError(String message) throws RemoteException;
    void c(Object first, Object second) throws RemoteException;
}
final class nn1 { Object a; Object b; }
class dn1 { }
interface e52 { void a(Object result); void a(Throwable error); }
interface tm1 { void a(mq0 ad); void a(); }
final class nu1 {
    static Object a(nu1 owner, Object value) { return null; }
    static Holder a(nu1 owner) { return null; }
    interface Holder { Object a(); }
}
interface iq0 { Events d(); interface Events { void a(Object event); } }
final class mc1 { static Object a(Throwable error) { return null; } }
interface mq0 { void a(zz2 event); }
class zz2 { }
abstract class uz2 { abstract void a(zz2 event); abstract a43 e1(); }
class a43 { }

// Web views and the JavaScript bridge.
interface JsBridge {
    void sendMessage(String name, JSONObject payload);
    void applySettings(Object settings);
    View getView();
    void notifyStart();
    void notifyStop();
}
class AdWebView {
    static int getContentHeight(AdWebView view) { return 0; }
    static void setContentHeight(AdWebView view, int height) { }
    void requestLayout() { }
}
final class WebViewHolder { static WebView getWebView(WebViewHolder holder) { return null; } }
interface SignalProvider { JsBridge createWebView(Object renderConfig, boolean customRendering); }
final class AdViewUtils { static void attach(JsBridge view, Object listener) { } }
final class AdSizeHelper { static AdFuture resize(JsBridge view, int height, int width) { return null; } }
class ViewAttachListener { ViewAttachListener(JsBridge view) { } }
interface l91 { void a(); }
class ViewRegistry implements l91 {
    public void a() { }
    void register(Context context, View view) { }
}
abstract class VideoStreamCache {
    WeakReference<VideoStreamCacheHost> hostRef;
    VideoStreamCache(VideoStreamCacheHost host) { }
    String getCacheKey(String url) { return null; }
    void reportFailure(String url, String key, String reason, String message) { }
    abstract boolean isCached(String url);
    abstract void release();
}
interface VideoStreamCacheHost { void onCacheRequested(String key, VideoStreamCache cache); }

// Ad loading (adapters, requests, results).
interface AdLoadable {
    void loadAd(AdConfig config, AdRequestInfo info, AdLoadResult result) throws AdException;
    Object buildAd(AdConfig config, AdRequestInfo info, AdLoadResult result)
            throws AdException, AdCreationException;
}
interface RequestHandler {
    void sendRequest(AdRequestEnvelope envelope, AdRequestSpec spec, AdLoadContext context)
            throws AdLoadException;
    Object loadResponse(AdRequestEnvelope envelope, AdRequestSpec spec, AdLoadContext context)
            throws AdLoadException, AdExecutionException;
}
class AdException extends Exception { }
class AdCreationException extends Exception { }
class AdLoadException extends Exception { }
class AdExecutionException extends Exception { }
class AdConfig {
    AdSettings settings;
    AdConfig(LoadListener listener) { }
}
class AdSettings {
    AdUnit adUnit;
    static class AdUnit { String adUnitId; }
}
class BaseAdRequest {
    Object adapterConfig;
    BaseAdRequest(Context context, String adUnitId, Bundle userExtras, Bundle customExtras,
            boolean testDevice, Location location, int requestFlag, int gender,
            String publisherProvidedId, String contentUrl) { }
}
class AdLoadResult<A, C> { A adapter; C callback; Object extras; }
interface AdAdapter<T> {
    boolean isInitialized();
    void initialize(Context context, String adUnitId, Object unused, AdapterEventListener listener,
            String config);
    void loadAd(String adUnitId, String config);
}
interface AdapterCallback { void setListener(AdapterEventListener listener); }
class AdapterListener implements AdapterEventListener {
    AdapterListener(AdLoader loader, AdConfig config, AdRequestInfo info, AdLoadResult result) { }
}
interface Preferences {
    AdBundle create(AdLoadParams params, AdLoadCallbackWrapper callback);
    InterstitialAdResult create(AdRequestArgs args, AdSetup setup);
}
interface AdBundle {
    Initializer getInitializer();
    AppOpenEvents getAppOpenEvents();
    BannerEvents getBannerEvents();
    RewardedEvents getRewardedEvents();
    VideoEvents getVideoEvents();
    Object getResult();
    interface Initializer { void start(AdAdapterWrapper adapter, Executor executor); }
}
class AdLoadParams { AdLoadParams(AdConfig config, AdRequestInfo info, Object extras) { } }
class AdLoadCallback { AdLoadCallback(AdLoadResult result) { } }
class AdLoadCallbackWrapper { AdLoadCallbackWrapper(AdLoadCallback callback) { } }
class AdAdapterWrapper { AdAdapterWrapper(AdAdapter adapter) { } }
class AdLoaderImpl<T> {
    AdLoaderImpl(RequestContext context, AdSettings settings, EventDispatcher dispatcher,
            AdTimeout timeout, AdAdapter<T> adapter, Executor executor,
            ScheduledExecutorService eventExecutor) { }
}
class RequestContext { }
class EventDispatcher { }
class AdTimeout { }
interface Provider2<T> { T get(); }
class AsyncTaskRunner { AsyncTaskRunner(Context context, Executor executor, Preferences prefs) { } }
class AdRequestEnvelope {
    Payload payload;
    static class Payload { Request request; }
    static class Request { Object params; }
}
class AdRequestSpec {
    Object serverConfig;
    Object viewSettings;
    AdSizeInfo sizeInfo;
    boolean customRendering;
}
class AdSizeInfo { Integer width; Integer height; }
final class AdRequestUtils { static Object convertSize(AdSizeInfo size) { return null; } }
class AdLoadContext { Object adapter; Object listener; String adapterKey; }
interface AdLoaderDelegate {
    void initialize(Context context, Object params, String config, AdapterListener listener);
    void initializeWithSize(Context context, Object params, String config, Object size,
            AdapterListener listener);
}
interface RequestBuilder { AdResponseFuture build(AdRequestArgs args, ResponseTransformer t); }
class AdRequestArgs {
    AdRequestArgs(AdRequestEnvelope envelope, AdRequestSpec spec, String adapterKey) { }
}
class ResponseTransformer { ResponseTransformer(LoadContextWrapper wrapper) { } }
class LoadContextWrapper { LoadContextWrapper(AdLoadContext context) { } }
class AdEventAdapter { AdEventAdapter(AdLoaderDelegate adapter) { } }
interface AdResponseFuture {
    EventSource getEventSource();
    Object getAdapterListener();
    Object getResult();
    interface EventSource { void addListener(Object listener, Executor executor); }
}
class AdRequestData { Object renderConfig; }
interface AdFuture<T> { void addListener(Runnable listener, Executor executor); }
interface AsyncTransform<I, O> { AdFuture<O> apply(I input); }
final class Converter {
    static AdFuture chain(AdFuture input, AsyncTransform transform, Executor executor) {
        return null;
    }
    static AdFuture immediate(Object value) { return null; }
}
class DeferredResult<T> { void set(T value) { } }
class WebViewAdContext {
    WebViewAdContext(Context context, SignalProvider provider, AdRequestData request,
            zzazb config, AdRequestSpec spec, DeferredResult ad, JsBridge view, Object extra) { }
}
class AdSetup { AdSetup(WebViewAdContext context, JsBridge view) { } }
interface InterstitialAdResult {
    Object getViewListener();
    AdResponseFuture.EventSource getEventSource();
    ViewBinder getViewBinder();
    interface ViewBinder { void bind(JsBridge view, boolean attach); }
}
class LoadCompletion implements AsyncTransform {
    LoadCompletion(InterstitialAdLoader loader, JsBridge view, AdRequestSpec spec,
            InterstitialAdResult result) { }
    public AdFuture apply(Object input) { return null; }
}
final class AdExecutors { static Executor DEFAULT; }
class ConfigFlag<T> { }
final class Constants { static ConfigFlag<Boolean> SKIP_LOAD_FOR_CUSTOM_RENDERING; }
final class FlagRegistry {
    static Reader getReader() { return null; }
    interface Reader { <T> T read(ConfigFlag<T> flag); }
}
interface cg1<T> {
    AdFuture<T> loadAd(AdRequestEnvelope envelope, AdRequestSpec spec);
    boolean isSupported(AdRequestEnvelope envelope, AdRequestSpec spec);
}
class i81 { }
abstract class AdLoaderBase<T> {
    abstract AdFuture<T> buildAd(AdRequestData requestData, Bundle extras);
}
class BannerAdView { }
interface ComponentFactory { PrBuilder createBannerBuilder(); }
class AdListenerHolder {
    static class Builder {
        void setRequestData(AdRequestData data) { }
        void setExtras(Bundle extras) { }
        AdListenerHolder build() { return null; }
    }
}
interface PrBuilder {
    void setListener(AdListenerHolder listener);
    void setCallback(DataSource callback);
    void setTarget(Object target);
    void setBackendOptions(VisibilityTracker options);
    void setConfig(AdConfig config);
    void setSource(ViewGroupHolder source);
    Component build();
    interface Component { Loader getAdLoader(); }
    interface Loader { AdFuture<BannerAdView> load(); }
}
class DataSource { }
class VisibilityTracker { }
class LoadListener { }
class AdPlacement { }
class bf { }
interface RemoteLoader<T> {
    void load(zzug request, String adUnitId, RequestOptions options, LoadCallback callback);
    boolean isReady();
}
class AdSource { }
interface RemoteAd { String getMediationAdapterClassName() throws RemoteException; }
class RequestOptions { RequestOptions(int retryLimit) { } }
class LoadCallback { LoadCallback(RemoteAdLoader loader) { } }

// Binder interfaces of native ads.
abstract class to2 {
    to2(String descriptor) { }
    abstract boolean a(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
}
interface qt { List<xt> z0(); String C0(); }
class st implements qt {
    st(IBinder binder) { }
    public List<xt> z0() { return null; }
    public String C0() { return null; }
}
class xt { }
class zp { }
class i53 { }
class iy1 extends Exception { }

// Signals, flags, tasks and events.
interface m22 { Object a(Object input); }
class ms1 { ms1(AdvertisingIdClient.Info info, String extra) { } }
interface xr1 { void a(Object input); }
class sc0 {
    sc0(Context context) { }
    void a(String value) { }
    void b(String value) { }
    void c(String value) { }
    void d(String value) { }
}
class qx1 { String y; Object z; }
class zx1 { String f; }
class sb0 { }
class lq1 { lq1(p52 executor, zx1 config, PackageInfo info, sb0 clock) { } }
interface p52 { <T> q52<T> a(Callable<T> task); }
interface q52<T> { }
interface bs1<T> { q52<T> a(); }
class pp1 { pp1(String requestInfo, String fcConsent, Bundle extras, Object extra) { } }
final class th { static void c() { } }
final class ac0 {
    static String l(Context context) { return null; }
    static Bundle m(Context context) { return null; }
}
class z63<T> { }
final class k73 { static z63<Boolean> N2; }
final class k33 {
    static Reader e() { return null; }
    interface Reader { <T> T a(z63<T> flag); }
}
class cs<T> { static <T> cs<T> a(String key, T defaultValue) { return null; } }
interface ez3<T> { <R> ez3<R> a(Executor executor, fr function); }
final class hz3 { static ez3 a(Executor executor, gr callable) { return null; } }
class gr { gr(Context context) { } }
class fr { fr(js0.a event, int errorType) { } }
class b13 { }
final class js0 {
    static a m() { return null; }
    static final class a {
        void a(String packageName) { }
        void a(long timeMillis) { }
        void a(b.a metadata) { }
        void b(String stackTrace) { }
        void c(String exceptionName) { }
        void e(String message) { }
    }
    static final class b {
        static a m() { return null; }
        static final class a {
            void a(String key) { }
            void b(String value) { }
        }
    }
}
final class iq2 {
    static Target a(iq2 owner) { return null; }
    interface Target { void a(int code); }
}
interface pg2<T> { }
class vk2 { }
class u50 { }
class no1 { no1(Executor executor, cb0 cb) { } }
class cb0 { }
class AppModule { }
final class AppInfo { static String getPackageName() { return null; } }
class mt0 { }
class vt0 { }
class rz0<T> { rz0(T listener, Executor executor) { } }
final class cf0 { static Executor f; }

// The SDK's private Dagger graph: component, modules and the factories it wires.
abstract class aq0 {
    abstract vv0 a();
    abstract bw0 b();
    abstract ev0 c();
    abstract sv0 d();
    abstract vz0 e();
    abstract wk1 f();
    abstract mq0 g();
    abstract w81 h();
}
class dn0 {
    vm0 J1;
    static Parent a(dn0 c) { return null; }
    interface Parent { Object j(); }
    static km2 b(dn0 c) { return null; }
    static km2 c(dn0 c) { return null; }
    static km2 d(dn0 c) { return null; }
    static km2 e(dn0 c) { return null; }
    static km2 f(dn0 c) { return null; }
    static km2 g(dn0 c) { return null; }
    static km2 h(dn0 c) { return null; }
    static km2 i(dn0 c) { return null; }
    static km2 j(dn0 c) { return null; }
    static km2 k(dn0 c) { return null; }
    static km2 l(dn0 c) { return null; }
    static km2 m(dn0 c) { return null; }
    static km2 n(dn0 c) { return null; }
    static km2 o(dn0 c) { return null; }
    static km2 p(dn0 c) { return null; }
    static km2 q(dn0 c) { return null; }
    static km2 r(dn0 c) { return null; }
    static km2 s(dn0 c) { return null; }
    static km2 t(dn0 c) { return null; }
    static km2 u(dn0 c) { return null; }
    static km2 v(dn0 c) { return null; }
    static km2 w(dn0 c) { return null; }
    static km2 x(dn0 c) { return null; }
    static km2 y(dn0 c) { return null; }
    static km2 z(dn0 c) { return null; }
    static km2 A(dn0 c) { return null; }
    static km2 B(dn0 c) { return null; }
    static km2 C(dn0 c) { return null; }
    static km2 D(dn0 c) { return null; }
    static km2 E(dn0 c) { return null; }
    static km2 F(dn0 c) { return null; }
}
final class vm0 {
    static km2 e(vm0 m) { return null; }
    static km2 f(vm0 m) { return null; }
    static km2 q(vm0 m) { return null; }
    static km2 u(vm0 m) { return null; }
    static km2 z(vm0 m) { return null; }
    static km2 G(vm0 m) { return null; }
}
class dt0 { }
class dq0 {
    mj0 a() { return null; }
    px1 c() { return null; }
    Object d() { return null; }
}
class um0 { }
class fu0 { }
class du0 { }
class cv0 { }
final class gt0 {
    static km2 a(dt0 m) { return null; }
    static qx1 b(dt0 m) { return null; }
}
final class it0 {
    static km2 a(dt0 m) { return null; }
    static yx1 b(dt0 m) { return null; }
}
final class ft0 { static Object b(dt0 m) { return null; } }
class cq0 implements km2<View> {
    cq0(dq0 m) { }
    static View a(dq0 m) { return null; }
}
class eq0 implements km2 { eq0(dq0 m, km2 p) { } }
class fq0 implements km2 { fq0(dq0 m, km2 p) { } }
final class eu0 { static km2 a(fu0 m, km2... p) { return null; } }
final class cu0 { static km2 a(du0 m, km2... p) { return null; } }
final class fv0 { static km2 a(cv0 m, km2... p) { return null; } }
final class lq0 { static mq0 a(qs0 s, View v, mj0 m, px1 p, Object d) { return null; } }
class qs0 { qs0(yx1 a, qx1 b, vv0 c, lw0 d, Object e, av0 f) { } }
class av0 { av0(qx1 a, Object b) { } }
class wk1 { wk1(ev0 a, sv0 b, bw0 c, lw0 d, rx0 e, zw0 f, h01 g) { } }
class dl1 { dl1(ev0 a, sv0 b, vz0 c, qz0 d, kp0 e) { } }
class ep0 { ep0(Object a, n10 b, Executor c) { } }
class dy2 { Object d() { return null; } }
// Factories: a(...) takes the providers and gives the provider of what it makes.
final class tp0 { static km2 a(km2... p) { return null; } }
final class yp0 { static km2 a(km2... p) { return null; } }
final class qp0 { static km2 a(km2... p) { return null; } }
final class jq0 { static km2 a(km2... p) { return null; } }
final class lp0 { static km2 a(km2... p) { return null; } }
final class op0 { static km2 a(km2... p) { return null; } }
final class pp0 { static km2 a(km2... p) { return null; } }
final class sp0 { static km2 a(km2... p) { return null; } }
final class rp0 { static km2 a(km2... p) { return null; } }
final class vp0 { static km2 a(km2... p) { return null; } }
final class bp0 { static km2 a(km2... p) { return null; } }
final class zz1 { static km2 a(km2... p) { return null; } }
final class c02 { static km2 a(km2... p) { return null; } }
final class cw0 { static km2 a(km2... p) { return null; } }
final class kw0 { static km2 a(km2... p) { return null; } }
final class gv0 { static km2 a(km2... p) { return null; } }
final class uv0 { static km2 a(km2... p) { return null; } }
final class zz0 { static km2 a(km2... p) { return null; } }
final class yz0 { static km2 a(km2... p) { return null; } }
final class xw0 { static km2 a(km2... p) { return null; } }
final class gs0 { static km2 a(km2... p) { return null; } }
final class nw0 { static km2 a(km2... p) { return null; } }
final class lt0 { static km2 a(km2... p) { return null; } }
final class cx0 { static km2 a(km2... p) { return null; } }
final class n01 { static km2 a(km2... p) { return null; } }
final class sz0 { static km2 a(km2... p) { return null; } }
final class ox0 { static km2 a(km2... p) { return null; } }
final class k91 { static km2 a(km2... p) { return null; } }
final class zt0 { static km2 a(km2... p) { return null; } }
final class wt0 { static km2 a(km2... p) { return null; } }
final class yt0 { static km2 a(km2... p) { return null; } }
final class xt0 { static km2 a(km2... p) { return null; } }
final class bu0 { static km2 a(km2... p) { return null; } }
// What the graph provides.
class n10 { }
class ip0 { }
class kp0 { }
class wv0 { }
class vv0 { }
class yx1 { }
class cp0 { }
class jv0 { }
class bw0 { }
class k23 { }
class ev0 { }
class tv0 { }
class sv0 { }
class a01 { }
class wz0 { }
class vz0 { }
class ww0 { }
class vw0 { }
class hs0 { }
class rw0 { }
class lw0 { }
class ht0 { }
class sg { }
class zw0 { }
class if_ { static class a { } }
class h01 { }
class iy2 { }
class qz0 { }
class r90 { }
class gh { }
class sx0 { }
class mx0 { }
class w81 { }
class rx0 { }
class mj0 { }
class px1 { }

// Pieces of the component interfaces.
interface su0<T> { }
class pr0 { }
class i21 { }
class ks0 { }
class ru0 { }
class nq0 { }
class ll1 { }
class dy0 { }
