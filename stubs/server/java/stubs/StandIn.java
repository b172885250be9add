/*
 * Stand-in for the two hosts the app talks to, which can't be reached here: the content host
 * (https://content.example: preload.json and its images) and an image generator's REST API
 * (https://cloud.leonardo.ai/api/rest/v1). It is not a model: a generation's images are the uploaded
 * picture resized to the asked size and varied per image. One JDK HTTP server on 127.0.0.1; the app
 * reaches it through the system properties aigc.server and aigc.key (set by start()).
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.time.Instant;
import java.util.*;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.regex.*;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Runs one loopback HTTP server, started on a free port by start(), that serves every route
 * through handle(). An injected failure is checked first; after that the request goes to the
 * bearer-checked API, the presigned upload, the generated images, preload.json or a placeholder
 * picture, and any Refusal or other exception becomes a JSON error body. A generation only works
 * after three earlier steps in order: POST init-image stores upload fields in issued, the upload
 * must echo all of them and turns them into an entry in uploads, and POST generations accepts only
 * an init_image_id found there. Each later GET on that generation lowers its pending count until
 * the answer reads COMPLETE, and the images are rendered on the first image request after that and
 * then kept on the generation.
 */
public final class StandIn {
    /** The Bearer token the API accepts; start() puts it in aigc.key. */
    public static final String KEY = "stand-in-key";
    private static final String API = "/api/rest/v1";

    private static HttpServer server;
    private static String base;
    private static int pollsBefore = 1;
    private static final Map<String, Integer> failures = new LinkedHashMap<>();
    private static final List<String> requests = new ArrayList<>();
    /** Upload fields issued by init-image, by init image id, until the upload uses them. */
    private static final Map<String, Map<String, String>> issued = new HashMap<>();
    private static final Map<String, BufferedImage> uploads = new HashMap<>();
    private static final Map<String, Generation> generations = new HashMap<>();

    private static final class Generation {
        String prompt, initId;
        int count, width, height, pending;
        Double strength;
        List<byte[]> images;
    }

    /** An error answer: status and the API's error body. */
    private static final class Refusal extends RuntimeException {
        final int status;
        final String code;

        Refusal(int status, String message, String code) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private StandIn() {
    }

