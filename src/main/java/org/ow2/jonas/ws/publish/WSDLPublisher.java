/*
 * Publishes one definition and reports any failure as a WSDLPublisherException.
 */
package org.ow2.jonas.ws.publish;

public interface WSDLPublisher {

    void publish(PublishableDefinition publishableDefinition) throws WSDLPublisherException;
}
