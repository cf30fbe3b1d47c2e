/*
 * Eight public methods, differing only in name, each pass the error straight to errorToScope. It
 * calls the scope's onError on the caller's thread with the same ErrorInfo object. Nothing is
 * queued or filtered, and ScopeErrorHandlerTest checks through every handler class that the very
 * instance arrives.
 */
package com.bm.live2.common.api.httpapi;

import com.bm.live2.common.api.ErrorInfo;
import com.bm.live2.common.callback.ScopeCallback;

/**
 * Hands an error to the scope that waits for it; each ScopeErrorHandler calls its own name, and
 * all of them do the same.
 */
public final class LiveHttpApi {

    public static void deliverErrorToScope(ScopeCallback scopeCallback, ErrorInfo errorInfo) {
        errorToScope(scopeCallback, errorInfo);
    }

    public static void dispatchErrorToScope(ScopeCallback scopeCallback, ErrorInfo errorInfo) {
        errorToScope(scopeCallback, errorInfo);
    }

    public static void forwardErrorToScope(ScopeCallback scopeCallback, ErrorInfo errorInfo) {
        errorToScope(scopeCallback, errorInfo);
    }

    public static void notifyScopeOfError(ScopeCallback scopeCallback, ErrorInfo errorInfo) {
        errorToScope(scopeCallback, errorInfo);
    }

    public static void passErrorToScope(ScopeCallback scopeCallback, ErrorInfo errorInfo) {
        errorToScope(scopeCallback, errorInfo);
    }

    public static void relayErrorToScope(ScopeCallback scopeCallback, ErrorInfo errorInfo) {
        errorToScope(scopeCallback, errorInfo);
    }

    public static void reportErrorToScope(ScopeCallback scopeCallback, ErrorInfo errorInfo) {
        errorToScope(scopeCallback, errorInfo);
    }

    public static void sendErrorToScope(ScopeCallback scopeCallback, ErrorInfo errorInfo) {
        errorToScope(scopeCallback, errorInfo);
    }

    private static void errorToScope(ScopeCallback scopeCallback, ErrorInfo errorInfo) {
        // A null scopeCallback throws NullPointerException here, so every entry point needs a
        // non-null scope.
        scopeCallback.onError(errorInfo);
    }
}
