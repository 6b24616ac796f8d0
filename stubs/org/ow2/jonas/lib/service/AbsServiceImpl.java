// Stand-in for the application server's base class of services.
package org.ow2.jonas.lib.service;

import java.lang.management.ManagementFactory;
import java.util.Arrays;
import java.util.List;

import org.ow2.jonas.service.ServiceException;

public abstract class AbsServiceImpl {

    public void start() {
        doStart();
    }

    public void stop() {
        doStop();
    }

    protected abstract void doStart() throws ServiceException;

    protected abstract void doStop() throws ServiceException;

    public String getDomainName() {
        return ManagementFactory.getPlatformMBeanServer().getDefaultDomain();
    }

    protected List<String> convertToList(String names) {
        return Arrays.asList(names.trim().split("\\s*,\\s*"));
    }
}
