// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name app/topics/ContinuationWrapper.java extends.
package coroutine;

public abstract class ContinuationStep extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationStep(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
