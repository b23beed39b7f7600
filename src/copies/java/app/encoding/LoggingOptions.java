/*
 * An immutable value holding a library name, a Firelog switch and an event type, exposed through
 * the base-class getters, with value-based equals, hashCode and toString.
 */
package app.encoding;

/**
 * Configuration for ML Kit logging.
 */
public final class LoggingOptions extends LoggingOptionsBase {
    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    public LoggingOptions(String libraryName, boolean enableFirelog, int firelogEventType) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    /**
     * The library name.
     */
    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    /**
     * Whether to enable Firelog.
     */
    @Override
    public final boolean getEnableFirelog() {
        return this.enableFirelog;
    }

    /**
     * The Firelog event type.
     */
    @Override
    public final int getFirelogEventType() {
        return this.firelogEventType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any LoggingOptionsBase is compared by its three getter values, so an instance of another
        // subclass can be equal to this one.
        if (!(obj instanceof LoggingOptionsBase)) {
            return false;
        }
        LoggingOptionsBase that = (LoggingOptionsBase) obj;
        // libraryName must not be null, because both equals and hashCode call methods on it.
        return libraryName.equals(that.getLibraryName())
                && enableFirelog == that.getEnableFirelog()
                && firelogEventType == that.getFirelogEventType();
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003, with int overflow wrapping, and then XORs in one field;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        int h = 1;
        h *= 1000003;
        h ^= libraryName.hashCode();
        h *= 1000003;
        h ^= enableFirelog ? 1231 : 1237;
        h *= 1000003;
        h ^= firelogEventType;
        return h;
    }

    @Override
    public final String toString() {
        return "MLKitLoggingOptions{" + "libraryName="
                + libraryName
                + ", enableFirelog="
                + enableFirelog
                + ", firelogEventType="
                + firelogEventType
                + "}";
    }
}
