// Stand-in for a library's client response type under the made-up name the code casts to.
package client;

public final class ClientResponse {
}
