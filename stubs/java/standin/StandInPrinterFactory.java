/*
 * Stand-in for a receipt printer: the JavaPOS service factory named in stubs/resources/jpos.xml.
 * There is no printer hardware here; each connection gets a new StandInPrinter behind a proxy of
 * the POSPrinter 1.15 service interface, so the real jpos.POSPrinter control talks to it.
 */
package standin;

import java.lang.reflect.Proxy;

import jpos.config.JposEntry;
import jpos.loader.JposServiceInstance;
import jpos.loader.JposServiceInstanceFactory;
import jpos.services.POSPrinterService115;

public class StandInPrinterFactory implements JposServiceInstanceFactory {

    public JposServiceInstance createInstance(String logicalName, JposEntry entry) {
        return (JposServiceInstance) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{POSPrinterService115.class, JposServiceInstance.class}, new StandInPrinter());
    }
}
