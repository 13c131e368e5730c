/*
 * A value holder that pairs a coroutine Mutex with a Firebase session subscriber. The subscriber
 * starts as null and can be assigned later. Equality, hash and text form all cover both fields, so
 * the hash changes once the subscriber is set.
 */
package app.session;

import com.google.firebase.sessions.api.SessionSubscriber;

public final class Dependency {

    public final kotlinx.coroutines.sync.Mutex mutex;

    public SessionSubscriber subscriber;

    public Dependency(kotlinx.coroutines.sync.Mutex mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dependency)) {
            return false;
        }
        Dependency dependency = (Dependency) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mutex, dependency.mutex)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.subscriber, dependency.subscriber);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The hash is mutex times 31 plus the subscriber's hash, with 0 for a null subscriber. A
        // null mutex makes this throw, because the constructor does not check it.
        int result = this.mutex.hashCode() * 31;
        SessionSubscriber subscriber = this.subscriber;
        return result + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override // java.lang.Object
    public String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ')';
    }
}
