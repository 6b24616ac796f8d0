// Stand-in for the application server's catalogue of MBean names.
package org.ow2.jonas.lib.util;

import javax.management.ObjectName;

public class JonasObjectName {

    public static ObjectName wsdlPublisherService(String domainName) throws Exception {
        return new ObjectName(domainName + ":type=service,name=wsdlPublisher");
    }
}
