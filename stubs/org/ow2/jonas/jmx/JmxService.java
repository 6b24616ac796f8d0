// Stand-in for the application server's JMX service.
package org.ow2.jonas.jmx;

import java.lang.management.ManagementFactory;

import javax.management.ObjectName;
import javax.management.modelmbean.ModelMBeanInfoSupport;
import javax.management.modelmbean.RequiredModelMBean;

public class JmxService {

    public void loadDescriptors(String packageName, ClassLoader classLoader) {
        // Nothing to load: these MBeans expose no attributes or operations.
    }

    public void registerModelMBean(Object object, ObjectName name) throws Exception {
        RequiredModelMBean mbean = new RequiredModelMBean(new ModelMBeanInfoSupport(object.getClass().getName(),
                null, null, null, null, null));
        mbean.setManagedResource(object, "ObjectReference");
        ManagementFactory.getPlatformMBeanServer().registerMBean(mbean, name);
    }

    public void unregisterModelMBean(ObjectName name) throws Exception {
        ManagementFactory.getPlatformMBeanServer().unregisterMBean(name);
    }
}
