/*
 * Bridges WebView scroll and touch events to the Scrollable interface. A touch down records the
 * scroll offset, marks the next scroll report as the gesture's first and sets dragging. Each
 * scroll change then reports the offset with those flags. Touch up or cancel clears dragging and
 * compares the offset with the one saved at touch down. Nothing is tracked until
 * setScrollViewCallbacks supplies a listener.
 */
package qualatia.readnews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * A WebView that reports its scrolling to ObservableScrollViewCallbacks. When a touch ends, the
 * direction is UP if the page scrolled further in since the touch began, DOWN if it scrolled
 * back, and STOP if it did not move.
 */
public class ObservableWebView extends WebView implements Scrollable {

    private ObservableScrollViewCallbacks mCallbacks;
    private int mDownScrollY;
    private boolean mFirstScroll;
    private boolean mDragging;

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mCallbacks != null) {
            mCallbacks.onScrollChanged(t, mFirstScroll, mDragging);
            // Only the first scroll report after a touch down carries firstScroll as true.
            mFirstScroll = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mCallbacks != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mFirstScroll = mDragging = true;
                    mDownScrollY = getScrollY();
                    mCallbacks.onDownMotionEvent();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mDragging = false;
                    int scrollY = getScrollY();
                    // Example: down at scrollY 100 and up at 600 gives UP; up at 40 gives DOWN; up
                    // at 100 gives STOP.
                    mCallbacks.onUpOrCancelMotionEvent(scrollY > mDownScrollY ? ScrollState.UP
                            : scrollY < mDownScrollY ? ScrollState.DOWN : ScrollState.STOP);
                    break;
            }
        }
        // Every event still reaches WebView, so the page scrolls and handles taps as usual; the
        // callbacks only observe.
        return super.onTouchEvent(ev);
    }

    @Override
    public void setScrollViewCallbacks(ObservableScrollViewCallbacks listener) {
        mCallbacks = listener;
    }

    @Override
    public void scrollVerticallyTo(int y) {
        // The horizontal offset is reset to 0.
        scrollTo(0, y);
    }

    @Override
    public int getCurrentScrollY() {
        return getScrollY();
    }
}
