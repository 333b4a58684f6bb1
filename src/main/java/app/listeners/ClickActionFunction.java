package app.listeners;

import functions.OneArgFunction;

/** The action a debounced click runs; it receives the clicked view. */
public interface ClickActionFunction extends OneArgFunction {
}
