/*
 * Mutable holder of log request fields, all public and all starting as null.
 */
package app.encoding;

public final class LogRequest {
    public Long eventTimeMs;
    public ClientInfo2 clientInfo = null;
    public DeviceInfo deviceType = null;
    public Integer locale = null;
    public Integer buildNumber = null;
    public Integer osVersion = null;
    public Integer platform = null;
}
