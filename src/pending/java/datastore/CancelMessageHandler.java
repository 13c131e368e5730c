package datastore;

import java.util.concurrent.CancellationException;

import na.g1_2;

/**
 * Handler for messages left undelivered. Only UpdateMessage is completed; every other message is
 * ignored.
 */
public final class CancelMessageHandler extends fa.j_2 implements ea.p_2 {

    public static final CancelMessageHandler INSTANCE = new CancelMessageHandler(2);

    public CancelMessageHandler(int arity) {
        super(arity);
    }

    @Override
    public final Object k(Object arg1, Object arg2) {
        StoreMessage storeMessage = (StoreMessage) arg1;
        Throwable th = (Throwable) arg2;
        s9.a_2.j(storeMessage, "msg");
        if (storeMessage instanceof UpdateMessage) {
            UpdateMessage updateMessage = (UpdateMessage) storeMessage;
            // A null cause is replaced, so the waiting caller always gets a CancellationException
            // with a message.
            if (th == null) {
                th = new CancellationException("DataStore scope was cancelled before updateData could complete");
            }
            g1_2 deferred = (na.o_2) updateMessage.state;
            deferred.getClass();
            // The false flag is passed with the cause when building the completion value.
            na.q_2 completedExceptionally = new na.q_2(th, false);
            Object state;
            // Retries the exceptional completion until it is no longer asked to repeat
            do {
                state = deferred.d0(deferred.O(), completedExceptionally);
            } while (state != na.z_2.f && state != na.z_2.g && state == na.z_2.h);
        }
        return u9.k_2.a;
    }
}
