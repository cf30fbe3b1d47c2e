package com.bm.live2.common.callback;

import com.bm.live2.common.api.ErrorInfo;

/**
 * The scope that started a request; it is told of the request's error.
 */
public interface ScopeCallback {

    void onError(ErrorInfo errorInfo);
}
