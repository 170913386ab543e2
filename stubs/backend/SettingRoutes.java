/*
 * Part of the backend replacement (see BackendServer): the endpoints of settings and account management:
 * modify password and mobile with an SMS code (from the "codes" table that AccountRoutes fills), cancel the account,
 * and store suggestions. The account is the "accounts" row of the request's AccountId header; a password is modified
 * by the mobile's code, also without a signed-in account (after the forgotten-password check).
 */
package backend;

import com.google.gson.JsonObject;

import java.util.Base64;

class SettingRoutes {

    static void register(BackendServer server) {
        server.route("api/Setting/ModifyPassword", req -> {
            String mobile = req.param("mobile");
            JsonObject account = server.first("accounts", "Mobile", mobile);
            if (account == null) {
                return BackendServer.fail(1, "账号不存在");
            }
            String signedIn = req.header("AccountId");
            if (signedIn != null && !signedIn.equals("0") && !account.get("AccountId").getAsString().equals(signedIn)) {
                return BackendServer.fail(3, "手机号与账号不符");
            }
            if (!AccountRoutes.codeMatches(server, mobile, req.param("code"), true)) {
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
            if (!AccountRoutes.codeMatches(server, mobile, req.param("code"), true)) {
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
}
