/*
 * Declares an empty final class implementing the gism onOaidGetCallback interface.
 */
package app.oaid.gism;

import com.gism.sdk.callback.onOaidGetCallback;

public final class OaidCallbackStub implements onOaidGetCallback {
}
