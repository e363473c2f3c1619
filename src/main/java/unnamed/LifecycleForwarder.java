/*
 * Forwards start and stop events to the delegate listener first and then to the JsBridge. Pause
 * and resume do nothing.
 */
package unnamed;

/**
 * ライフサイクルを途中のフックを作成してフォワードします。
 */
public final class LifecycleForwarder implements LifecycleListener {

  /**
   * 核となるライフサイクルハンドラ 
   */
  public JsBridge primaryHandler;
  
  /**
   * 補助的なライフサイクルフック
   */
  public LifecycleListener delegate;

  /**
   * インスタンスを構成します。
   */
  public LifecycleForwarder(JsBridge primaryHandler, LifecycleListener delegate) {
    this.primaryHandler = primaryHandler;
    this.delegate = delegate;
  }

  /**
   * どっちもスタートする
   */
  @Override
  final public void onStart() {
    // If the delegate throws, the bridge is never notified, because it runs second.
    delegate.onStart();
    primaryHandler.notifyStart();
  }

  /**
   * どっちもストップする
   */
  @Override
  final public void onStop() {
    delegate.onStop();
    primaryHandler.notifyStop();
  }

  @Override
  final public void onPause() {}

  @Override
  final public void onResume() {}

}
