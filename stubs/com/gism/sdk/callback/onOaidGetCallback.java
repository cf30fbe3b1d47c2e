/*
 * Stand-in for the gism SDK's OAID callback interface, which no registry serves. It holds only
 * what this project uses: app.oaid.gism.OaidCallbackStub implements it and calls nothing on it.
 */
package com.gism.sdk.callback;

public interface onOaidGetCallback {
}
