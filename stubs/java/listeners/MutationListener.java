// Stand-in for a library's mutation listener under the made-up name the code casts to.
package listeners;

public interface MutationListener {
}
