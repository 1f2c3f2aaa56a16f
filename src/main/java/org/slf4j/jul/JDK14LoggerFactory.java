package org.slf4j.jul;

import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;

/**
 * <p>Devuelve un JDK14LoggerAdapter por nombre y lo guarda en caché.</p>
 */
public class JDK14LoggerFactory implements ILoggerFactory {

    /**
     * Caché de registradores por nombre.
     */
    public ConcurrentHashMap<String, Logger> loggerCache;

    @Override
    public final Logger getLogger(String name) {

        java.util.logging.Logger julLogger;
        Logger slf4jLogger;

        // Any casing of ROOT maps to the Java logging root name "", so "root" and "ROOT" share one
        // cached adapter. A null name throws NullPointerException.
        if (name.equalsIgnoreCase("ROOT")) {
            name = "";
        }

        Logger loggerRef = loggerCache.get(name);
        if (loggerRef != null) {
            return loggerRef;
        }

        julLogger = java.util.logging.Logger.getLogger(name);
        slf4jLogger = new JDK14LoggerAdapter(julLogger);

        // putIfAbsent keeps one adapter per name under races; the losing thread's adapter is
        // discarded.
        Logger rvalue = loggerCache.putIfAbsent(name, slf4jLogger);

        if (rvalue != null)
        // otro hilo ya registró un registrador con este nombre
        {
            return rvalue;
        }
        // la instancia registrada es slf4jLogger.

        return slf4jLogger;
    }
}
