// Stand-in for a library's mutation options type under the made-up name the code casts to.
package mutation;

public final class MutationOptions {
}
