/*
 * Stand-in for the exam backend (api.exam-backend.example), which can't be had here. It serves
 * the two calls the app makes, sign up and log in, and keeps the registered students in memory.
 * Run: java stubs/ExamBackend.java [port]   (port 80 by default, the one the app's URLs use)
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExamBackend {

    private static final Pattern PAIR = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
    private static final String[] STUDENT_KEYS = {"student_id", "student_name", "student_email", "student_father",
            "student_mother", "student_phone", "student_dob", "user_name", "student_address", "center_id", "batch_id", "password"};

    /** Registered students by email. */
    private static final Map<String, Map<String, String>> students = new LinkedHashMap<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 80;
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/api/Register", exchange -> {
            Map<String, String> body = parseJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            answer(exchange, register(body));
        });
        server.createContext("/Api/Login", exchange -> answer(exchange, login(parseQuery(exchange.getRequestURI().getRawQuery()))));
        server.start();
        System.out.println("Exam backend stand-in listening on port " + port);
    }

    static synchronized String register(Map<String, String> body) {
        String email = body.getOrDefault("student_email", "");
        if (students.containsKey(email)) {
            return result("failure", "This email is already registered.", null);
        }
        Map<String, String> student = new LinkedHashMap<>();
        for (String key : STUDENT_KEYS) {
            student.put(key, body.getOrDefault(key, ""));
        }
        student.put("student_id", String.valueOf(students.size() + 1));
        student.put("user_name", email);
        students.put(email, student);
        return result("success", "Registration successful. Please log in.", null);
    }

    static synchronized String login(Map<String, String> query) {
        Map<String, String> student = students.get(query.getOrDefault("userName", ""));
        if (student == null || !student.get("password").equals(query.get("password"))) {
            return result("failure", "Invalid email or password.", null);
        }
        return result("success", "Login successful.", student);
    }

    private static String result(String status, String message, Map<String, String> data) {
        StringBuilder json = new StringBuilder("{\"status\":").append(quote(status)).append(",\"message\":").append(quote(message));
        if (data != null) {
            String separator = ",\"data\":{";
            for (Map.Entry<String, String> entry : data.entrySet()) {
                json.append(separator).append(quote(entry.getKey())).append(':').append(quote(entry.getValue()));
                separator = ",";
            }
            json.append('}');
        }
        return json.append('}').toString();
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The string members of a flat JSON object. */
    static Map<String, String> parseJson(String text) {
        Map<String, String> values = new LinkedHashMap<>();
        Matcher matcher = PAIR.matcher(text);
        while (matcher.find()) {
            values.put(unescape(matcher.group(1)), unescape(matcher.group(2)));
        }
        return values;
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> values = new LinkedHashMap<>();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int equals = pair.indexOf('=');
            String key = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    private static String unescape(String text) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c != '\\') {
                out.append(c);
                continue;
            }
            c = text.charAt(++i);
            switch (c) {
                case 'u': out.append((char) Integer.parseInt(text.substring(i + 1, i + 5), 16)); i += 4; break;
                case 'n': out.append('\n'); break;
                case 't': out.append('\t'); break;
                case 'r': out.append('\r'); break;
                case 'b': out.append('\b'); break;
                case 'f': out.append('\f'); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    private static String quote(String text) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.append('"').toString();
    }
}
