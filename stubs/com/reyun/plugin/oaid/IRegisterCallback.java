/*
 * Stand-in for the reyun OAID plugin's registration callback, which no registry serves. It holds
 * only the method this project calls: app.oaid.reyun.OaidRegisterHelper.notifyComplete.
 */
package com.reyun.plugin.oaid;

public interface IRegisterCallback {

    void onComplete(String oaid, String message);
}
