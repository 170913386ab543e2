/*
 * Part of the backend replacement (see BackendServer): the endpoints of chat and video (issue 8).
 */
package backend;

class ChatRoutes {

    static void register(BackendServer server) {
    }
}
