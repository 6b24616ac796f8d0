// Plays the application server's part. Arguments: the publisher setting, then WSDL files.
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.ow2.jonas.jmx.JmxService;
import org.ow2.jonas.ws.publish.PublishableDefinition;
import org.ow2.jonas.ws.publish.internal.manager.DefaultWSDLPublisherManager;

public class PublishExample {

    public static void main(String[] args) throws Exception {
        DefaultWSDLPublisherManager manager = new DefaultWSDLPublisherManager();
        manager.setJmxService(new JmxService());
        manager.setPublishers(args[0]);
        manager.start();
        List<PublishableDefinition> definitions = new ArrayList<PublishableDefinition>();
        for (int i = 1; i < args.length; i++) {
            File file = new File(args[i]);
            definitions.add(new PublishableDefinition(file.getName().replaceFirst("\\.wsdl$", ""),
                    new String(Files.readAllBytes(file.toPath()), "UTF-8")));
        }
        manager.publish(definitions);
        manager.stop();
    }
}
