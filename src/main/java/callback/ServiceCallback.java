package callback;

/** i9.ServiceCallback under the name Settings uses. */
public interface ServiceCallback extends i9.ServiceCallback {
}
