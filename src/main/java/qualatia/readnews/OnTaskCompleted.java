/*
 * Callback for reporting that a task has finished, with a boolean status.
 */
package qualatia.readnews;

public interface OnTaskCompleted {
    void onTaskCompleted(boolean status);
}
