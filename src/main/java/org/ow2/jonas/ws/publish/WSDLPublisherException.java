/*
 * Checked exception for publishing failures; the two-argument form keeps the underlying cause,
 * such as an IOException.
 */
package org.ow2.jonas.ws.publish;

public class WSDLPublisherException extends Exception {

    public WSDLPublisherException(String message) {
        super(message);
    }

    public WSDLPublisherException(String message, Throwable cause) {
        super(message, cause);
    }
}
