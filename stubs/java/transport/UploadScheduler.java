// Stand-in for Firebase transport's WorkScheduler (made-up name), named by app.dispatch3.DispatchWrapper's buildSettings; only the members that file uses.
package transport;

public interface UploadScheduler {
}
