/*
 * Holds seven LogRequest fields under new names, for example eventTimeMs as timeoutMillis and
 * deviceType as priority. Each value is assigned as-is, so nulls carry over.
 */
package app.encoding;

public final class ClientConfig {
  public final Long timeoutMillis;
  public final ClientInfo2 retryPolicy;
  public final LogSource networkType;
  public final Integer batchSize;
  public final Integer eventLimit;
  public final Integer threadCount;
  public final Integer priority;

  public ClientConfig(LogRequest logEvent) {
    timeoutMillis = logEvent.eventTimeMs;
    retryPolicy = logEvent.clientInfo;
    networkType = logEvent.logSource;
    batchSize = logEvent.sdkVersion;
    eventLimit = logEvent.buildNumber;
    threadCount = logEvent.platform;
    priority = logEvent.deviceType;
  }
}
