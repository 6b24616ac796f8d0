/*
 * Builds WSDL publishers by name. Only "file" is recognised; any other name, null included, is
 * rejected with an exception. The publisher it gives writes each definition's WSDL text as UTF-8
 * to NAME.wsdl, creating the directory first if needed. The directory comes from the
 * wsdl.publish.directory system property, defaulting to the relative path wsdl, and is read again
 * on every publish call, so changing the property also redirects publishers already built.
 */
package org.ow2.jonas.ws.publish.internal.manager;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.ow2.jonas.ws.publish.WSDLPublisher;
import org.ow2.jonas.ws.publish.WSDLPublisherException;

public class WSDLPublisherFactory {

    public static WSDLPublisherFactory newInstance() {
        return new WSDLPublisherFactory();
    }

    /**
     * @param publisherName "file" writes NAME.wsdl to the directory named by wsdl.publish.directory
     */
    public WSDLPublisher newPublisher(String publisherName) throws WSDLPublisherException {
        if (!"file".equals(publisherName)) {
            throw new WSDLPublisherException("Unknown WSDLPublisher: " + publisherName);
        }
        return definition -> {
            Path directory = Paths.get(System.getProperty("wsdl.publish.directory", "wsdl"));
            try {
                Files.createDirectories(directory);
                // Files.write with no options creates or truncates, so publishing the same name
                // again replaces the earlier file.
                Files.write(directory.resolve(definition.getName() + ".wsdl"),
                        definition.getWsdl().getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new WSDLPublisherException("Cannot publish " + definition.getName(), e);
            }
        };
    }
}
