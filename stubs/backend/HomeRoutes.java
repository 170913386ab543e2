/*
 * Part of the backend replacement (see BackendServer): the endpoints of home, messages and web pages (issue 3).
 */
package backend;

class HomeRoutes {

    static void register(BackendServer server) {
    }
}