    /** Starts the server once per JVM, sets aigc.server and aigc.key, clears failures, polls back to 1. */
    public static synchronized String start() {
        if (server == null) {
            System.setProperty("java.awt.headless", "true");
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            server.createContext("/", StandIn::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stand-in");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            base = "http://127.0.0.1:" + server.getAddress().getPort();
        }
        failures.clear();
        pollsBefore = 1;
        System.setProperty("aigc.server", base);
        System.setProperty("aigc.key", KEY);
        return base;
    }

    /** The next request whose path contains pathPart answers status with an error body. */
    public static synchronized void failNext(String pathPart, int status) {
        failures.put(pathPart, status);
    }

    /** Each generation created from now on answers n polls PENDING before its images. */
    public static synchronized void polls(int n) {
        pollsBefore = n;
    }

    /** "METHOD /path" of every request served so far. */
    public static synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** One request at a time, so the state needs no other lock. */
    private static synchronized void handle(HttpExchange ex) {
        try {
            String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            requests.add(method + " " + path);
            // A failure from failNext is checked before authorization and routing, and remove()
            // means it fires once, so one failNext call makes exactly one request fail whatever
            // its path. The real hosts have no such switch.
            Optional<String> failing = failures.keySet().stream().filter(path::contains).findFirst();
            if (failing.isPresent()) {
                throw new Refusal(failures.remove(failing.get()), "stand-in failure", "unexpected");
            } else if (path.startsWith(API + "/")) {
                if (!("Bearer " + KEY).equals(ex.getRequestHeaders().getFirst("authorization"))) {
                    throw new Refusal(401, "Invalid authorization", "access-denied");
                }
                String json = api(method + " " + path.substring(API.length()), new String(body, UTF_8));
                send(ex, 200, "application/json", json.getBytes(UTF_8));
            } else if (method.equals("POST") && path.equals("/upload")) {
                upload(ex.getRequestHeaders().getFirst("authorization"), ex.getRequestHeaders().getFirst("content-type"), body);
                send(ex, 204, "text/plain", new byte[0]);
            } else if (method.equals("GET") && path.matches("/images/[\\w-]+/\\d+\\.jpg")) {
                String[] parts = path.split("[/.]");
                send(ex, 200, "image/jpeg", result(generations.get(parts[2]), Integer.parseInt(parts[3])));
            } else if (method.equals("GET") && path.equals("/app/main/json/preload.json")) {
                String file = System.getProperty("standin.preload", "stubs/server/preload.json");
                String text = new String(Files.readAllBytes(Paths.get(file)), UTF_8).replace("${base}", base);
                send(ex, 200, "application/json", text.getBytes(UTF_8));
            } else if (method.equals("GET") && path.matches("/img/[\\w-]+\\.png")) {
                send(ex, 200, "image/png", picture(path.substring(5, path.length() - 4)));
            } else {
                throw new Refusal(404, "Not found", "not-found");
            }
        } catch (Exception e) {
            Refusal r = e instanceof Refusal ? (Refusal) e : new Refusal(500, String.valueOf(e), "unexpected");
            String json = "{\"error\":\"" + r.getMessage().replaceAll("[\"\\\\\\s]+", " ") + "\",\"path\":\"$\",\"code\":\"" + r.code + "\"}";
            try {
                send(ex, r.status, "application/json", json.getBytes(UTF_8));
            } catch (IOException ignored) {
                // the answer was already under way
            }
        } finally {
            ex.close();
        }
    }

    private static String api(String call, String body) throws IOException {
        if (call.equals("POST /init-image")) {
            String extension = text(body, "extension");
            check(extension != null && extension.matches("jpe?g|png|webp"), "extension must be jpg, jpeg, png or webp");
            String id = UUID.randomUUID().toString();
            Map<String, String> fields = new LinkedHashMap<>();
            fields.put("Content-Type", "image/" + extension.replace("jpg", "jpeg"));
            fields.put("key", "init/" + id + "." + extension);
            fields.put("policy", UUID.randomUUID().toString().replace("-", ""));
            issued.put(id, fields);
            StringJoiner compact = new StringJoiner(",", "{", "}");
            fields.forEach((k, v) -> compact.add("\\\"" + k + "\\\":\\\"" + v + "\\\""));
            return "{\"uploadInitImage\":{\"id\":\"" + id + "\",\"fields\":\"" + compact + "\",\"key\":\""
                    + fields.get("key") + "\",\"url\":\"" + base + "/upload\"}}";
        } else if (call.equals("POST /generations")) {
            Generation g = new Generation();
            g.initId = text(body, "init_image_id");
            g.prompt = text(body, "prompt");
            g.strength = number(body, "init_strength");
            Double count = number(body, "num_images"), width = number(body, "width"), height = number(body, "height");
            check(uploads.containsKey(g.initId), "init_image_id is no uploaded image");
            check(count != null && count >= 1 && count <= 8 && count % 1 == 0, "num_images must be 1..8");
            check(size(width) && size(height), "width and height must be multiples of 8 in 32..1024");
            check(g.strength == null || g.strength > 0 && g.strength < 1, "init_strength must be between 0 and 1");
            g.count = count.intValue();
            g.width = width.intValue();
            g.height = height.intValue();
            g.pending = pollsBefore;
            String id = UUID.randomUUID().toString();
            generations.put(id, g);
            return "{\"sdGenerationJob\":{\"generationId\":\"" + id + "\",\"apiCreditCost\":" + g.count * 8 + "}}";
        } else if (call.startsWith("GET /generations/")) {
            String id = call.substring(17);
            Generation g = generations.get(id);
            if (g == null) {
                throw new Refusal(404, "Generation not found", "not-found");
            }
            // The job finishes after a set number of polls, not after any real work. With
            // polls(1), the first GET answers PENDING and sets pending to 0, and the second
            // answers COMPLETE and leaves it at -1. result() refuses any image while pending is
            // still 0 or more.
            boolean done = g.pending-- <= 0;
            StringJoiner images = new StringJoiner(",", "[", "]");
            for (int i = 0; done && i < g.count; i++) {
                images.add("{\"id\":\"" + id + "-" + i + "\",\"url\":\"" + base + "/images/" + id + "/" + i
                        + ".jpg\",\"nsfw\":false,\"likeCount\":0,\"generated_image_variation_generics\":[]}");
            }
            return "{\"generations_by_pk\":{\"id\":\"" + id + "\",\"status\":\"" + (done ? "COMPLETE" : "PENDING")
                    + "\",\"prompt\":\"" + Objects.toString(g.prompt, "") + "\",\"imageWidth\":" + g.width
                    + ",\"imageHeight\":" + g.height + (g.strength == null ? "" : ",\"initStrength\":" + g.strength)
                    + ",\"modelId\":\"stand-in\",\"createdAt\":\"" + Instant.now()
                    + "\",\"generation_elements\":[],\"generated_images\":" + images + "}}";
        }
        throw new Refusal(404, "Not found", "not-found");
    }

    private static void check(boolean valid, String problem) {
        if (!valid) {
            throw new Refusal(400, problem, "validation-failed");
        }
    }

    private static boolean size(Double v) {
        return v != null && v >= 32 && v <= 1024 && v % 8 == 0;
    }

    /** The presigned upload: no authorization, the fields init-image issued, then a picture. */
    private static void upload(String authorization, String type, byte[] body) throws IOException {
        if (authorization != null) {
            throw new Refusal(400, "Only one auth mechanism allowed", "invalid-argument");
        }
        Matcher boundary = Pattern.compile("^multipart/form-data;.*boundary=\"?([^\";]+)").matcher(String.valueOf(type));
        if (!boundary.find()) {
            throw new Refusal(400, "multipart/form-data expected", "invalid-argument");
        }
        Map<String, String> parts = new HashMap<>();
        // Latin-1 keeps every byte of the file part
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary.group(1)))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (head > 0 && name.find() && name.start() < head && part.endsWith("\r\n")) {
                parts.put(name.group(1), part.substring(head + 4, part.length() - 2));
            }
        }
        String id = parts.getOrDefault("key", "").replaceAll("^init/|\\.\\w+$", "");
        Map<String, String> fields = issued.get(id);
        if (fields == null || !fields.entrySet().stream().allMatch(f -> f.getValue().equals(parts.get(f.getKey())))) {
            throw new Refusal(403, "Invalid according to Policy", "access-denied");
        }
        BufferedImage image = parts.containsKey("file") ? ImageIO.read(new ByteArrayInputStream(parts.get("file").getBytes(ISO_8859_1))) : null;
        if (image == null) {
            throw new Refusal(400, "file is no image", "invalid-argument");
        }
        issued.remove(id);
        uploads.put(id, image);
    }

    /** Image i of a finished generation: the upload cropped to fill width x height, tinted and mirrored per index. */
    private static byte[] result(Generation g, int i) throws IOException {
        if (g == null || g.pending >= 0 || i >= g.count) {
            throw new Refusal(404, "Image not found", "not-found");
        }
        if (g.images == null) {
            BufferedImage source = uploads.get(g.initId);
            double scale = Math.max(g.width / (double) source.getWidth(), g.height / (double) source.getHeight());
            int w = (int) Math.ceil(source.getWidth() * scale), h = (int) Math.ceil(source.getHeight() * scale);
            int x = (g.width - w) / 2, y = (g.height - h) / 2;
            float hue = (Objects.hashCode(g.prompt) & 0xffff) / 65536f;
            // the weaker the init image, the more of the prompt's colour
            float tint = (1 - (g.strength == null ? 0.5f : g.strength.floatValue())) * 0.6f;
            g.images = new ArrayList<>();
            for (int n = 0; n < g.count; n++) {
                BufferedImage out = new BufferedImage(g.width, g.height, BufferedImage.TYPE_INT_RGB);
                Graphics2D gr = out.createGraphics();
                gr.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
                boolean mirror = n % 2 == 1;
                gr.drawImage(source, mirror ? x + w : x, y, mirror ? x : x + w, y + h,
                        0, 0, source.getWidth(), source.getHeight(), null);
                gr.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, tint));
                gr.setColor(Color.getHSBColor(hue + n / (float) g.count, 0.8f, 1f));
                gr.fillRect(0, 0, g.width, g.height);
                gr.dispose();
                g.images.add(encode(out, "jpg"));
            }
        }
        return g.images.get(i);
    }

    /** A placeholder picture for a preload URL: a colour from its name, with a lighter disc and a darker band. */
    private static byte[] picture(String name) throws IOException {
        BufferedImage image = new BufferedImage(480, 360, BufferedImage.TYPE_INT_RGB);
        Graphics2D gr = image.createGraphics();
        float hue = (name.hashCode() & 0xffff) / 65536f;
        gr.setColor(Color.getHSBColor(hue, 0.6f, 0.8f));
        gr.fillRect(0, 0, 480, 360);
        gr.setColor(Color.getHSBColor(hue, 0.3f, 1f));
        gr.fillOval(140, 60, 200, 200);
        gr.setColor(Color.getHSBColor(hue, 0.8f, 0.4f));
        gr.fillRect(0, 290, 480, 70);
        gr.dispose();
        return encode(image, "png");
    }

    private static byte[] encode(BufferedImage image, String format) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, format, out);
        return out.toByteArray();
    }

    /** A string member of a flat JSON object, as written (escapes kept). */
    private static String text(String json, String key) {
        Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        return m.find() ? m.group(1) : null;
    }

    private static Double number(String json, String key) {
        Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*(-?[0-9][0-9.eE+-]*)").matcher(json);
        return m.find() ? Double.valueOf(m.group(1)) : null;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            ex.getResponseBody().write(body);
        }
    }
}
