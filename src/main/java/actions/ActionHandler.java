package actions;

/** ForegroundService's listener: reset when the service is destroyed, onKeyChanged per notification action. */
public interface ActionHandler {
    void reset();

    void onKeyChanged(String action);
}
