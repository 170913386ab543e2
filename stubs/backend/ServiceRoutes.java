/*
 * Part of the backend replacement (see BackendServer): the endpoints of service packs, orders and payment (issue 6).
 */
package backend;

class ServiceRoutes {

    static void register(BackendServer server) {
    }
}
