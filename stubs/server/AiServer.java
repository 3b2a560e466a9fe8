// Stand-in for the Baidu AI cloud API (https://aip.baidubce.com/), which can't be reached here:
// only the calls IdentifyService makes, answering in the shapes of com.jalbero.identifyai.model.
// - oauth/2.0/token hands out access tokens; every other call checks its access_token query parameter.
// - rest/2.0/ocr/v1/accurate and rest/2.0/solution/v1/form_ocr/request do real OCR with Debian's
//   tesseract (chi_sim+eng); the table cells are built from tesseract's word boxes.
// - rpc/2.0/mt/texttrans/v1 and api/v1/solution/direct/imagerecognition/combination are plain stand-ins:
//   no served package translates or recognises objects offline, so the "translation" is the input line
//   tagged with the target language ("[en] line"), and the "recognition" names the image's dominant
//   colour, scored by the share of pixels of that colour.
// Start: java -cp <classes> server.AiServer [port]   (default 18080, bound to 127.0.0.1)
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

import javax.imageio.ImageIO;

import static server.StubHttp.obj;

public class AiServer {

    private static final Set<String> TOKENS = ConcurrentHashMap.newKeySet();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        start(port);
        System.out.println("AiServer listening on http://127.0.0.1:" + port + "/");
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", AiServer::handle);
        server.start();
        return server;
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        System.out.println("[ai] " + ex.getRequestMethod() + " " + path);
        try {
            Map<String, String> query = StubHttp.query(ex);
            String body = StubHttp.body(ex);
            if (path.equals("/oauth/2.0/token")) {
                Map<String, String> form = StubHttp.form(body);
                form.putAll(query);
                token(ex, form);
                return;
            }
            Object answer;
            if (!TOKENS.contains(query.getOrDefault("access_token", ""))) {
                answer = error(110, "Access token invalid or no longer valid");
            } else if (path.equals("/rest/2.0/ocr/v1/accurate")) {
                answer = ocr(StubHttp.form(body));
            } else if (path.equals("/rest/2.0/solution/v1/form_ocr/request")) {
                answer = formOcr(StubHttp.form(body));
            } else if (path.equals("/rpc/2.0/mt/texttrans/v1")) {
                answer = translate(jsonBody(body));
            } else if (path.equals("/api/v1/solution/direct/imagerecognition/combination")) {
                answer = identify(jsonBody(body));
            } else {
                StubHttp.reply(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            StubHttp.json(ex, 200, answer);
        } catch (Exception e) {
            e.printStackTrace();
            StubHttp.json(ex, 500, error(282000, "internal error: " + e));
        }
    }

    private static void token(HttpExchange ex, Map<String, String> form) throws IOException {
        if (!"client_credentials".equals(form.get("grant_type"))) {
            StubHttp.json(ex, 400, obj("error", "unsupported_grant_type", "error_description", "The authorization grant type is not supported"));
        } else if (form.getOrDefault("client_id", "").isEmpty() || form.getOrDefault("client_secret", "").isEmpty()) {
            StubHttp.json(ex, 401, obj("error", "invalid_client", "error_description", "unknown client id"));
        } else {
            String token = "24." + UUID.randomUUID().toString().replace("-", "");
            // Tokens are held only in memory and never expire here, though each is announced with
            // a thirty-day expires_in; a real Baidu token stops working after that time, and here
            // every token is gone once the server restarts.
            TOKENS.add(token);
            StubHttp.json(ex, 200, obj("access_token", token, "expires_in", 2592000));
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> jsonBody(String body) {
        Object parsed = body.isEmpty() ? null : StubHttp.parse(body);
        return parsed instanceof Map ? (Map<String, Object>) parsed : new HashMap<>();
    }

    private static Map<String, Object> error(int code, String msg) {
        return obj("log_id", logId(), "error_code", code, "error_msg", msg);
    }

    private static long logId() {
        return ThreadLocalRandom.current().nextLong(1_000_000_000_000_000L, 9_000_000_000_000_000L);
    }

    /** One word box from tesseract's TSV output. */
    private static class Word {
        String line, par, text;
        int left, top, width, height;
        double conf;

        int right() { return left + width; }

        int bottom() { return top + height; }

        int centreY() { return top + height / 2; }
    }

    /** Runs tesseract on the base64 image; null when the image is missing or unreadable. */
    private static List<Word> tesseract(String base64) throws IOException, InterruptedException {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            return null;
        }
        File image = File.createTempFile("ai-ocr", ".img");
        try {
            Files.write(image.toPath(), bytes);
            Process p = new ProcessBuilder("tesseract", image.getPath(), "stdout", "-l", "chi_sim+eng", "tsv")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String tsv = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) return null;
            List<Word> words = new ArrayList<>();
            for (String row : tsv.split("\n")) {
                // level page block par line word left top width height conf text
                String[] f = row.split("\t", -1);
                if (f.length < 12 || !f[0].equals("5") || f[11].trim().isEmpty()) continue;
                Word w = new Word();
                w.par = f[2] + "/" + f[3];
                w.line = w.par + "/" + f[4];
                w.left = Integer.parseInt(f[6]);
                w.top = Integer.parseInt(f[7]);
                w.width = Integer.parseInt(f[8]);
                w.height = Integer.parseInt(f[9]);
                w.conf = Double.parseDouble(f[10]);
                w.text = f[11].trim();
                words.add(w);
            }
            return words;
        } finally {
            image.delete();
        }
    }

    private static boolean isCjk(char c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN || c >= 0x3000 && c <= 0x303f || c >= 0xff00 && c <= 0xffef;
    }

    /** Joins words left to right; tesseract splits Chinese into single characters, which get no spaces. */
    private static String join(List<Word> words) {
        StringBuilder sb = new StringBuilder();
        for (Word w : words) {
            if (sb.length() > 0 && !isCjk(sb.charAt(sb.length() - 1)) && !isCjk(w.text.charAt(0))) sb.append(' ');
            sb.append(w.text);
        }
        return sb.toString();
    }

    private static Map<String, Object> box(int left, int top, int right, int bottom) {
        return obj("left", left, "top", top, "width", right - left, "height", bottom - top);
    }

    private static Object ocr(Map<String, String> form) throws IOException, InterruptedException {
        String image = form.getOrDefault("image", "");
        if (image.isEmpty()) return error(216101, "param image not exist");
        List<Word> words = tesseract(image);
        if (words == null) return error(216201, "image format error");
        // group the words into tesseract's lines (block/par/line), keeping its reading order
        Map<String, List<Word>> lines = new LinkedHashMap<>();
        for (Word w : words) lines.computeIfAbsent(w.line, k -> new ArrayList<>()).add(w);
        List<Object> wordsResult = new ArrayList<>();
        Map<String, List<Object>> paragraphs = new LinkedHashMap<>();
        for (List<Word> line : lines.values()) {
            int left = Integer.MAX_VALUE, top = Integer.MAX_VALUE, right = 0, bottom = 0;
            double sum = 0, min = 1, sq = 0;
            for (Word w : line) {
                left = Math.min(left, w.left);
                top = Math.min(top, w.top);
                right = Math.max(right, w.right());
                bottom = Math.max(bottom, w.bottom());
                double c = w.conf / 100;
                sum += c;
                sq += c * c;
                min = Math.min(min, c);
            }
            double average = sum / line.size();
            Map<String, Object> item = obj("words", join(line), "location", box(left, top, right, bottom));
            if ("true".equals(form.get("probability"))) {
                item.put("probability", obj("average", average, "min", min, "variance", sq / line.size() - average * average));
            }
            paragraphs.computeIfAbsent(line.get(0).par, k -> new ArrayList<>()).add(wordsResult.size());
            wordsResult.add(item);
        }
        // Here direction is always 0 and a detect_direction request is ignored, while Baidu
        // reports the detected text rotation when that option is set.
        Map<String, Object> answer = obj("log_id", logId(), "direction", 0,
                "words_result_num", wordsResult.size(), "words_result", wordsResult);
        if ("true".equals(form.get("paragraph"))) {
            List<Object> paragraphsResult = new ArrayList<>();
            for (List<Object> idx : paragraphs.values()) paragraphsResult.add(obj("words_result_idx", idx));
            answer.put("paragraphs_result_num", paragraphsResult.size());
            answer.put("paragraphs_result", paragraphsResult);
        }
        return answer;
    }

    private static Object formOcr(Map<String, String> form) throws IOException, InterruptedException {
        String image = form.getOrDefault("image", "");
        if (image.isEmpty()) return error(216101, "param image not exist");
        List<Word> words = tesseract(image);
        if (words == null) return error(216201, "image format error");

        // rows: words sorted by vertical centre; a word whose centre falls inside the current row joins it
        words.sort(Comparator.comparingInt(Word::centreY));
        List<List<Word>> rows = new ArrayList<>();
        List<int[]> rowSpans = new ArrayList<>();
        for (Word w : words) {
            int[] span = rowSpans.isEmpty() ? null : rowSpans.get(rowSpans.size() - 1);
            if (span != null && w.centreY() <= span[1]) {
                rows.get(rows.size() - 1).add(w);
                span[0] = Math.min(span[0], w.top);
                span[1] = Math.max(span[1], w.bottom());
            } else {
                rows.add(new ArrayList<>(List.of(w)));
                rowSpans.add(new int[]{w.top, w.bottom()});
            }
        }

        // columns: the words' horizontal extents merged wherever the gap is below a median word height
        List<Word> byLeft = new ArrayList<>(words);
        byLeft.sort(Comparator.comparingInt(w -> w.left));
        int[] heights = words.stream().mapToInt(w -> w.height).sorted().toArray();
        int gap = heights.length == 0 ? 0 : heights[heights.length / 2];
        List<int[]> colSpans = new ArrayList<>();
        for (Word w : byLeft) {
            int[] span = colSpans.isEmpty() ? null : colSpans.get(colSpans.size() - 1);
            if (span != null && w.left <= span[1] + gap) {
                span[1] = Math.max(span[1], w.right());
            } else {
                colSpans.add(new int[]{w.left, w.right()});
            }
        }

        // cells tile the table: neighbouring rows and columns meet halfway across the gap between them
        int[] rowEdges = edges(rowSpans);
        int[] colEdges = edges(colSpans);
        List<Object> cells = new ArrayList<>();
        for (int r = 0; r < rows.size(); r++) {
            for (int c = 0; c < colSpans.size(); c++) {
                List<Word> inCell = new ArrayList<>();
                for (Word w : rows.get(r)) {
                    if (w.left >= colSpans.get(c)[0] && w.left <= colSpans.get(c)[1]) inCell.add(w);
                }
                inCell.sort(Comparator.comparingInt(w -> w.left));
                cells.add(obj("column", List.of(c), "rect", box(colEdges[c], rowEdges[r], colEdges[c + 1], rowEdges[r + 1]),
                        "row", List.of(r), "word", join(inCell)));
            }
        }
        List<Object> forms = new ArrayList<>();
        if (!cells.isEmpty()) forms.add(obj("body", cells, "footer", List.of(), "header", List.of()));
        String resultData = StubHttp.write(obj("form_num", forms.size(), "forms", forms));
        long logId = logId();
        // The finished table comes back in this first reply, already marked with ret_code 3 and
        // percent 100; Baidu's form_ocr request instead hands back a request id whose result is
        // fetched later through get_request_result.
        return obj("log_id", String.valueOf(logId), "result", obj("result_data", resultData, "percent", 100,
                "request_id", String.valueOf(logId), "ret_code", 3, "ret_msg", "已完成"));
    }

    /** n spans [start, end] in order -> n + 1 edges: first start, midpoints between spans, last end. */
    private static int[] edges(List<int[]> spans) {
        int[] edges = new int[spans.size() + 1];
        if (spans.isEmpty()) return edges;
        edges[0] = spans.get(0)[0];
        for (int i = 1; i < spans.size(); i++) edges[i] = (spans.get(i - 1)[1] + spans.get(i)[0]) / 2;
        edges[spans.size()] = spans.get(spans.size() - 1)[1];
        return edges;
    }

    private static Object translate(Map<String, Object> body) {
        String q = String.valueOf(body.getOrDefault("q", ""));
        String to = String.valueOf(body.getOrDefault("to", ""));
        if (q.trim().isEmpty() || to.isEmpty()) return error(216101, "param q or to not exist");
        String from = String.valueOf(body.getOrDefault("from", "auto"));
        // With from set to auto, only zh or en can come back here, chosen by whether any CJK
        // character appears; Baidu's translation detects many more source languages.
        if (from.equals("auto")) from = q.chars().anyMatch(c -> isCjk((char) c)) ? "zh" : "en";
        List<Object> transResult = new ArrayList<>();
        for (String line : q.split("\n")) {
            if (!line.trim().isEmpty()) transResult.add(obj("dst", "[" + to + "] " + line, "src", line));
        }
        return obj("log_id", logId(), "result", obj("from", from, "to", to, "trans_result", transResult));
    }

    private static final String[] COLOURS = {"黑色", "白色", "灰色", "红色", "橙色", "棕色", "黄色", "绿色", "青色", "蓝色", "紫色", "粉色"};

    private static int colour(int rgb) {
        float[] hsb = Color.RGBtoHSB(rgb >> 16 & 0xff, rgb >> 8 & 0xff, rgb & 0xff, null);
        float hue = hsb[0] * 360;
        if (hsb[2] < 0.2f) return 0;
        if (hsb[1] < 0.15f) return hsb[2] > 0.85f ? 1 : 2;
        if (hue < 15 || hue >= 345) return 3;
        if (hue < 45) return hsb[2] < 0.6f ? 5 : 4;
        if (hue < 70) return 6;
        if (hue < 165) return 7;
        if (hue < 195) return 8;
        if (hue < 255) return 9;
        if (hue < 290) return 10;
        return 11;
    }

    private static Object identify(Map<String, Object> body) throws IOException {
        String image = String.valueOf(body.getOrDefault("image", ""));
        if (image.isEmpty()) return error(216101, "param image not exist");
        BufferedImage img;
        try {
            img = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(image)));
        } catch (IllegalArgumentException e) {
            img = null;
        }
        if (img == null) return error(216201, "image format error");
        int[] counts = new int[COLOURS.length];
        // sample on a grid of at most about 200 x 200 pixels
        int step = Math.max(1, Math.max(img.getWidth(), img.getHeight()) / 200);
        int total = 0;
        for (int y = 0; y < img.getHeight(); y += step) {
            for (int x = 0; x < img.getWidth(); x += step) {
                counts[colour(img.getRGB(x, y))]++;
                total++;
            }
        }
        int best = 0;
        for (int i = 1; i < counts.length; i++) if (counts[i] > counts[best]) best = i;
        double score = Math.round(counts[best] * 10000.0 / total) / 10000.0;
        Map<String, Object> result = new LinkedHashMap<>();
        Object scenes = body.get("scenes");
        // Only the advanced_general scene is answered here, and any other scenes asked for get no
        // entry, whereas Baidu's combination API returns a result for each supported scene
        // requested.
        if (!(scenes instanceof List) || ((List<?>) scenes).contains("advanced_general")) {
            result.put("advanced_general", obj("log_id", logId(), "result_num", 1,
                    "result", List.of(obj("keyword", COLOURS[best], "root", "颜色", "score", score))));
        }
        return obj("log_id", logId(), "result", result);
    }
}
