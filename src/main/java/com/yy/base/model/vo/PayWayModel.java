package com.yy.base.model.vo;

/** A way to pay that the server offers. */
public class PayWayModel {
    public int payType;
    public int fastPaymentState;

    public int getPayType() {
        return payType;
    }

    public int getFastPaymentState() {
        return fastPaymentState;
    }
}
