/*
 * Writes Android log lines under a fixed tag, with an optional "[a,b] " prefix built from
 * constructor arguments. The lowest loggable level is found once, in the constructor, through
 * Log.isLoggable. debug and verbose compare against that level, while warn, logError and
 * logErrorWithThrowable always write. Each method sends its text through formatMessage, which
 * applies String.format only when arguments are given and then adds the prefix.
 */
package app.logging;

import android.util.Log;

import com.google.android.gms.common.internal.GmsLogger;

import java.util.Locale;

public final class TagLogger {
    public final String messagePrefix;
    public final String tag;
    public final int logLevel;

    /**
     * For example, the args "a" and "b" give the prefix "[a,b] ", and no args give an empty
     * prefix.
     */
    public TagLogger(String tag, String... args) {
        // Format prefix
        int numArgs = args.length;
        if (numArgs == 0) {
            messagePrefix = "";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append('[');
            for (int i = 0; i < numArgs; i++) {
                String arg = args[i];
                // A comma is added only once the builder holds more than "[", so an empty first
                // arg drops the separator: "", "b" gives "[b] ".
                if (sb.length() > 1) {
                    sb.append(",");
                }
                sb.append(arg);
            }
            sb.append("] ");
            messagePrefix = sb.toString();
        }
        // Determine log level
        this.tag = tag;
        new GmsLogger(tag, null);
        int logLevel = Log.VERBOSE;
        // The level rises from VERBOSE to the first level the tag allows. If none is loggable, it
        // ends at ASSERT + 1, and then debug and verbose never write.
        while (logLevel <= Log.ASSERT && !Log.isLoggable(this.tag, logLevel)) {
            logLevel++;
        }
        this.logLevel = logLevel;
    }

    public final void debug(String msg, Object... args) {
        // Messages are formatted only when the level passes, so suppressed calls skip
        // String.format.
        if (logLevel <= Log.DEBUG) {
            Log.d(tag, formatMessage(msg, args));
        }
    }

    public final void verbose(String msg, Object... args) {
        if (logLevel <= Log.VERBOSE) {
            Log.v(tag, formatMessage(msg, args));
        }
    }

    public final void logErrorWithThrowable(String format, Exception e, Object... args) {
        Log.e(tag, formatMessage(format, args), e);
    }

    public final void logError(String msg, Object... args) {
        Log.e(tag, formatMessage(msg, args));
    }

    public final void warn(String format, Object... args) {
        Log.w(tag, formatMessage(format, args));
    }

    public final String formatMessage(String msg, Object... args) {
        String formatted;
        // Without args, the message is not passed to String.format, so a '%' in it stays literal
        // and cannot throw a format error.
        if (args.length > 0) {
            formatted = String.format(Locale.US, msg, args);
        } else {
            formatted = msg;
        }
        return messagePrefix.concat(formatted);
    }
}
