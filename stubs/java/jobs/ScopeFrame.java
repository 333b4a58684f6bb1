// Stand-in for kotlinx-coroutines' scope coroutine under the made-up name ViewUtils tests frames against; inert, only as a type.
package jobs;

import frames.StackFrame;

public abstract class ScopeFrame implements StackFrame {
}
