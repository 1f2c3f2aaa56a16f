/*
 * Connects SLF4J to java.util.logging. initialize builds the logger factory with an empty
 * concurrent cache, and getLoggerFactory returns null until initialize has run.
 */
package org.slf4j.jul;

import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

import org.slf4j.ILoggerFactory;
import org.slf4j.helpers.BasicMDCAdapter;
import org.slf4j.helpers.BasicMarkerFactory;
import org.slf4j.spi.MDCAdapter;
import org.slf4j.spi.SLF4JServiceProvider;

public class JULServiceProvider implements SLF4JServiceProvider {

  public JDK14LoggerFactory loggerFactory;
  /**
   * This is created once in the constructor and returned on every call.
   */
  public final BasicMDCAdapter mdcAdapter;

  public JULServiceProvider() {
    new BasicMarkerFactory();
    this.mdcAdapter = new BasicMDCAdapter();
  }

  @Override
  public final void initialize() {
    JDK14LoggerFactory factory = new JDK14LoggerFactory();
    // The cache has to be set before the factory is published, because getLogger reads it without
    // a null check.
    factory.loggerCache = new ConcurrentHashMap<>();
    // create the JUL root logger
    Logger.getLogger("");
    this.loggerFactory = factory;
  }

  @Override
  public final String getRequestedApiVersion() {
    return "2.0.99";
  }

  @Override
  public final MDCAdapter getMDCAdapter() {
    return mdcAdapter;
  }

  @Override
  public final ILoggerFactory getLoggerFactory() {
    return loggerFactory;
  }
}
