// Stand-in for a seven-field holder (made-up name), named by app.dispatch3.DispatchWrapper's ObjectTuple constructor (kind 26) and buildSettings; only the members that file uses.
package holder;

public final class ObjectTuple {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
}
