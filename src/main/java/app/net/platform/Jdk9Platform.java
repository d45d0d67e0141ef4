package app.net.platform;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

/** The platform of a JDK 9 or later: present where SSL sockets negotiate application protocols. */
public class Jdk9Platform extends Platform {

    public static Platform buildIfSupported() {
        try {
            SSLParameters.class.getMethod("setApplicationProtocols", String[].class);
            SSLSocket.class.getMethod("getApplicationProtocol");
            return new Jdk9Platform();
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
