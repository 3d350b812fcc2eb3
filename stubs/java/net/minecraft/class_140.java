// Stand-in for the game's UncaughtExceptionLogger.
package net.minecraft;

import org.slf4j.Logger;

public class class_140 implements Thread.UncaughtExceptionHandler {
    private final Logger logger;

    public class_140(Logger logger) {
        this.logger = logger;
    }

    public void uncaughtException(Thread thread, Throwable throwable) {
        logger.error("Uncaught exception in thread {}", thread.getName(), throwable);
    }
}
