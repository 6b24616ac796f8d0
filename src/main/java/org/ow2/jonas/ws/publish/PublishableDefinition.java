/*
 * Pairs a name with WSDL text, both set only by the constructor; the file publisher writes the
 * text to NAME.wsdl.
 */
package org.ow2.jonas.ws.publish;

public class PublishableDefinition {

    private String name;

    private String wsdl;

    public PublishableDefinition(String name, String wsdl) {
        this.name = name;
        this.wsdl = wsdl;
    }

    public String getName() {
        return this.name;
    }

    public String getWsdl() {
        return this.wsdl;
    }
}
