// Stand-ins for the copy of Volley that the Mobile Ads SDK bundles (play-services-ads, not
// served), under the obfuscated names RequestDispatcher in src/main/java/unnamed/ uses: qy2
// (request), ov and w63 (response).
package unnamed;

class qy2<T> { }
class ov { }
class w63<T> { }
