/*
 * Stand-in for the conductor app's REST backend, which can't be had here. A small HTTP server on
 * 127.0.0.1 that serves the six calls of RetrofitRestApi from a JSON data file (conductors, trips,
 * tickets) and works on a copy of it in memory: logins issue tokens, check-ins mark tickets.
 * Errors answer {"message": text, "status": code}, which the app's ErrorParser reads.
 */
package uz.smartbusstation.android.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class BackendStandIn {
    private static final String CONDUCTOR = "/api/mob/conductor/";

    private final JsonObject mData;
    private final Map<String, JsonObject> mTokens = new HashMap<>();
    private final HttpServer mServer;

    /** Loads the data file and listens on 127.0.0.1 at the port (0 for any free one). */
    public BackendStandIn(Path dataFile, int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            mData = new JsonParser().parse(reader).getAsJsonObject();
        }
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    /** The base address that the app's Retrofit takes, ending in a slash. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    public void stop() {
        mServer.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            JsonObject body = readBody(exchange);
            if (path.equals("/api/mob/login")) {
                login(exchange, body);
                return;
            }
            if (!path.startsWith(CONDUCTOR)) {
                error(exchange, 404, "Not found");
                return;
            }
            JsonObject conductor = mTokens.get(bearerToken(exchange));
            if (conductor == null) {
                error(exchange, 401, "Unauthorized");
                return;
            }
            switch (path.substring(CONDUCTOR.length())) {
                case "trips":
                    trips(exchange, conductor);
                    break;
                case "main-info":
                    tripInfo(exchange, body, false);
                    break;
                case "missing-passengers":
                    tripInfo(exchange, body, true);
                    break;
                case "tickets/scan":
                    scan(exchange, body);
                    break;
                case "tickets/check-in":
                    checkIn(exchange, body);
                    break;
                default:
                    error(exchange, 404, "Not found");
            }
        } catch (RuntimeException e) {
            error(exchange, 400, "Bad request: " + e.getMessage());
        } finally {
            exchange.close();
        }
    }

    private void login(HttpExchange exchange, JsonObject body) throws IOException {
        for (JsonElement element : mData.getAsJsonArray("conductors")) {
            JsonObject conductor = element.getAsJsonObject();
            if (conductor.get("login").getAsString().equals(string(body, "login"))
                    && conductor.get("password").getAsString().equals(string(body, "password"))) {
                String token = UUID.randomUUID().toString();
                mTokens.put(token, conductor);
                JsonObject result = new JsonObject();
                result.addProperty("access_token", token);
                result.addProperty("token_type", "Bearer");
                data(exchange, result);
                return;
            }
        }
        error(exchange, 422, "Wrong login or password");
    }

    private void trips(HttpExchange exchange, JsonObject conductor) throws IOException {
        JsonArray trips = new JsonArray();
        for (JsonElement number : conductor.getAsJsonArray("trips")) {
            JsonObject trip = trip(number.getAsString());
            JsonObject item = new JsonObject();
            item.add("trip_name", trip.get("trip_name"));
            item.add("trip_number", trip.get("trip_number"));
            item.add("time", trip.get("time"));
            trips.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("trips", trips);
        data(exchange, result);
    }

    /** The trip's counts from its tickets; with the passengers not yet checked in when asked. */
    private void tripInfo(HttpExchange exchange, JsonObject body, boolean withMissing) throws IOException {
        JsonObject trip = trip(string(body, "trip_number"));
        if (trip == null) {
            error(exchange, 404, "Trip not found");
            return;
        }
        int sold = 0;
        int scanned = 0;
        JsonArray missing = new JsonArray();
        for (JsonElement element : mData.getAsJsonArray("tickets")) {
            JsonObject ticket = element.getAsJsonObject();
            if (ticket.get("trip_number").equals(trip.get("trip_number"))) {
                sold++;
                if (ticket.get("checked_in").getAsBoolean()) {
                    scanned++;
                } else {
                    missing.add(ticket.get("passenger"));
                }
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("sold_tickets_count", sold);
        result.addProperty("scanned_tickets_count", scanned);
        result.addProperty("missing_passengers_count", sold - scanned);
        result.add("trip_name", trip.get("trip_name"));
        result.add("trip_number", trip.get("trip_number"));
        if (withMissing) {
            result.add("missing_passengers", missing);
        } else {
            result.add("seats_count", trip.get("seats_count"));
        }
        data(exchange, result);
    }

    private void scan(HttpExchange exchange, JsonObject body) throws IOException {
        JsonObject ticket = ticket(string(body, "ticket_hash"));
        if (ticket == null) {
            error(exchange, 404, "Ticket not found");
            return;
        }
        String status;
        if (ticket.get("checked_in").getAsBoolean()) {
            status = "CONFIRMED";
        } else if (!ticket.get("trip_number").getAsString().equals(string(body, "trip_number"))) {
            status = "OTHER_FLIGHT";
        } else {
            status = "NOT_CONFIRMED";
        }
        JsonObject passenger = ticket.getAsJsonObject("passenger");
        JsonObject trip = trip(ticket.get("trip_number").getAsString());
        JsonObject result = new JsonObject();
        result.addProperty("status", status);
        result.add("passenger_full_name", passenger.get("full_name"));
        result.add("phone", passenger.get("phone"));
        result.add("passenger_seat_number", passenger.get("seat_number"));
        result.add("bus_number", trip.get("bus_number"));
        result.add("baggage_weight", ticket.get("baggage_weight"));
        result.add("trip_name", trip.get("trip_name"));
        result.add("trip_number", trip.get("trip_number"));
        result.add("ticket_hash", ticket.get("ticket_hash"));
        data(exchange, result);
    }

    private void checkIn(HttpExchange exchange, JsonObject body) throws IOException {
        JsonObject ticket = ticket(string(body, "ticket_hash"));
        if (ticket == null) {
            error(exchange, 404, "Ticket not found");
        } else if (!ticket.get("trip_number").getAsString().equals(string(body, "trip_number"))) {
            error(exchange, 409, "The ticket belongs to another trip");
        } else {
            ticket.addProperty("checked_in", true);
            exchange.sendResponseHeaders(200, -1);
        }
    }

    private JsonObject trip(String tripNumber) {
        return find("trips", "trip_number", tripNumber);
    }

    private JsonObject ticket(String ticketHash) {
        return find("tickets", "ticket_hash", ticketHash);
    }

    private JsonObject find(String list, String key, String value) {
        for (JsonElement element : mData.getAsJsonArray(list)) {
            if (element.getAsJsonObject().get(key).getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static String bearerToken(HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        return authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : "";
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        JsonElement body = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
        return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    private static String string(JsonObject body, String key) {
        return body.has(key) ? body.get(key).getAsString() : null;
    }

    private static void data(HttpExchange exchange, JsonObject result) throws IOException {
        JsonObject body = new JsonObject();
        body.add("data", result);
        send(exchange, 200, body);
    }

    private static void error(HttpExchange exchange, int status, String message) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        body.addProperty("status", status);
        send(exchange, status, body);
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
