/*
 * Stand-in for the app's API server (the real one can't be had here). A plain HTTP server on
 * 127.0.0.1 that answers each request from a scenario file given at its start, and logs what it
 * received. Every API path of the app is hidden (AESUtils.decode("") is ""), so most calls can't
 * be told apart by path: the answers are given in the order the app asks for them.
 *
 * Scenario file (JSON):
 *   {"answers": [
 *      {"for": "what call this answers", "json": {"code": 0, "data": {...}}},
 *      {"for": "chat reply stream", "events": ["{...}", "[DONE]"]},
 *      {"for": "report events", "match": "POST /f6adbaa7", "repeat": true, "json": {"code": 0}}
 *   ]}
 * A request takes the first answer left whose "match" (if any) occurs in "METHOD /path" plus the
 * request body; "repeat" keeps an answer for every later match. "json" is sent as
 * application/json, "events" as a text/event-stream of lines "data: <event>", sent as a stream is:
 * chunked, each event written and flushed on its own, EVENT_PAUSE_MILLIS apart. "status" sets the
 * HTTP status (200 if absent). With no answer left, the reply is {"code":-1,"msg":"no answer left"}.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ApiStandIn {

    /** The pause between two events of a stream, as a server that sends each event once it is made. */
    private static final long EVENT_PAUSE_MILLIS = 500;

    private final List<JsonObject> answers = new ArrayList<>();
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());
    private final File log;
    private final HttpServer server;

    private ApiStandIn(String scenario, File log, int port) throws IOException {
        JsonArray list = JsonParser.parseString(scenario).getAsJsonObject().getAsJsonArray("answers");
        for (JsonElement answer : list) {
            answers.add(answer.getAsJsonObject());
        }
        this.log = log;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** Starts a server on a free port of 127.0.0.1 that answers from the given scenario file. */
    public static ApiStandIn start(File scenario, File log) throws IOException {
        return start(scenario, log, 0);
    }

    /** The same on the given port of 127.0.0.1 (0: a free one). */
    public static ApiStandIn start(File scenario, File log, int port) throws IOException {
        return new ApiStandIn(new String(Files.readAllBytes(scenario.toPath()), StandardCharsets.UTF_8), log, port);
    }

    /** The base URL the app's hosts are pointed at, ending with a slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Each request received so far: "METHOD /path", a new line, then the body. */
    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String request = exchange.getRequestMethod() + " " + exchange.getRequestURI() + "\n"
                + new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        JsonObject answer = take(request);
        received.add(request);
        if (log != null) {
            Files.write(log.toPath(), (request + "\n=> " + (answer == null ? "(none)" : answer.get("for")) + "\n\n")
                    .getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
        int status = answer != null && answer.has("status") ? answer.get("status").getAsInt() : 200;
        if (answer != null && answer.has("events")) {
            exchange.getResponseHeaders().set("Content-Type", "text/event-stream");
            exchange.sendResponseHeaders(status, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                JsonArray events = answer.getAsJsonArray("events");
                for (int i = 0; i < events.size(); i++) {
                    if (i > 0) {
                        pause();
                    }
                    JsonElement event = events.get(i);
                    out.write(("data: " + (event.isJsonPrimitive() ? event.getAsString() : event.toString()) + "\n\n")
                            .getBytes(StandardCharsets.UTF_8));
                    out.flush();
                }
            }
            return;
        }
        String json = answer != null && answer.has("json") ? answer.get("json").toString()
                : "{\"code\":-1,\"msg\":\"no answer left\"}";
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void pause() throws IOException {
        try {
            Thread.sleep(EVENT_PAUSE_MILLIS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
    }

    private synchronized JsonObject take(String request) {
        for (int i = 0; i < answers.size(); i++) {
            JsonObject answer = answers.get(i);
            if (answer.has("match") && !request.contains(answer.get("match").getAsString())) {
                continue;
            }
            if (!(answer.has("repeat") && answer.get("repeat").getAsBoolean())) {
                answers.remove(i);
            }
            return answer;
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
