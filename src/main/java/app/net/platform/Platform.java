package app.net.platform;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okio.Buffer;
import okhttp3.internal.tls.BasicCertificateChainCleaner;
import okhttp3.internal.tls.BasicTrustRootIndex;
import okhttp3.internal.tls.CertificateChainCleaner;
import okhttp3.internal.tls.TrustRootIndex;

/**
 * Access to platform-specific features.
 */
public class Platform {
    /**
     * Resolved once when the class loads; every get() call returns this same instance.
     */
    public static final Platform PLATFORM = findPlatform();
    public static final Logger logger = Logger.getLogger(OkHttpClient.class.getName());

    /**
     * Returns the platform to use.
     */
    public static Platform get() {
        return PLATFORM;
    }

    /**
     * Android 10 is tried before the general Android check, so a device matching both gets the
     * Android 10 platform.
     */
    public static Platform findPlatform() {
        // The first supported platform wins; otherwise this default one is used.
        Platform android10 = Android10Platform.buildIfSupported();
        if (android10 != null) return android10;

        AndroidPlatform android = AndroidPlatform.buildIfSupported();
        if (android != null) return android;

        Platform jdk9 = Jdk9Platform.buildIfSupported();
        if (jdk9 != null) return jdk9;

        return new Platform();
    }

    /**
     * Trust roots are taken from the trust manager's accepted issuers.
     */
    public TrustRootIndex buildTrustRootIndex(X509TrustManager trustManager) {
        return new BasicTrustRootIndex(trustManager.getAcceptedIssuers());
    }

    /**
     * Builds on buildTrustRootIndex, so a subclass that overrides that method also changes the
     * cleaner.
     */
    public CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        return new BasicCertificateChainCleaner(buildTrustRootIndex(trustManager));
    }

    /**
     * Configures TLS extensions on {@code sslSocket}. Does nothing by default.
     */
    public void configureTlsProtocols(SSLSocket sslSocket, String hostname, List<Protocol> protocolNames) {
    }

    public void configureTlsSocket(SSLSocket sslSocket) {
    }

    /**
     * Returns the negotiated protocol, or null if no protocol was negotiated.
     */
    public String getSelectedProtocol(SSLSocket socket) {
        // The base platform never reports a negotiated protocol.
        return null;
    }

    /**
     * Returns whether cleartext traffic to {@code hostname} is permitted.
     */
    public boolean isCleartextTrafficPermitted(String hostname) {
        // The base platform allows cleartext to every host; only an overriding platform can refuse
        // it.
        return true;
    }

    /**
     * Returns a name that identifies the HTTP client.
     */
    public String getPlatformName() {
        return "OkHttp";
    }

    public void connectSocket(Socket socket, InetSocketAddress address,
                              int connectTimeout) throws IOException {
        // connectTimeout is in milliseconds, and 0 means no timeout, as with Socket.connect.
        socket.connect(address, connectTimeout);
    }

    /**
     * Logs {@code message} to report an unclosed resource. Includes
     * the {@code stackTrace} if it is present.
     */
    public void logCloseableLeak(String message, Object stackTrace) {
        // stackTrace is cast to Throwable, so pass either the object from createAllocationStack or
        // null. When it is null, the hint explains how to enable FINE so a stack is captured next
        // time.
        log(5, message + (stackTrace == null ? " To see where this was allocated, "
                + "set the OkHttpClient logger level to FINE: "
                + "Logger.getLogger(OkHttpClient.class.getName()).setLevel(Level.FINE);" : ""),
                (Throwable) stackTrace);
    }

    /**
     * Logs a message; level 5 is logged as {@link Level#WARNING}, any other as {@link Level#INFO}.
     */
    public void log(int level, String message, Throwable throwable) {
        // Only 5 maps to WARNING; every other value, including higher ones, logs as INFO.
        Level logLevel = (level == 5) ? Level.WARNING : Level.INFO;
        logger.log(logLevel, message, throwable);
    }

    /**
     * Returns an object that holds a stack trace created at the moment this method is
     * executed, or null unless the logger is loggable at {@link Level#FINE}.
     */
    public Object createAllocationStack(String closer) {
        // The Throwable is never thrown; it only records where the resource was allocated.
        // Returning null when FINE is off avoids the cost of capturing a stack.
        return logger.isLoggable(Level.FINE)
                ? new Throwable(closer)
                : null;
    }

    /**
     * An empty list, or one holding only HTTP/1.0, gives an empty result.
     */
    public static List<String> toProtocolStrings(List<Protocol> protocols) {
        List<String> protocolNames = new ArrayList<>(protocols.size());
        for (int i = 0, size = protocols.size(); i < size; i++) {
            Protocol protocol = protocols.get(i);
            if (protocol == Protocol.HTTP_1_0) continue; // HTTP/1.0 is skipped.
            protocolNames.add(protocol.toString());
        }
        return protocolNames;
    }

    /**
     * Returns the protocols in {@code protocolNames}, except HTTP/1.0, as bytes.
     *
     * @param protocolNames names of protocols in preference order
     */
    public static byte[] buildProtocolBytes(List<Protocol> protocolNames) {
        Buffer result = new Buffer();
        for (int i = 0, size = protocolNames.size(); i < size; i++) {
            Protocol protocol = protocolNames.get(i);
            if (protocol == Protocol.HTTP_1_0) continue; // HTTP/1.0 is skipped.
            // Each name is prefixed with its length.
            result.writeByte(protocol.toString().length());
            result.writeUtf8(protocol.toString());
        }
        return result.readByteArray();
    }
}
