/*
 * Runs every ScopeErrorHandler class against one scope and checks that each passes the same
 * ErrorInfo instance through.
 */
package com.bm.live2.common.api.httpapi;

import static org.junit.Assert.assertSame;

import com.bm.live2.common.api.ErrorInfo;
import com.bm.live2.common.api.OnError;
import com.bm.live2.common.callback.ScopeCallback;

import org.junit.Test;

public class ScopeErrorHandlerTest {

    @Test
    public void eachHandlerDeliversTheErrorToItsScope() {
        ErrorInfo errorInfo = new ErrorInfo();
        // A one-element array lets the lambda record the error, since a lambda may only capture
        // effectively final locals.
        ErrorInfo[] received = new ErrorInfo[1];
        ScopeCallback scope = error -> received[0] = error;
        OnError[] handlers = {new ScopeErrorHandlerDeliver(scope), new ScopeErrorHandlerDispatch(scope),
                new ScopeErrorHandlerForward(scope), new ScopeErrorHandlerNotify(scope), new ScopeErrorHandlerPass(scope),
                new ScopeErrorHandlerRelay(scope), new ScopeErrorHandlerReport(scope), new ScopeErrorHandlerSend(scope)};
        for (OnError handler : handlers) {
            // Cleared before each call, so a handler that delivers nothing cannot pass on the
            // previous handler's value.
            received[0] = null;
            handler.onError(errorInfo);
            assertSame(errorInfo, received[0]);
        }
    }
}
