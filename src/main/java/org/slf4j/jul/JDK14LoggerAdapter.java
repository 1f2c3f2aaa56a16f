package org.slf4j.jul;

import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.slf4j.helpers.AbstractLogger;
import org.slf4j.helpers.FormattingTuple;
import org.slf4j.helpers.LegacyAbstractLogger;
import org.slf4j.helpers.MessageFormatter;
import org.slf4j.helpers.SubstituteLogger;
import org.slf4j.spi.DefaultLoggingEventBuilder;
import org.slf4j.spi.LocationAwareLogger;

/**
 * Adaptador que delega las llamadas a un java.util.logging.Logger.
 *
 * <p>Los niveles se asignan de la siguiente manera:
 *
 * <pre>
 *   NIVEL TRACE -&gt; FINEST
 *   NIVEL DEBUG -&gt; FINE
 *   NIVEL INFO -&gt; INFO
 *   NIVEL WARN -&gt; WARNING
 *   NIVEL ERROR -&gt; SEVERE
 * </pre>
 */
public final class JDK14LoggerAdapter extends LegacyAbstractLogger
    implements LocationAwareLogger {

  /**
   * El registrador JUL al que se delega.
   */
  public final transient Logger logger;

  /** Clases que se tratan como parte del registrador al buscar la clase que llama. */
  public static final String[] CALLER_BOUNDARY_CLASS_NAMES;

  static {
    // Frames from these classes count as logger internals when the caller is located.
    CALLER_BOUNDARY_CLASS_NAMES = new String[]{
        AbstractLogger.class.getName(),
        LegacyAbstractLogger.class.getName(),
        JDK14LoggerAdapter.class.getName(),
        SubstituteLogger.class.getName(),
        DefaultLoggingEventBuilder.class.getName()
    };
  }

  public JDK14LoggerAdapter(Logger logger) {
    this.logger = logger;
    name = logger.getName();
  }

  @Override
  public boolean isDebugEnabled() {
    return logger.isLoggable(Level.FINE);
  }

  @Override
  public boolean isErrorEnabled() {
    return logger.isLoggable(Level.SEVERE);
  }

  @Override
  public boolean isInfoEnabled() {
    return logger.isLoggable(Level.INFO);
  }

  @Override
  public boolean isTraceEnabled() {
    return logger.isLoggable(Level.FINEST);
  }

  @Override
  public boolean isWarnEnabled() {
    return logger.isLoggable(Level.WARNING);
  }

  // log the message with the specified level
  @Override
  public void handleNormalizedLoggingCall(org.slf4j.event.Level slf4jLevel, String message, Object[] argArray,
      Throwable throwable) {
    // Formats and logs with no enabled check; an unrecognized level throws before anything is
    // logged.
    Level julLevel;
    // map the level
    switch (slf4jLevel) {
      case TRACE:
        julLevel = Level.FINEST;
        break;
      case DEBUG:
        julLevel = Level.FINE;
        break;
      case INFO:
        julLevel = Level.INFO;
        break;
      case WARN:
        julLevel = Level.WARNING;
        break;
      case ERROR:
        julLevel = Level.SEVERE;
        break;
      default:
        throw new IllegalStateException("Level " + slf4jLevel + " is not recognized.");
    }

    // format the message, replacing each "{}" with the next argument
    FormattingTuple ft;
    // Without a message nothing is formatted; without arguments the message is logged verbatim,
    // braces included.
    if (message == null) {
      ft = new FormattingTuple(null, argArray);
    } else if (argArray == null) {
      ft = new FormattingTuple(message, null);
    } else {
      // The extra 50 characters leave room for arguments before the builder has to grow.
      StringBuilder sbuf = new StringBuilder(message.length() + 50);
      int start = 0;
      String formatted = null;
      for (int argIndex = 0; argIndex < argArray.length; argIndex++) {
        // Example: "a {} b {}" with [1, 2] gives "a 1 b 2"; placeholders beyond the arguments stay
        // literal, and arguments beyond the placeholders are dropped.
        int placeholder = message.indexOf("{}", start);
        if (placeholder == -1) {
          // no more placeholders
          formatted = start == 0
              ? message
              : sbuf.append(message, start, message.length()).toString();
          break;
        }
        // Example: "x \{} {}" with [5] gives "x {} 5", because the escaped pair keeps its braces
        // and the argument moves to the next pair.
        if (placeholder != 0 && message.charAt(placeholder - 1) == '\\') {
          // Example: "a\\{}" with [1] gives "a\1", keeping one backslash.
          if (placeholder >= 2 && message.charAt(placeholder - 2) == '\\') {
            // escaped backslash: the placeholder is still replaced
            sbuf.append(message, start, placeholder - 1);
            MessageFormatter.deeplyAppendParameter(sbuf, argArray[argIndex], new HashMap<>());
            start = placeholder + 2;
          } else {
            // escaped placeholder: keep "{" and reuse the argument
            argIndex--;
            sbuf.append(message, start, placeholder - 1);
            sbuf.append('{');
            start = placeholder + 1;
          }
        } else {
          sbuf.append(message, start, placeholder);
          MessageFormatter.deeplyAppendParameter(sbuf, argArray[argIndex], new HashMap<>());
          start = placeholder + 2;
        }
      }
      // Reached when every argument was used, so the tail after the last placeholder is still
      // appended.
      if (formatted == null) {
        formatted = sbuf.append(message, start, message.length()).toString();
      }
      ft = new FormattingTuple(formatted, argArray);
    }

    LogRecord record = new LogRecord(julLevel, ft.getMessage());
    record.setLoggerName(name);
    record.setThrown(throwable);

    // determine and set the best caller information:
    // buscar en los primeros 12 elementos el último que pertenece al registrador
    StackTraceElement[] stackTraceElements = new Throwable().getStackTrace();
    // A caller deeper than the first 12 frames is never found, and the record keeps no source
    // class or method.
    int len = Math.min(12, stackTraceElements.length);
    int caller = -1;
    // The last matching index wins, so nested logger frames resolve to the outermost one.
    for (int i = 0; i < len; i++) {
      String className = stackTraceElements[i].getClassName();
      if (className.equals(JDK14LoggerAdapter.class.getName())) {
        caller = i;
      } else {
        for (String callerBoundaryClassName : CALLER_BOUNDARY_CLASS_NAMES) {
          if (callerBoundaryClassName.equals(className)) {
            caller = i;
            break;
          }
        }
      }
    }

    // el elemento siguiente es quien llama al registrador
    if (caller != -1) {
      StackTraceElement ourCaller = stackTraceElements[caller + 1];
      record.setSourceClassName(ourCaller.getClassName());
      record.setSourceMethodName(ourCaller.getMethodName());
    }
    // Java logging applies its own level filter inside log, so a disabled level is still dropped
    // there.
    logger.log(record);
  }
}
