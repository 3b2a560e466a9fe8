// Stand-in for the app maker's backend (RequestConstants: /ai-material, /ad-sdk, /one-wave-news),
// which can't be reached here: the form POSTs of the com.jalbero.jian requests, answered with `code`
// 200 and the fields their *Response classes parse (HTTP status stays 200, as BaseRequest needs).
// Sign-in and billing are plain stand-ins: the SMS code is random and only printed to stdout, and no
// payment happens, so check-order answers "unpaid" (code 402, status 0) unless test code sets `paid`.
// The VIP plans and the update come from the data files vip-plans.json and app-update.json next to
// this file (read from stubs/server/ under the working directory); the update's apk is served here
// with deterministic bytes and HTTP Range support. A missing or wrong token gets code 401.
// Start: java -cp <classes> server.BackendServer [port]   (default 18081, bound to 127.0.0.1)
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import static server.StubHttp.obj;

public class BackendServer {

    /** Whether check-order reports payment; only test code may set it. */
    public static volatile boolean paid = false;

    private static final File DATA_DIR = new File("stubs/server");
    /** The update data file; test code may point it at another (e.g. one with the app's own version). */
    public static volatile File updateFile = new File(DATA_DIR, "app-update.json");
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final AtomicInteger NEXT_ID = new AtomicInteger(10001);
    private static final Map<String, String> SMS_CODES = new ConcurrentHashMap<>();       // phone -> code
    private static final Map<String, Map<String, Object>> USERS = new ConcurrentHashMap<>(); // phone -> user_info
    private static final Map<String, String> SESSIONS = new ConcurrentHashMap<>();        // token -> phone
    private static final Map<String, Object[]> ORDERS = new ConcurrentHashMap<>();        // order id -> {phone, plan}
    private static final List<String> FEEDBACK = new CopyOnWriteArrayList<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18081;
        start(port);
        System.out.println("BackendServer listening on http://127.0.0.1:" + port + "/");
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", BackendServer::handle);
        server.start();
        return server;
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        System.out.println("[backend] " + ex.getRequestMethod() + " " + path);
        try {
            Map<String, String> form = StubHttp.form(StubHttp.body(ex));
            form.putAll(StubHttp.query(ex));
            String phone = SESSIONS.get(form.getOrDefault("token", ""));
            switch (path) {
                case "/ai-material/send-sms": sendSms(ex, form.getOrDefault("phone", "")); return;
                case "/ai-material/login": login(ex, form.getOrDefault("phone", ""), form.getOrDefault("code", "")); return;
                case "/ai-material/get-user-info":
                    if (phone == null) badToken(ex);
                    else StubHttp.json(ex, 200, obj("code", 200, "msg", "", "user_info", USERS.get(phone)));
                    return;
                case "/ai-material/vip-info-list": StubHttp.json(ex, 200, obj("code", 200, "msg", "", "list", plans())); return;
                case "/ai-material/buy-vip": buyVip(ex, phone, form); return;
                case "/ai-material/check-order": checkOrder(ex, phone, form.getOrDefault("order_id", "")); return;
                case "/ai-material/feedback": feedback(ex, form.getOrDefault("content", ""), form.getOrDefault("contacts", "")); return;
                case "/ad-sdk/log-out":
                    if (phone == null) {
                        badToken(ex);
                    } else {
                        SESSIONS.remove(form.get("token"));
                        StubHttp.json(ex, 200, obj("code", 200, "msg", "注销成功"));
                    }
                    return;
                case "/one-wave-news/app-update": appUpdate(ex); return;
                case "/download/app.apk": download(ex); return;
                case "/ai-material/agreement.html": page(ex, "用户协议", "使用本应用即表示您同意按本协议使用扫描、识别与会员服务。"); return;
                case "/ai-material/privacy.html": page(ex, "隐私政策", "本应用仅为提供服务收集您的手机号和您提交的图片，不会向第三方提供。"); return;
                default: StubHttp.reply(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            StubHttp.json(ex, 500, obj("code", 500, "msg", e.toString()));
        }
    }

    private static void fail(HttpExchange ex, int code, String msg) throws IOException {
        StubHttp.json(ex, 200, obj("code", code, "msg", msg));
    }

    private static void badToken(HttpExchange ex) throws IOException {
        fail(ex, 401, "登录已失效，请重新登录");
    }

    private static void sendSms(HttpExchange ex, String phone) throws IOException {
        if (!phone.matches("\\d{11}")) {
            fail(ex, 400, "手机号格式不正确");
            return;
        }
        String code = String.valueOf(100000 + RANDOM.nextInt(900000));
        SMS_CODES.put(phone, code);
        System.out.println("[backend] sms code for " + phone + ": " + code);
        StubHttp.json(ex, 200, obj("code", 200, "msg", "验证码已发送"));
    }

    private static String now(long offsetMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + offsetMillis));
    }

    private static void login(HttpExchange ex, String phone, String code) throws IOException {
        if (phone.isEmpty() || code.isEmpty()) {
            fail(ex, 400, "请输入手机号和验证码");
            return;
        }
        if (!code.equals(SMS_CODES.get(phone))) {
            fail(ex, 403, "验证码错误");
            return;
        }
        SMS_CODES.remove(phone);
        Map<String, Object> user = USERS.computeIfAbsent(phone, p -> obj(
                "status", 1, "user_id", String.valueOf(NEXT_ID.getAndIncrement()), "user_name", "用户" + p.substring(p.length() - 4),
                "avatar", "", "phone", p, "vipLevel", 0, "isVip", false, "vipDueTime", "", "create_time", now(0)));
        String token = UUID.randomUUID().toString().replace("-", "");
        SESSIONS.put(token, phone);
        StubHttp.json(ex, 200, obj("code", 200, "msg", "登录成功", "token", token, "user_info", user));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> plans() throws IOException {
        String text = new String(Files.readAllBytes(new File(DATA_DIR, "vip-plans.json").toPath()), StandardCharsets.UTF_8);
        return (List<Map<String, Object>>) StubHttp.parse(text);
    }

    private static String md5(String s) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }

    private static void buyVip(HttpExchange ex, String phone, Map<String, String> form) throws Exception {
        if (phone == null) {
            badToken(ex);
            return;
        }
        Map<String, Object> plan = null;
        for (Map<String, Object> p : plans()) {
            if (String.valueOf(p.get("vip_id")).equals(form.get("vip_id"))) plan = p;
        }
        if (plan == null) {
            fail(ex, 404, "会员套餐不存在");
            return;
        }
        String orderId = "QN" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + NEXT_ID.getAndIncrement();
        ORDERS.put(orderId, new Object[]{phone, plan});
        Map<String, Object> answer = obj("code", 200, "msg", "", "order_id", orderId);
        if ("2".equals(form.get("payType"))) {
            answer.put("alipay", "out_trade_no=" + orderId + "&total_amount=" + plan.get("current_price") + "&subject=" + plan.get("name"));
        } else {
            String nonce = Long.toHexString(RANDOM.nextLong());
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            answer.put("wxpay", obj("noncestr", nonce, "partnerid", "stub", "prepayid", orderId, "timestamp", timestamp,
                    "sign", md5("noncestr=" + nonce + "&partnerid=stub&prepayid=" + orderId + "&timestamp=" + timestamp)));
        }
        System.out.println("[backend] order " + orderId + ": " + plan.get("name") + " for " + phone);
        StubHttp.json(ex, 200, answer);
    }

    @SuppressWarnings("unchecked")
    private static void checkOrder(HttpExchange ex, String phone, String orderId) throws IOException {
        if (phone == null) {
            badToken(ex);
            return;
        }
        Object[] order = ORDERS.get(orderId);
        if (order == null || !order[0].equals(phone)) {
            fail(ex, 404, "订单不存在");
            return;
        }
        if (!paid) {
            StubHttp.json(ex, 200, obj("code", 402, "msg", "订单未支付", "status", 0));
            return;
        }
        Map<String, Object> plan = (Map<String, Object>) order[1];
        long days = ((Number) plan.get("vip_duration")).longValue() + ((Number) plan.get("give_duration")).longValue();
        Map<String, Object> user = USERS.get(phone);
        user.put("isVip", true);
        user.put("vipLevel", plan.get("vip_id"));
        user.put("vipDueTime", now(days * 86400000L));
        StubHttp.json(ex, 200, obj("code", 200, "msg", "支付成功", "status", 1));
    }

    private static void feedback(HttpExchange ex, String content, String contacts) throws IOException {
        if (content.trim().isEmpty()) {
            fail(ex, 400, "反馈内容不能为空");
            return;
        }
        FEEDBACK.add(content + " | " + contacts);
        System.out.println("[backend] feedback #" + FEEDBACK.size() + ": content=" + content + " contacts=" + contacts);
        StubHttp.json(ex, 200, obj("code", 200, "msg", "提交成功"));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> update() throws IOException {
        String text = new String(Files.readAllBytes(updateFile.toPath()), StandardCharsets.UTF_8);
        return (Map<String, Object>) StubHttp.parse(text);
    }

    private static void appUpdate(HttpExchange ex) throws IOException {
        Map<String, Object> update = update();
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null) host = "127.0.0.1:" + ex.getLocalAddress().getPort();
        StubHttp.json(ex, 200, obj("code", 200, "msg", "", "version_code", update.get("version_code"),
                "version_name", update.get("version_name"), "content", update.get("content"), "force", update.get("force"),
                "download_url", "http://" + host + "/download/app.apk"));
    }

    /** The apk's bytes: apk_size pseudo-random bytes seeded by version_code; a "Range: bytes=N-" gets the rest from N. */
    private static void download(HttpExchange ex) throws IOException {
        Map<String, Object> update = update();
        byte[] apk = new byte[((Number) update.get("apk_size")).intValue()];
        new Random(((Number) update.get("version_code")).longValue()).nextBytes(apk);
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range == null || !range.startsWith("bytes=")) {
            StubHttp.reply(ex, 200, "application/vnd.android.package-archive", apk);
            return;
        }
        // Only a single "bytes=N-" or "bytes=N-M" range is read here. HTTP also defines suffix
        // ranges such as "bytes=-500" and lists of ranges such as "bytes=0-1,5-6", but for these
        // an empty or comma-joined bound fails Integer.parseInt, and the catch in handle answers
        // 500 instead of a partial reply.
        String[] bounds = range.substring(6).split("-", -1);
        int from = Integer.parseInt(bounds[0].trim());
        int to = bounds[1].trim().isEmpty() ? apk.length - 1 : Math.min(apk.length - 1, Integer.parseInt(bounds[1].trim()));
        if (from > to) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + apk.length);
            StubHttp.reply(ex, 416, "text/plain", new byte[0]);
            return;
        }
        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + apk.length);
        StubHttp.reply(ex, 206, "application/vnd.android.package-archive", Arrays.copyOfRange(apk, from, to + 1));
    }

    private static void page(HttpExchange ex, String title, String text) throws IOException {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1><p>" + text + "</p></body></html>";
        StubHttp.reply(ex, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
