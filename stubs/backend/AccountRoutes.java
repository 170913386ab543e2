/*
 * Part of the backend replacement (see BackendServer): accounts, SMS codes, login, register and
 * the check of a forgotten password's code (the modify-password endpoint then uses it up). A code "sent" by SMS is kept in the "codes" table, where a test or the start
 * command reads it as a phone would show it.
 */
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.UUID;

class AccountRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(BackendServer server) {
        server.route("api/Account/SendCode", req -> {
            String mobile = req.param("mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) {
                return BackendServer.fail(1, "手机号格式不正确");
            }
            JsonObject code = server.first("codes", "Mobile", mobile);
            if (code == null) {
                code = new JsonObject();
                code.addProperty("Mobile", mobile);
                server.table("codes").add(code);
            }
            code.addProperty("Code", String.format("%06d", RANDOM.nextInt(1000000)));
            return BackendServer.ok(null);
        });
        server.route("api/Account/Login", req -> {
            JsonObject account = server.first("accounts", "Mobile", req.param("mobile"));
            if (account == null || !account.get("Password").getAsString().equals(req.param("password"))) {
                return BackendServer.fail(1, "账号或密码错误");
            }
            return signIn(account);
        });
        server.route("api/Account/LoginByCode", req -> {
            if (!codeMatches(server, req.param("mobile"), req.param("code"), true)) {
                return BackendServer.fail(2, "验证码错误");
            }
            JsonObject account = server.first("accounts", "Mobile", req.param("mobile"));
            if (account == null) {
                return BackendServer.fail(1, "账号不存在");
            }
            return signIn(account);
        });
        server.route("api/Account/Register", req -> {
            String mobile = req.param("mobile");
            if (!codeMatches(server, mobile, req.param("code"), true)) {
                return BackendServer.fail(2, "验证码错误");
            }
            if (server.first("accounts", "Mobile", mobile) != null) {
                return BackendServer.fail(3, "该手机号已注册");
            }
            JsonObject account = new JsonObject();
            int accountId = server.nextId("accounts", "AccountId");
            account.addProperty("AccountId", accountId);
            JsonObject patient = new JsonObject();
            patient.addProperty("PatientId", server.nextId("patients", "PatientId"));
            patient.addProperty("AccountId", accountId);
            patient.addProperty("PatientName", mobile);
            patient.addProperty("Mobile", mobile);
            patient.addProperty("Age", "");
            patient.addProperty("DefaultPatient", 1);
            server.table("patients").add(patient);
            account.add("Id", patient.get("PatientId"));
            account.addProperty("Mobile", mobile);
            account.addProperty("Password", req.param("password"));
            account.addProperty("Name", mobile);
            account.addProperty("Identifier", "member" + accountId);
            account.addProperty("UserSig", "sig-member" + accountId);
            server.table("accounts").add(account);
            return BackendServer.ok(null);
        });
        server.route("api/Account/ForgetPassword", req -> {
            String mobile = req.param("mobile");
            if (!codeMatches(server, mobile, req.param("code"), false)) {
                return BackendServer.fail(2, "验证码错误");
            }
            if (server.first("accounts", "Mobile", mobile) == null) {
                return BackendServer.fail(1, "账号不存在");
            }
            return BackendServer.ok(null);
        });
        server.route("api/Account/LoginByWeixin", req -> {
            JsonObject account = server.first("accounts", "OpenId", req.param("openid"));
            if (account == null) {
                return BackendServer.fail(1, "该微信未绑定账号");
            }
            return signIn(account);
        });
    }

    /** Whether the code is the one last sent to the mobile; a used code is gone. */
    static boolean codeMatches(BackendServer server, String mobile, String code, boolean use) {
        JsonObject sent = server.first("codes", "Mobile", mobile);
        if (sent == null || code == null || !sent.get("Code").getAsString().equals(code)) {
            return false;
        }
        if (use) {
            server.table("codes").remove(sent);
        }
        return true;
    }

    private static Object signIn(JsonObject account) {
        account.addProperty("Token", UUID.randomUUID().toString());
        JsonObject data = account.deepCopy();
        data.remove("Password");
        return BackendServer.ok(data);
    }
}
