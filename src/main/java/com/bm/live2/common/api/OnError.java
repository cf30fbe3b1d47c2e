package com.bm.live2.common.api;

/**
 * Receives the error of a request.
 */
public interface OnError {

    void onError(ErrorInfo errorInfo);
}
