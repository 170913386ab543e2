/*
 * Part of the backend replacement (see BackendServer): the endpoints of search and information (issue 10).
 */
package backend;

class SearchRoutes {

    static void register(BackendServer server) {
    }
}
