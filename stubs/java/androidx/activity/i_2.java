// Stand-in for an obfuscated androidx.activity holder class (one field), named by app.dispatch3.DispatchWrapper's logProgress; only the members that file uses.
package androidx.activity;

public final class i_2 {
    public Object b;
}
