/*
 * Part of the backend replacement (see BackendServer): the endpoints of settings and account management (issue 9).
 */
package backend;

class SettingRoutes {

    static void register(BackendServer server) {
    }
}
