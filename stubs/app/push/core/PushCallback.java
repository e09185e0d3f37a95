/* Stand-in for the push service's listener (a push service is not rebuilt here): it gets no messages. */
package app.push.core;

public class PushCallback {
}
