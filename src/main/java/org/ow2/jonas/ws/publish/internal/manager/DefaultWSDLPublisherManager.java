package org.ow2.jonas.ws.publish.internal.manager;

import java.util.ArrayList;
import java.util.List;

import org.ow2.jonas.jmx.JmxService;
import org.ow2.jonas.lib.service.AbsServiceImpl;
import org.ow2.jonas.lib.util.JonasObjectName;
import org.ow2.jonas.service.ServiceException;
import org.ow2.jonas.ws.publish.PublishableDefinition;
import org.ow2.jonas.ws.publish.WSDLPublisher;
import org.ow2.jonas.ws.publish.WSDLPublisherException;
import org.ow2.jonas.ws.publish.WSDLPublisherManager;
import org.ow2.util.log.Log;
import org.ow2.util.log.LogFactory;

public class DefaultWSDLPublisherManager extends AbsServiceImpl implements WSDLPublisherManager {

    /**
     * Logger
     */
    private static Log logger = LogFactory.getLog(DefaultWSDLPublisherManager.class);

    /**
     * List of Publisher
     */
    private List<WSDLPublisher> publishers;

    /**
     * JMX Service
     */
    private JmxService jmxService;

    /**
     * Constructor
     */
    public DefaultWSDLPublisherManager() {
        this.publishers = new ArrayList<WSDLPublisher>();
    }

    /**
     * Create and add the named WSDLPublishers
     * @param publisherNames names of the WSDLPublishers to add
     */
    public void setPublishers(String publisherNames) {
        List<String> publisherList = convertToList(publisherNames);
        WSDLPublisherFactory wsdlPublisherFactory = WSDLPublisherFactory.newInstance();
        for (String publisherName : publisherList) {
            WSDLPublisher publisher = null;
            try {
                publisher = wsdlPublisherFactory.newPublisher(publisherName);
            } catch (WSDLPublisherException e) {
                // A publisher that cannot be created is skipped, and the remaining names are still
                // processed.
                logger.info("Cannot add the new WSDLPublisher ''{0}''", publisherName, e);
                continue;
            }
            logger.debug("Adding WSDLPublisher ''{0}''", publisherName);
            addPublisher(publisher);
        }
    }

    /**
     * Add a WSDLPublisher to the manager
     * @param publisher WSDLPublisher to add
     */
    public void addPublisher(WSDLPublisher publisher) {
        // Duplicates are kept, so adding a publisher twice makes it publish twice.
        this.publishers.add(publisher);
    }

    /**
     * Remove a WSDLPublisher from the manager
     * @param publisher WSDLPublisher to remove
     */
    public void removePublisher(WSDLPublisher publisher) {
        // Only the first equal entry is removed.
        this.publishers.remove(publisher);
    }

    /**
     * Publish a WSDL with every registered publisher
     *
     * @param publishableDefinition
     *            definition
     */
    public void publish(final PublishableDefinition publishableDefinition) throws WSDLPublisherException {
        // Publishers run in registration order. The first exception stops the loop, so the
        // publishers before it have already published.
        for (WSDLPublisher publisher : this.publishers) {
            publisher.publish(publishableDefinition);
        }
    }

    /**
     * Publish a List of WSDL with every registered publisher
     *
     * @param publishableDefinitionList list of definitions to publish
     */
    public void publish(List<PublishableDefinition> publishableDefinitionList) throws WSDLPublisherException {
        // A null list publishes nothing, the same as an empty one.
        if (publishableDefinitionList != null) {
            // Each definition goes to every publisher before the next definition. If one throws,
            // the earlier definitions stay published and the rest are never attempted.
            for (PublishableDefinition publishableDefinition : publishableDefinitionList) {
                for (WSDLPublisher publisher : this.publishers) {
                    publisher.publish(publishableDefinition);
                }
            }
        }
    }

    /**
     * Start the WSDLPublisherManager
     *
     * @throws ServiceException
     *             Failure cause if service not started
     *
     */
    @Override
    protected void doStart() throws ServiceException {
        // Requires setJmxService to have been called before start. Descriptors are loaded before
        // the MBean is registered.
        this.jmxService.loadDescriptors(getClass().getPackage().getName(), getClass().getClassLoader());
        try {
            // A registration failure is only logged, so the service still starts.
            this.jmxService.registerModelMBean(this, JonasObjectName.wsdlPublisherService(getDomainName()));
        } catch (Exception e) {
            logger.warn("Cannot register MBean for Deployable Monitor service", e);
        }
    }

    /**
     * Stop the WSDLPublisherManager
     *
     * @throws ServiceException
     *             Failure cause if service not stopped
     */
    @Override
    protected void doStop() throws ServiceException {
        // Stop works without a bound JMX service. Unregister failures are logged and never stop
        // the shutdown.
        if (this.jmxService != null) {
            try {
                this.jmxService.unregisterModelMBean(JonasObjectName.wsdlPublisherService(getDomainName()));
            } catch (Exception e) {
                logger.warn("Cannot unregister MBean for Deployable Monitor service", e);
            }
        }
    }

    /**
     * Bind the Jmx Service
     * @param jmxService Jmx Service to bind
     */
    public void setJmxService(final JmxService jmxService) {
        this.jmxService = jmxService;
    }
}
