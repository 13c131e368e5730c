/*
 * Two callbacks for the service: one per action string, one at teardown.
 */
package actions;

/**
 * Receives the booster service's actions: every action it is started with, and its teardown.
 */
public interface ActionHandler {

    void onKeyChanged(String action);

    void reset();
}
