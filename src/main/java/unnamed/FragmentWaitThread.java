/*
 * Blocks a worker thread on its own monitor until the fragment reports its view exists or the wait
 * is cancelled, then posts loadData to the main looper. The loop rechecks only when notifyWaiters
 * or cancelWait wakes it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Started when a fragment's enter animation ends: waits until the fragment's view is created,
 * then has a BaseViewModelFragment load its data on the main thread, unless cancelled first.
 */
public class FragmentWaitThread extends Thread {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final BaseFragment fragment;
    private volatile boolean cancelled;

    public FragmentWaitThread(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        synchronized (this) {
            // The loop guards against spurious wakeups; isViewCreated is read again after every
            // notify.
            while (!cancelled && !fragment.isViewCreated()) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    // An interrupt ends the thread without loading anything.
                    return;
                }
            }
        }
        MAIN.post(() -> {
            // Checked again because cancelWait may arrive after the wait ends but before this
            // runnable runs.
            if (!cancelled && fragment instanceof BaseViewModelFragment) {
                ((BaseViewModelFragment<?, ?, ?>) fragment).loadData();
            }
        });
    }

    public synchronized void cancelWait() {
        cancelled = true;
        notifyAll();
    }

    public synchronized void notifyWaiters() {
        notifyAll();
    }
}
