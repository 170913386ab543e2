// Replacement for the heart-sound/ECG SDK's record upload server: a JDK HTTP server on 127.0.0.1
// that checks the request signature (app id, app key, apiname), stores the uploaded record zip
// with its record JSON under <store>/<patientId>/ and answers the SDK's ResultBean codes.
package sdkserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class SdkUploadServer {
    /** The two upload interfaces: the SDK's measure screen and its measure service. */
    public static final String MEASURE_UPLOAD_API = "0bac1e4d15fe88fe9c800e88d0aa31aa";
    public static final String SERVICE_UPLOAD_API = "0b7fc41f7c8786cfdf283e9048fe38ac";

    public static final int SUCCESS = 10000;
    public static final int UNKNOWN_APP = 10902;
    public static final int API_NOT_ALLOWED = 10903;
    public static final int BAD_SIGNATURE = 10904;
    public static final int BAD_RECORD = 10905;

    private static final Pattern PATH = Pattern.compile("/sdk/patients/([^/]+)/records");
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");

    private final HttpServer server;
    private final File storeDir;
    private final Map<String, String> appKeys = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> appApis = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();

    private SdkUploadServer(HttpServer server, File storeDir) {
        this.server = server;
        this.storeDir = storeDir;
    }

    /** Starts on 127.0.0.1 at port (0: a free port), storing records under storeDir. */
    public static SdkUploadServer start(int port, File storeDir) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        SdkUploadServer upload = new SdkUploadServer(http, storeDir);
        http.createContext("/sdk/patients/", upload::handle);
        http.start();
        return upload;
    }

    /** Registers an app and the interfaces it may call (both upload interfaces when none given). */
    public void registerApp(String appId, String appKey, String... apiNames) {
        appKeys.put(appId, appKey);
        appApis.put(appId, new HashSet<>(Arrays.asList(apiNames.length > 0
                ? apiNames : new String[]{MEASURE_UPLOAD_API, SERVICE_UPLOAD_API})));
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code;
        String message;
        Matcher path = PATH.matcher(exchange.getRequestURI().getPath());
        String appId = exchange.getRequestHeaders().getFirst("appid");
        String apiName = exchange.getRequestHeaders().getFirst("apiname");
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (!"POST".equals(exchange.getRequestMethod()) || !path.matches()) {
            code = BAD_RECORD;
            message = "no such interface";
        } else if (appId == null || !appKeys.containsKey(appId)) {
            code = UNKNOWN_APP;
            message = "unknown app id";
        } else if (!appApis.get(appId).contains(apiName)) {
            code = API_NOT_ALLOWED;
            message = "interface not allowed for this app";
        } else if (!signedBy(exchange.getRequestHeaders().getFirst("signature"), appKeys.get(appId), appId, apiName)) {
            code = BAD_SIGNATURE;
            message = "signature does not match the app key";
        } else {
            Map<String, byte[]> parts = parseParts(body, exchange.getRequestHeaders().getFirst("Content-Type"));
            if (store(path.group(1), parts)) {
                code = SUCCESS;
                message = "record stored";
            } else {
                code = BAD_RECORD;
                message = "record JSON or zip missing";
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("resultCode", code);
        result.addProperty("resultMessage", message);
        byte[] answer = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** The signature is hex of AES(MD5(app key)) over "appId|apiName". */
    private static boolean signedBy(String signature, String appKey, String appId, String apiName) {
        if (signature == null || signature.length() % 2 != 0) {
            return false;
        }
        try {
            byte[] encrypted = new byte[signature.length() / 2];
            for (int i = 0; i < encrypted.length; i++) {
                encrypted[i] = (byte) Integer.parseInt(signature.substring(2 * i, 2 * i + 2), 16);
            }
            byte[] key = MessageDigest.getInstance("MD5").digest(appKey.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            String plain = new String(cipher.doFinal(encrypted), StandardCharsets.UTF_8);
            return plain.equals(appId + "|" + apiName);
        } catch (Exception e) {
            return false;
        }
    }

    /** Keeps the zip and the JSON as <recordId>.zip and <recordId>.json; false if either is unusable. */
    private boolean store(String patientId, Map<String, byte[]> parts) throws IOException {
        byte[] json = parts.get("record_json");
        byte[] zip = parts.get("record_file");
        if (json == null || zip == null) {
            return false;
        }
        try (ZipInputStream entries = new ZipInputStream(new ByteArrayInputStream(zip))) {
            if (entries.getNextEntry() == null) {
                return false;
            }
        }
        JsonObject record;
        try {
            record = gson.fromJson(new String(json, StandardCharsets.UTF_8), JsonObject.class);
        } catch (RuntimeException e) {
            return false;
        }
        if (record == null || !record.has("recordId")) {
            return false;
        }
        File dir = new File(storeDir, patientId);
        dir.mkdirs();
        String recordId = record.get("recordId").getAsString();
        Files.write(new File(dir, recordId + ".zip").toPath(), zip);
        Files.write(new File(dir, recordId + ".json").toPath(), json);
        return true;
    }

    /** The parts of a multipart/form-data body by their name. */
    private static Map<String, byte[]> parseParts(byte[] body, String contentType) {
        Map<String, byte[]> parts = new HashMap<>();
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        byte[] delimiter = ("--" + contentType.substring(at + 9).trim()).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0 && pos + delimiter.length + 2 <= body.length && body[pos + delimiter.length] != '-') {
            int headerStart = pos + delimiter.length + 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            int next = headerEnd < 0 ? -1 : indexOf(body, delimiter, headerEnd + 4);
            if (next < 0) {
                break;
            }
            Matcher name = PART_NAME.matcher(new String(body, headerStart, headerEnd - headerStart, StandardCharsets.ISO_8859_1));
            if (name.find()) {
                parts.put(name.group(1), Arrays.copyOfRange(body, headerEnd + 4, next - 2));
            }
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        for (int i = from; i <= data.length - pattern.length; i++) {
            int j = 0;
            while (j < pattern.length && data[i + j] == pattern[j]) {
                j++;
            }
            if (j == pattern.length) {
                return i;
            }
        }
        return -1;
    }

    /** Arguments: port, store folder, app id, app key. Runs until the process ends. */
    public static void main(String[] args) throws IOException {
        SdkUploadServer upload = start(Integer.parseInt(args[0]), new File(args[1]));
        upload.registerApp(args[2], args[3]);
        System.out.println("SDK upload server at " + upload.getBaseUrl());
    }
}
