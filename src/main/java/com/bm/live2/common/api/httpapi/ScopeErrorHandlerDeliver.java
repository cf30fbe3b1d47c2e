package com.bm.live2.common.api.httpapi;

import com.bm.live2.common.api.ErrorInfo;
import com.bm.live2.common.api.OnError;
import com.bm.live2.common.callback.ScopeCallback;

public final class ScopeErrorHandlerDeliver implements OnError {
    public final ScopeCallback scopeCallback;

    public ScopeErrorHandlerDeliver(ScopeCallback scopeCallback) {
        this.scopeCallback = scopeCallback;
    }


    @Override public final void onError(ErrorInfo errorInfo) {
        LiveHttpApi.deliverErrorToScope(scopeCallback, errorInfo);
    }
}
