/*
 * Tests DefaultWSDLPublisherManager only through what it makes visible: which definitions reach
 * its publishers, the files the "file" publisher writes, and whether its MBean is registered. The
 * first test pins the call order and the handling of a publisher added more than once. The second
 * ties MBean registration to start and stop, through the JMX service and the platform MBean
 * server.
 */
package org.ow2.jonas.ws.publish.internal.manager;

import static org.junit.Assert.*;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.ow2.jonas.jmx.JmxService;
import org.ow2.jonas.lib.util.JonasObjectName;
import org.ow2.jonas.ws.publish.PublishableDefinition;
import org.ow2.jonas.ws.publish.WSDLPublisher;

public class DefaultWSDLPublisherManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void publishesWithEveryPublisherInOrder() throws Exception {
        File directory = folder.getRoot();
        // The file publisher reads this property at each publish call, so setting it here sends
        // the files into the temporary folder.
        System.setProperty("wsdl.publish.directory", directory.getPath());
        DefaultWSDLPublisherManager manager = new DefaultWSDLPublisherManager();
        // The factory rejects "unknown" with an exception, yet the test expects publishing to go
        // ahead through the other publishers.
        manager.setPublishers("file, unknown");
        List<String> published = new ArrayList<String>();
        WSDLPublisher recorder = definition -> published.add(definition.getName());
        manager.addPublisher(recorder);
        manager.addPublisher(recorder);
        manager.addPublisher(recorder);
        // Three adds and one remove leave the recorder registered twice, as the expected list
        // shows: each definition is recorded two times.
        manager.removePublisher(recorder);
        PublishableDefinition a = new PublishableDefinition("a", "<a/>");
        manager.publish(Arrays.asList(a, new PublishableDefinition("b", "<b/>")));
        manager.publish(a);
        // The order a, a, b, b shows that every publisher gets one definition before the next
        // definition is sent; the last a, a comes from publish(a).
        assertEquals(Arrays.asList("a", "a", "b", "b", "a", "a"), published);
        // Publishing a twice rewrites a.wsdl instead of adding a file, so only a.wsdl and b.wsdl
        // remain.
        assertEquals(2, directory.list().length);
        for (String name : published) {
            assertEquals("<" + name + "/>", new String(Files.readAllBytes(new File(directory, name + ".wsdl").toPath()), "UTF-8"));
        }
    }

    @Test
    public void registersTheMBeanWhileStarted() throws Exception {
        DefaultWSDLPublisherManager manager = new DefaultWSDLPublisherManager();
        manager.setJmxService(new JmxService());
        ObjectName name = JonasObjectName.wsdlPublisherService(manager.getDomainName());
        MBeanServer server = ManagementFactory.getPlatformMBeanServer();
        manager.start();
        assertTrue(server.isRegistered(name));
        manager.stop();
        assertFalse(server.isRegistered(name));
    }
}
