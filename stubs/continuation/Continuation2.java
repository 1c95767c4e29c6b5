// Stand-in for kotlin.coroutines.Continuation under the name app/topics2/ContinuationWrapper.java uses.
package continuation;

public interface Continuation2 extends kotlin.coroutines.Continuation<Object> {
}
