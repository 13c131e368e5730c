package app.session;

import java.util.Iterator;
import java.util.Map;

/**
 * Keeps getSubscribers' locals across suspensions, so that a resumed call picks up its map,
 * iterator and key state from this object.
 */
public final class SessionContinuation extends z9.c_2 {
    public Object result;
    public int label;
    public Map source;
    public Iterator iterator;
    public SubscriberKey key;
    public ua.a_2 mutex;
    public Map destination;
    public Object value;
    public final BillingManager outer;

    public SessionContinuation(BillingManager billingManager, x9.e_2 completion) {
        super(completion);
        this.outer = billingManager;
    }

    @Override // z9.c_2
    public final Object m(Object result) {
        this.result = result;
        // marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // This object is passed back in, so the call resumes from the stored label.
        return this.outer.getSubscribers(this);
    }
}
