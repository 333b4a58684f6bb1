// Stand-in for a library's mutation writer under the made-up name the code calls; nothing in this
// build sends mutations, so writing one does nothing.
package mutation;

import android.content.Context;

import client.ClientResponse;
import listeners.MutationListener;

public final class MutationWriter {
    public void write(Context context, ClientResponse response, MutationOptions options, MutationListener listener) {
    }
}
