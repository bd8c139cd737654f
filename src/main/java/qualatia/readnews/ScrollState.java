package qualatia.readnews;

/**
 * Scroll direction reported to onUpOrCancelMotionEvent when a gesture ends.
 */
public enum ScrollState {
    // Scrolling has stopped
    STOP,
    // Scrolling up
    UP,
    // Scrolling down
    DOWN
}
