/*
 * Part of the backend replacement (see BackendServer): the endpoints of fetal heart monitoring (issue 7).
 */
package backend;

class FetalRoutes {

    static void register(BackendServer server) {
    }
}
