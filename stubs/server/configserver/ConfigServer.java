/*
 * Stand-in for the remote config server (not reachable here): HTTPS for config.example on port 443
 * of this machine, answering every request with one status and body. stubs/hosts points the name
 * here; the server's certificate goes into a trust store named in the javax.net.ssl properties, so
 * it must start before the app builds its HTTP client.
 */
package configserver;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class ConfigServer {
    public static final String HOST = "config.example";
    public static final int PORT = 443;
    private static final String TRUST_STORE_PASSWORD = "config-server";

    private ConfigServer() {
    }

    /** Serves the file, as a static file server would: 404 when it does not exist. */
    public static MockWebServer serveFile(File file) throws Exception {
        if (!file.isFile()) {
            return start(404, "Not Found");
        }
        return start(200, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    public static MockWebServer start(int status, String body) throws Exception {
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName(HOST).build();
        trust(certificate);

        MockWebServer server = new MockWebServer();
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false);
        QueueDispatcher dispatcher = new QueueDispatcher();
        dispatcher.setFailFast(new MockResponse().setResponseCode(status).setBody(body));
        server.setDispatcher(dispatcher);
        server.start(InetAddress.getByName("127.0.0.1"), PORT);
        return server;
    }

    private static void trust(HeldCertificate certificate) throws Exception {
        KeyStore trustStore = KeyStore.getInstance("PKCS12");
        trustStore.load(null, null);
        trustStore.setCertificateEntry(HOST, certificate.certificate());
        File file = File.createTempFile("config-server-trust", ".p12");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            trustStore.store(out, TRUST_STORE_PASSWORD.toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", TRUST_STORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }
}
