// Stand-in for the AppLovin SDK's one-value function (made-up name), implemented by app.dispatch.ActionDispatcher; only the members that file uses.
package app.tasks;

public interface ValueFunction {
    Object apply(Object value);
}
