package qualatia.readnews;

public interface Scrollable {

    /**
     * Set a callback implementation.
     */
    void setScrollViewCallbacks(ObservableScrollViewCallbacks listener);

    /**
     * Scroll the view into a Y position.
     */
    void scrollVerticallyTo(int y);

    /**
     * Returns the current vertical position, in the same units as scrollVerticallyTo.
     */
    int getCurrentScrollY();
}
