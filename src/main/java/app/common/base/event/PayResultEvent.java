package app.common.base.event;

/**
 * The outcome of a VIP payment: 0 paid, -1 failed, -2 cancelled.
 */
public class PayResultEvent {
    public int code;

    public PayResultEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
