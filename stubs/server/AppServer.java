/*
 * Stand-in for the app's server (it cannot be had here): a small HTTP server on this machine that
 * answers the calls the app's presenters make, from what it is sent and what it holds. It holds
 * the init data (init-data.json beside this file) and, in memory, the users and what they send.
 * Every call but the URL check is a POST of JSON; every answer is {"code", "msg", "data"}.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AppServer {
    public final HttpServer http;
    /** The init data that every start fetches; tests may change it. */
    public JsonObject initData;
    /** Users by id, each as the userVo the app reads plus "phone", "freeze" and the switches. */
    public final Map<Long, JsonObject> users = new LinkedHashMap<>();
    public final Map<String, Integer> statsReports = new LinkedHashMap<>();
    /** The days (yyyy-MM-dd) on which each user signed in for the phone bill. */
    public final Map<Long, List<String>> signDays = new LinkedHashMap<>();
    /** The base URL the app reached this server at, for the addresses the server hands out. */
    public String reachedAt = "";
    public final List<JsonObject> calls = new ArrayList<>();
    public final List<JsonObject> feedback = new ArrayList<>();
    /** The verification code last sent to each phone number. */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    public final java.util.Random random = new java.security.SecureRandom();
    /**
     * Files it serves under /files/, each given only with the init data's fileKey; the listed
     * videos' clips and covers are served there too, to anyone.
     */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    public long nextUserId = 1000;
    /** The videos it lists, newest first; file addresses are relative to this server. */
    public final List<JsonObject> videos = new ArrayList<>();

    public AppServer(int port) throws IOException {
        initData = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/init-data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.createContext("/files/", this::serveFile);
        byte[] update = new byte[256 * 1024];
        new java.util.Random(7).nextBytes(update);
        files.put("update.zip", update);
        for (int i = 1; i <= 230; i++) {
            JsonObject video = new JsonObject();
            video.addProperty("videoUrl", "files/video_" + i + ".mp4");
            video.addProperty("imageUrl", "files/cover_" + i + ".png");
            video.addProperty("title", "推荐视频 " + i);
            JsonObject poster = new JsonObject();
            poster.addProperty("userId", 5000 + i);
            poster.addProperty("nick", "作者" + i);
            JsonObject entry = new JsonObject();
            entry.add("videoVo", video);
            entry.add("userVo", poster);
            videos.add(entry);
        }
    }

    /** Starts a server on the port of the given base URL, e.g. the manifest's URL meta-data. */
    public static AppServer start(String baseUrl) throws IOException {
        AppServer server = new AppServer(java.net.URI.create(baseUrl).getPort());
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        reachedAt = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        JsonObject reply;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject params = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            synchronized (this) {
                JsonObject call = new JsonObject();
                call.addProperty("path", path);
                call.add("params", params);
                calls.add(call);
                reply = answer(path, params);
            }
        } catch (RuntimeException e) {
            reply = error("请求无效: " + e.getMessage());
        }
        if (reply == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public void serveFile(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        String query = String.valueOf(exchange.getRequestURI().getQuery());
        byte[] bytes = files.get(name);
        String key = initData.getAsJsonObject("toolUpVo").get("fileKey").getAsString();
        if (bytes == null && listed("files/" + name)) {
            bytes = media(name);
        } else if (bytes == null || !query.contains("key=" + key)) {
            exchange.sendResponseHeaders(bytes == null ? 404 : 403, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png"
                : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Whether a listed video has this address as its video or its cover. */
    public synchronized boolean listed(String address) {
        for (JsonObject entry : videos) {
            JsonObject video = entry.getAsJsonObject("videoVo");
            if (address.equals(video.get("videoUrl").getAsString()) || address.equals(video.get("imageUrl").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A listed video's cover (a PNG of one colour, its own) or clip (a 3 s MP4 with a tone), made
     * by Debian's ffmpeg on first asking and kept in target/server-media.
     */
    public static byte[] media(String name) throws IOException {
        java.io.File file = new java.io.File("target/server-media", name);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            int n = Integer.parseInt(name.replaceAll("\\D", ""));
            java.io.File part = new java.io.File(file.getParent(), "part-" + name);
            String color = String.format("%06X", java.awt.Color.HSBtoRGB(n * 0.137f, 0.6f, 0.8f) & 0xFFFFFF);
            String make = name.endsWith(".png") ? "-f lavfi -i color=c=0x" + color + ":size=320x180 -frames:v 1"
                    : "-f lavfi -i testsrc=size=320x180:rate=15:duration=3 -f lavfi -i sine=frequency=" + (200 + n)
                    + ":duration=3 -c:v mpeg4 -c:a aac -shortest -movflags +faststart";
            List<String> command = new ArrayList<>(List.of("ffmpeg", "-y", "-v", "error"));
            command.addAll(List.of(make.split(" ")));
            command.add(part.getPath());
            try {
                Process ffmpeg = new ProcessBuilder(command).inheritIO().start();
                if (ffmpeg.waitFor() != 0 || !part.renameTo(file)) {
                    throw new IOException("ffmpeg could not make " + name);
                }
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
        }
        return Files.readAllBytes(file.toPath());
    }

    public JsonObject answer(String path, JsonObject params) {
        switch (path) {
            case "/api/check":
                return ok(null);
            case "/api/init":
                return ok(withAddresses(initData));
            case "/api/stats":
                statsReports.merge(params.get("installId").getAsString(), 1, Integer::sum);
                return ok(null);
            case "/api/user/login":
                return login(params.get("phone").getAsString());
            case "/api/user/autoLogin": {
                JsonObject user = users.get(params.get("userId").getAsLong());
                return user == null ? error("用户不存在，请重新登录") : ok(loginResponse(user));
            }
            case "/api/user/cancel":
                return users.remove(params.get("userId").getAsLong()) == null ? error("用户不存在") : ok(null);
            case "/api/feedback":
                if (params.get("content").getAsString().trim().isEmpty()) {
                    return error("请填写内容");
                }
                feedback.add(params);
                return ok(null);
            case "/api/videos": {
                int size = params.get("size").getAsInt();
                int from = (params.get("page").getAsInt() - 1) * size;
                com.google.gson.JsonArray page = new com.google.gson.JsonArray();
                for (int i = Math.max(0, from); i < Math.min(videos.size(), from + size); i++) {
                    JsonObject entry = videos.get(i).deepCopy();
                    JsonObject video = entry.getAsJsonObject("videoVo");
                    video.addProperty("videoUrl", reachedAt + video.get("videoUrl").getAsString());
                    video.addProperty("imageUrl", reachedAt + video.get("imageUrl").getAsString());
                    page.add(entry);
                }
                return ok(page);
            }
            case "/api/sms/send": {
                String phone = params.get("phone").getAsString();
                if (!phone.matches("1\\d{10}")) {
                    return error("请输入正确的手机号");
                }
                smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
                return ok(null);
            }
            case "/api/sms/verify": {
                String code = smsCodes.get(params.get("phone").getAsString());
                if (code == null || !code.equals(params.get("code").getAsString())) {
                    return error("验证码错误");
                }
                smsCodes.remove(params.get("phone").getAsString());
                return ok(null);
            }
            case "/api/download/report":
                return ok(null);
            case "/api/user/detail": {
                JsonObject user = users.get(params.get("targetId").getAsLong());
                if (user == null || !users.containsKey(params.get("userId").getAsLong())) {
                    return error("用户不存在");
                }
                JsonObject detail = loginResponse(user);
                detail.remove("freeze");
                detail.add("balanceVo", new JsonObject());
                detail.add("userTokenVo", new JsonObject());
                return ok(detail);
            }
            case "/api/sign": {
                JsonObject user = users.get(params.get("userId").getAsLong());
                if (user == null) {
                    return error("用户不存在");
                }
                String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
                List<String> days = signDays.computeIfAbsent(user.get("userId").getAsLong(), id -> new ArrayList<>());
                boolean signed = user.get("vip").getAsInt() == 1 && !days.contains(today);
                if (signed) {
                    days.add(today);
                }
                JsonObject data = new JsonObject();
                data.addProperty("signed", signed);
                return ok(data);
            }
            default:
                return null;
        }
    }

    /** A copy of the init data whose file addresses are made absolute at this server. */
    public JsonObject withAddresses(JsonObject data) {
        JsonObject copy = data.deepCopy();
        JsonObject up = copy.getAsJsonObject("toolUpVo");
        for (String key : new String[] {"face", "staticUrl"}) {
            if (up.has(key) && !up.get(key).getAsString().startsWith("http")) {
                up.addProperty(key, reachedAt + up.get(key).getAsString());
            }
        }
        for (JsonElement tail : copy.getAsJsonArray("tailVos")) {
            JsonObject vo = tail.getAsJsonObject();
            if (vo.has("face") && !vo.get("face").getAsString().startsWith("http")) {
                vo.addProperty("face", reachedAt + vo.get("face").getAsString());
            }
        }
        return copy;
    }

    /** Signs in the user with this phone number, making the user on the first sign-in. */
    public JsonObject login(String phone) {
        if (!phone.matches("1\\d{10}")) {
            return error("请输入正确的手机号");
        }
        for (JsonObject user : users.values()) {
            if (user.get("phone").getAsString().equals(phone)) {
                return ok(loginResponse(user));
            }
        }
        return ok(loginResponse(addUser(phone, "用户" + phone.substring(7), 0)));
    }

    public JsonObject addUser(String phone, String nick, int vip) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", nextUserId++);
        user.addProperty("phone", phone);
        user.addProperty("nick", nick);
        user.addProperty("face", "");
        user.addProperty("vip", vip);
        user.addProperty("vipEndTime", vip == 1 ? System.currentTimeMillis() + 30L * 24 * 3600 * 1000 : 0);
        user.addProperty("freeze", false);
        user.addProperty("hasBaseEntrance", false);
        user.addProperty("hasVipEntrance", true);
        users.put(user.get("userId").getAsLong(), user);
        return user;
    }

    public JsonObject loginResponse(JsonObject user) {
        JsonObject userVo = new JsonObject();
        for (String key : new String[] {"userId", "nick", "face", "vip", "vipEndTime"}) {
            userVo.add(key, user.get(key));
        }
        JsonObject switches = new JsonObject();
        switches.add("hasBaseEntrance", user.get("hasBaseEntrance"));
        switches.add("hasVipEntrance", user.get("hasVipEntrance"));
        JsonObject response = new JsonObject();
        response.add("userVo", userVo);
        response.add("freeze", user.get("freeze"));
        response.add("toolSwitchVo", switches);
        return response;
    }

    public static JsonObject ok(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("msg", "");
        reply.add("data", data);
        return reply;
    }

    public static JsonObject error(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 1);
        reply.addProperty("msg", message);
        return reply;
    }
}
