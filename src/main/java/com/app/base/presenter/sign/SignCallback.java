/*
 * The sign-in screen's side of SignHelper: whether the user may sign in, or an error text.
 */
package com.app.base.presenter.sign;

public interface SignCallback {
    void onSignResult(boolean success);

    void onMessage(String message);
}
