package app.operations;

import java.util.List;

import org.json.JSONException;

import app.operations.g_2;

/**
 * Implementations declare the operation names they accept and run batches of them.
 */
public interface OperationExecutor {

    /**
     * The operation names handled by this executor.
     */
    public List<String> getOperations();

    /**
     * Executes a list of operations with the same operation name.
     */
    public Object execute(List<? extends g_2> ops, wo.f_2 continuation) throws JSONException;


}
