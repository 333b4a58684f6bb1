/*
 * Defines abstract callbacks for transitions on transactions, edges, values and nodes. It also has
 * node thread and link notifications and reference counting over b61 values. Both constructors do
 * nothing, and the int parameter is ignored.
 */
package app.collections;

import com.google.android.gms.internal.ads.b61;

import graph.Edge;
import graph.Node;
import graph.Transaction;

import java.util.Set;

public abstract class ObservableStateHandler {
    public ObservableStateHandler() {}

    public abstract boolean onFirstTransition(Transaction tx, Edge edge, Edge edge2);

    public abstract boolean onValueTransition(Transaction tx, Object newValue, Object oldValue);

    public abstract boolean onNodeTransition(Transaction tx, Node node, Node node1);

    public abstract void onNodeThread(Node node, Thread thread);

    public abstract void onNodeLink(Node tx, Node node);

    public abstract int countReferences(b61 reference);

    /**
     * The set is passed alongside the references, so an implementation can track which ones it has
     * already visited.
     */
    public abstract void addReferences(b61 references, Set seen);

    public ObservableStateHandler(int i) {}
}
