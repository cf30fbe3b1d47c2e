package com.bm.live2.common.api.httpapi;

import com.bm.live2.common.api.ErrorInfo;
import com.bm.live2.common.api.OnError;
import com.bm.live2.common.callback.ScopeCallback;

public final class ScopeErrorHandlerForward implements OnError {
    public final ScopeCallback scopeCallback;

    public ScopeErrorHandlerForward(ScopeCallback scopeCallback) {
        this.scopeCallback = scopeCallback;
    }


    @Override public final void onError(ErrorInfo errorInfo) {
        LiveHttpApi.forwardErrorToScope(scopeCallback, errorInfo);
    }
}
