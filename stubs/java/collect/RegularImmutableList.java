// Stand-in for Guava's RegularImmutableList, named by app.dispatch.ActionDispatcher's bundle branches; only the members that file uses.
package collect;

public final class RegularImmutableList extends ImmutableList {
    public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0]);

    final Object[] array;
    public final int size;

    public RegularImmutableList(Object[] array) {
        this.array = array;
        this.size = array.length;
    }

    @Override
    public Object get(int index) {
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }
}
