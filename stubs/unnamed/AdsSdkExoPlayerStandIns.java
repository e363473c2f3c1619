// Stand-ins for the copy of ExoPlayer that the Mobile Ads SDK bundles (play-services-ads, not
// served), under the obfuscated names its pieces in src/main/java/unnamed/ use: hx2 (SDK level),
// as2 (extractors factory), vr2 (extractor) and the extractors it lists.
package unnamed;

final class hx2 { static int a; }
interface as2 { vr2[] a(); }
interface vr2 { }
class FirstExtractor implements vr2 { }
class SecondExtractor implements vr2 { }
class ls2 implements vr2 { }
