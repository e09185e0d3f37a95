package com.app.base.event;

/**
 * Asks the screens that show the user to load it again.
 */
public class RefreshEvent {
    public boolean refresh;

    public RefreshEvent(boolean refresh) {
        this.refresh = refresh;
    }
}
