// Stand-in for Firebase's components Qualified (not in this build), named by app.dispatch.ActionDispatcher.createComponent; only the members that file uses.
package components;

public final class QualifiedType {
    public final Class<?> type;

    private QualifiedType(Class<?> type) {
        this.type = type;
    }

    public static QualifiedType of(Class<?> type) {
        return new QualifiedType(type);
    }
}
