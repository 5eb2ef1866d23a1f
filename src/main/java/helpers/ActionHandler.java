package helpers;

/**
 * An action a dialog button runs.
 */
public interface ActionHandler {
    void execute();
}
