package com.studio.duckdetector;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the servers the app fetches from, the attestation status list
 * ({@code /attestation/status}) and the update manifest ({@code /update.json}): a small HTTP server
 * on 127.0.0.1 that answers each path with the JSON file a test or a user gives it, and 404 for a
 * path with no file. The system property {@code duckdetector.server}, set to {@link #baseUrl()},
 * points AttestationFetcher's requests here.
 */
public final class StandInServer implements AutoCloseable {
    public static final String STATUS_PATH = "/attestation/status";
    public static final String UPDATE_PATH = "/update.json";

    public final HttpServer server;
    /** Path to the file it is answered with; a test may change it while the server runs. */
    public final Map<String, File> files = new LinkedHashMap<>();
    /** Requests answered so far, so a test can tell that nothing was fetched. */
    public final AtomicInteger requests = new AtomicInteger();

    /** Port 0 takes a free one. */
    public StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            File file = files.get(exchange.getRequestURI().getPath());
            byte[] body = file != null && file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /**
     * {@code java -cp target/classes com.studio.duckdetector.StandInServer PORT [STATUS.json]
     * [UPDATE.json]} serves the files until the process ends.
     */
    public static void main(String[] args) throws IOException {
        StandInServer s = new StandInServer(Integer.parseInt(args[0]));
        if (args.length > 1) {
            s.files.put(STATUS_PATH, new File(args[1]));
        }
        if (args.length > 2) {
            s.files.put(UPDATE_PATH, new File(args[2]));
        }
        System.out.println("Serving on " + s.baseUrl() + "; start the app with -Dduckdetector.server=" + s.baseUrl());
    }
}
