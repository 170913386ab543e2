/*
 * Part of the backend replacement (see BackendServer): the endpoints of the ECG flow (issue 5).
 */
package backend;

class EcgRoutes {

    static void register(BackendServer server) {
    }
}
