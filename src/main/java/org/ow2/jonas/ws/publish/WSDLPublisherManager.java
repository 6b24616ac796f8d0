/*
 * Adds no members to WSDLPublisher, so a manager is used through publish alone.
 */
package org.ow2.jonas.ws.publish;

public interface WSDLPublisherManager extends WSDLPublisher {
}
