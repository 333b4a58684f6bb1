// Stand-in for a library's one-value consumer (made-up name), implemented by app.dispatch.ActionDispatcher; only the members that file uses.
package callbacks;

public interface ValueConsumer {
    void accept(Object value);
}
