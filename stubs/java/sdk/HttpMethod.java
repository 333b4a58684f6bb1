// Stand-in for the Facebook SDK's HttpMethod (not in this build), named by app.dispatch.ActionDispatcher.onStateChanged; only the members that file uses.
package sdk;

public enum HttpMethod {
    GET
}
