package completion;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.revenuecat.purchases.Purchases;

/**
 * Kind 1: hands the analytics app-instance id, once known, to the billing SDK.
 */
public final class CompletionListener implements OnCompleteListener<String> {
    public final int kind;

    public CompletionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<String> task) {
        if (task.isSuccessful()) {
            Purchases.getSharedInstance().setFirebaseAppInstanceID(task.getResult());
        }
    }
}
