// Stand-in for a Firebase success listener (Firebase internals, not rebuilt here; made-up name the code uses): hands the task's result to a Kotlin function.
package listeners;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class SuccessListenerAdapter implements OnSuccessListener<Object> {
    public final int kind;
    private final Function1<Object, ?> function;

    @SuppressWarnings("unchecked")
    public SuccessListenerAdapter(int kind, Function1<?, ?> function) {
        this.kind = kind;
        this.function = (Function1<Object, ?>) function;
    }

    @Override
    public void onSuccess(Object result) {
        function.invoke(result);
    }
}
