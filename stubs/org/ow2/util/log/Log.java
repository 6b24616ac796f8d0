// Stand-in for the logging library's logger, on java.util.logging.
package org.ow2.util.log;

import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Log {

    private Logger logger;

    public Log(Logger logger) {
        this.logger = logger;
    }

    public void debug(String message, Object... args) {
        log(Level.FINE, message, args);
    }

    public void info(String message, Object... args) {
        log(Level.INFO, message, args);
    }

    public void warn(String message, Object... args) {
        log(Level.WARNING, message, args);
    }

    // A last Throwable argument is logged as the thrown.
    private void log(Level level, String message, Object... args) {
        Object last = args.length > 0 ? args[args.length - 1] : null;
        this.logger.log(level, MessageFormat.format(message, args), last instanceof Throwable ? (Throwable) last : null);
    }
}
