/* Stand-in for Matisse's reason an item cannot be picked (not served here). */
package com.zhihu.matisse.internal.entity;

public class IncapableCause {
    public final String message;

    public IncapableCause(String message) {
        this.message = message;
    }
}
