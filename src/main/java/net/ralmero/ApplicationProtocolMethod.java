/*
 * Looks up, by reflection, one TLS application-protocol method chosen by the selector given at
 * construction, as a PrivilegedExceptionAction whose run returns the Method. Selector 0 picks
 * SSLEngine.getApplicationProtocol, 1 picks SSLParameters.setApplicationProtocols(String[]), and
 * any other value picks SSLSocket.getApplicationProtocol.
 */
package net.ralmero;

import java.lang.reflect.Method;
import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class ApplicationProtocolMethod implements PrivilegedExceptionAction {
    public final int selector;

    public ApplicationProtocolMethod(int selector) {
        this.selector = selector;
    }

    /**
     * getMethod throws NoSuchMethodException when the running platform's class lacks that public
     * method, and run passes this on to its caller.
     */
    public final Method findMethod() throws NoSuchMethodException {
        switch (selector) {
            case 0:
                return SSLEngine.class.getMethod("getApplicationProtocol");
            case 1:
                return SSLParameters.class.getMethod("setApplicationProtocols", String[].class);
            case 2:
            default:
                return SSLSocket.class.getMethod("getApplicationProtocol");
        }
    }

    /**
     * Every branch does the same thing, because the choice by selector already happens in
     * findMethod.
     */
    @Override public final Object run() throws NoSuchMethodException {
        switch (selector) {
            case 0:
                return findMethod();
            case 1:
                return findMethod();
            default:
                return findMethod();
        }
    }
}
