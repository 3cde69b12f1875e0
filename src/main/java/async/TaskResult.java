/*
 * Pairs a BackgroundTask with the values it posts to the main-thread handler.
 */
package async;

public final class TaskResult {
    public final BackgroundTask task;
    public final Object[] params;

    public TaskResult(BackgroundTask task, Object... params) {
        this.task = task;
        this.params = params;
    }
}
