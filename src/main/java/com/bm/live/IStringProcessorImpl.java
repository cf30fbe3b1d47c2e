/*
 * Stand-in for the processor that decodes the app's hidden strings. It decodes nothing: process
 * hands its input back unchanged, so every constant built through it holds what it was given.
 */
package com.bm.live;

public final class IStringProcessorImpl {

    public static String process(String input, String key) {
        return input;
    }
}
