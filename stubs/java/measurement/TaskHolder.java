// Stand-in for a Firebase measurement task's owner (Firebase, not served) under the made-up name TaskCallable's kinds 5 and 6 read; inert.
package measurement;

public final class TaskHolder {
    public final TaskUtils utils;

    public TaskHolder(TaskUtils utils) {
        this.utils = utils;
    }
}
