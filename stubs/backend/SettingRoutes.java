/*
 * Part of the backend replacement (see BackendServer): the endpoints of settings and account management (issue 9):
 * modify password and mobile with an SMS code (from the "codes" table that AccountRoutes fills), cancel the account,
 * and store suggestions. The account is the "accounts" row of the request's AccountId header.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.Base64;

class SettingRoutes {

    static void register(BackendServer server) {
        server.route("api/Setting/ModifyPassword", req -> {
            JsonObject account = server.first("accounts", "AccountId", req.header("AccountId"));
            if (account == null) {
                return BackendServer.fail(1, "账号不存在");
            }
            String mobile = req.param("mobile");
            if (!account.get("Mobile").getAsString().equals(mobile)) {
                return BackendServer.fail(3, "手机号与账号不符");
            }
            if (!codeMatches(server, mobile, req.param("code"))) {
                return BackendServer.fail(2, "验证码错误");
            }
            account.addProperty("Password", req.param("password"));
            return BackendServer.ok(null);
        });
        server.route("api/Setting/ModifyMobile", req -> {
            JsonObject account = server.first("accounts", "AccountId", req.header("AccountId"));
            if (account == null) {
                return BackendServer.fail(1, "账号不存在");
            }
            if (!account.get("Password").getAsString().equals(req.param("password"))) {
                return BackendServer.fail(4, "密码错误");
            }
            String mobile = req.param("mobile");
            if (server.first("accounts", "Mobile", mobile) != null) {
                return BackendServer.fail(3, "该手机号已注册");
            }
            if (!codeMatches(server, mobile, req.param("code"))) {
                return BackendServer.fail(2, "验证码错误");
            }
            account.addProperty("Mobile", mobile);
            return BackendServer.ok(null);
        });
        server.route("api/Setting/CancelAccount", req -> {
            JsonObject account = server.first("accounts", "AccountId", req.header("AccountId"));
            if (account == null) {
                return BackendServer.fail(1, "账号不存在");
            }
            server.table("accounts").remove(account);
            return BackendServer.ok(null);
        });
        server.route("api/Setting/AddSuggestion", req -> {
            String content = req.param("Content");
            if (content == null || content.trim().isEmpty()) {
                return BackendServer.fail(1, "请输入反馈内容");
            }
            JsonObject suggestion = new JsonObject();
            suggestion.addProperty("SuggestionId", server.nextId("suggestions", "SuggestionId"));
            suggestion.addProperty("AccountId", req.header("AccountId"));
            suggestion.addProperty("Content", content);
            suggestion.addProperty("Email", req.param("Email"));
            int pictures = 0;
            long bytes = 0;
            String all = req.param("Pictures");
            if (all != null && !all.isEmpty()) {
                for (String picture : all.split(",")) {
                    bytes += Base64.getDecoder().decode(picture).length;
                    pictures++;
                }
            }
            suggestion.addProperty("PictureCount", pictures);
            suggestion.addProperty("PictureBytes", bytes);
            server.table("suggestions").add(suggestion);
            return BackendServer.ok(null);
        });
    }

    /** A code sent to the mobile matches once: a match uses it up. */
    private static boolean codeMatches(BackendServer server, String mobile, String code) {
        JsonObject sent = server.first("codes", "Mobile", mobile);
        if (sent == null || code == null || !sent.get("Code").getAsString().equals(code)) {
            return false;
        }
        server.table("codes").remove(sent);
        return true;
    }
}
