package unnamed;

import android.text.TextUtils;

import java.util.Map;

/**
 * Reads the "height" parameter of an event and, when it differs from the stored content height of
 * the {@link AdWebView}, stores it and requests a new layout.
 */
public final class WebViewHeightListener implements GmsListener {
  public final AdWebView webView;
  public WebViewHeightListener(AdWebView webView) {
    this.webView = webView;
  }

  @Override
  public final void onEvent(Object jsBridge, Map map) {
    // A null map, or a missing or empty height, is ignored. Non-numeric text makes parseInt throw;
    // the exception is logged and the stored height stays unchanged.
    if (map != null) {
      String str = (String) map.get("height");
      if (!TextUtils.isEmpty(str)) {
        String str2 = "Exception occurred while getting webview content height";
        try {
          int parseInt = Integer.parseInt(str);
          // The lock makes the compare and the update one step for other code that locks the same
          // view.
          synchronized (this.webView) {
            if (AdWebView.getContentHeight(this.webView) != parseInt) {
              AdWebView.setContentHeight(this.webView, parseInt);
              this.webView.requestLayout();
            }
          }
        } catch (Exception e) {
          Logger.error(str2, e);
        }
      }
    }
  }
}
