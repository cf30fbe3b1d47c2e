/*
 * Static helpers relaying registration outcomes to an IRegisterCallback; only completion reaches
 * the callback.
 */
package app.oaid.reyun;

import com.reyun.plugin.oaid.IRegisterCallback;

public final class OaidRegisterHelper {

    // Errors are ignored.
    public static void notifyError(IRegisterCallback callback, String message, Exception e) {
    }

    @Deprecated
    public static void notifyComplete(IRegisterCallback callback) {
        // A null callback throws NullPointerException here.
        callback.onComplete("", null);
    }
}
