package com.bm.live2.common.api;

/**
 * The error of a request, handed unchanged from an OnError to the scope that waits for it.
 */
public class ErrorInfo {
}
