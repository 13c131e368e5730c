package app.session;

/**
 * Holds a mutex and an optional subscriber; two instances are equal only when both fields match,
 * and hashCode combines the same two fields.
 */
public final class Dependency {

    public final ua.a_2 mutex;

    public w6.j_2 subscriber;

    public Dependency(ua.d_2 mutex) {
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
        if (!s9.a_2.b(this.mutex, dependency.mutex)) {
            return false;
        }
        return s9.a_2.b(this.subscriber, dependency.subscriber);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The subscriber starts null and then adds 0. The mutex is dereferenced directly, so a
        // null mutex throws here.
        int iHashCode = this.mutex.hashCode() * 31;
        w6.j_2 subscriber = this.subscriber;
        return iHashCode + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override // java.lang.Object
    public String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ')';
    }
}
