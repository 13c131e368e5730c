package n2;

/** The element type of the array that SwitchContinuation kind 4 creates, one slot per qa.g_2. */
public interface c_2 {
}
