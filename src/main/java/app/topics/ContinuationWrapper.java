/*
 * Continuation state for TopicsHelper.getTopics. On resume it stores the result, sets the sign bit
 * of label, and calls getTopics again with itself.
 */
package app.topics;

import kotlin.coroutines.Continuation;

import coroutine.ContinuationStep;

public final class ContinuationWrapper extends ContinuationStep {
    public final TopicsHelper owner;
    public TopicsHelper helper;
    public Object result;
    public int label;

    public ContinuationWrapper(TopicsHelper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TopicsHelper.getTopics(this.owner, null, this);
    }
}
