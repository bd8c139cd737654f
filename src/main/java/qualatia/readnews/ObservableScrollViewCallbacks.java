package qualatia.readnews;

public interface ObservableScrollViewCallbacks {

    /**
     * Called when the scroll position changed.
     */
    void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging);

    /**
     * Called when the down-motion event was dispatched.
     */
    void onDownMotionEvent();

    /**
     * Called when the finger lifts or the gesture is cancelled, with the last scroll direction.
     */
    void onUpOrCancelMotionEvent(ScrollState scrollState);
}
