// Stand-in for Kotlin's MatchGroupCollection under the made-up name the code casts to.
package text;

public interface MatchGroups {
    Object get(int index);
}
