// Stand-in for the media library's player listener, named by app.dispatch.ActionDispatcher.invoke; only the members that file uses.
package media;

public interface PlayerListener {
    void onValueChanged(int value);
}
