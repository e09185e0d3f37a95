package com.teenager.core.event;

/**
 * Teenager mode was switched on (enabled) or off.
 */
public class TeenagerEvent {
    public boolean enabled;

    public TeenagerEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
