/*
 * Sets up log4j's root logger with the level chosen by the build type, a logcat appender and, once
 * AppGlobals.LogFileRoot is known, a rolling file appender. configure() is safe to call twice
 * because it drops the old appenders first. LogcatAppender maps each log4j level to an Android
 * priority and appends the stack trace of any attached throwable.
 */
package fi.dallatra.helsinki.limo.driver;

import android.util.Log;

import java.io.File;
import java.io.IOException;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.RollingFileAppender;
import org.apache.log4j.spi.LoggingEvent;

/**
 * log4j setup: every logger goes to logcat and, once AppGlobals knows the log folder
 * (AppGlobals.initialize calls this again), to rolling files driver.log, driver.log.1 ... there.
 */
public class ConfigureLog4J {

    public static void configure() {
        Logger root = Logger.getRootLogger();
        // Without this, the second call from AppGlobals.initialize would add a second logcat
        // appender and every line would appear twice.
        root.removeAllAppenders();
        root.setLevel(BuildConfig.DEBUG ? Level.DEBUG : Level.INFO);
        root.addAppender(new LogcatAppender());
        if (AppGlobals.LogFileRoot != null) {
            try {
                RollingFileAppender file = new RollingFileAppender(
                        new PatternLayout("%d{yyyy-MM-dd HH:mm:ss.SSS} %-5p [%t] %c - %m%n"),
                        AppGlobals.LogFileRoot + File.separator + "driver.log");
                // Rolls over at 1 MB and keeps five backups, so the folder holds at most six log
                // files of about 1 MB each.
                file.setMaxFileSize("1MB");
                file.setMaxBackupIndex(5);
                root.addAppender(file);
            } catch (IOException ex) {
                Log.e("ConfigureLog4J", "Log file not opened", ex);
            }
        }
    }

    private static class LogcatAppender extends AppenderSkeleton {
        @Override
        protected void append(LoggingEvent event) {
            int level = event.getLevel().toInt();
            // Levels above ERROR, such as FATAL, map to Log.ERROR, and those below INFO, such as
            // TRACE, map to Log.DEBUG.
            int priority = level >= Level.ERROR_INT ? Log.ERROR : level >= Level.WARN_INT ? Log.WARN
                    : level >= Level.INFO_INT ? Log.INFO : Log.DEBUG;
            String msg = String.valueOf(event.getRenderedMessage());
            if (event.getThrowableInformation() != null) {
                msg += "\n" + Log.getStackTraceString(event.getThrowableInformation().getThrowable());
            }
            Log.println(priority, event.getLoggerName(), msg);
        }

        @Override
        public boolean requiresLayout() {
            // The message is rendered directly, so no layout is needed.
            return false;
        }

        @Override
        public void close() {
        }
    }
}
