/*
 * An immutable value type holding one session id string. Equality, hash and text form all depend
 * only on that id.
 */
package app.session;

public final class SessionDetails {

    public final String sessionId;

    public SessionDetails(String sessionId) {
        // Rejecting a null id here lets hashCode and equals use sessionId without their own null
        // checks.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.sessionId, ((SessionDetails) obj).sessionId);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.sessionId.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "SessionDetails(sessionId=" + this.sessionId + ')';
    }
}
